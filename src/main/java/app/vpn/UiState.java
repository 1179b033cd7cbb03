/*
 * Immutable state for the VPN UI: which screen and tab are shown, the auth form mode, a busy flag
 * with error and info text, account email, node list and selection, connection phase and connected
 * node, plan status, session byte counters, a stale-handshake flag, entitlement and plan lists,
 * and the API base URL. New states are made with copy, which takes a value for nearly every field
 * plus a bit mask naming the fields to keep from the old state. Subscription.onResult uses it
 * inside a compareAndSet loop on the view model's MutableStateFlow, and equals over all twenty
 * fields lets that flow treat equal states as unchanged.
 */
package app.vpn;

import java.util.List;

import app.vpn.api.Node;
import app.vpn.api.PlanInfo;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class UiState {
   public final Screen screen;
   public final AuthScreen authMode;
   public final Tab tab;
   public final boolean busy;
   public final String error;
   public final String info;
   public final String email;
   public final boolean emailVerified;
   public final List nodes;
   public final Long selectedNodeId;
   public final Phase phase;
   public final String billing;
   public final Node connectedNode;
   public final PlanInfo status;
   public final long sessionRx;
   public final long sessionTx;
   public final boolean handshakeStale;
   public final List entitlements;
   public final List plans;
   public final String apiBase;

   /**
    * Stores every argument as given, with no checks; copy and the default constructor both end
    * here.
    */
   public UiState(Screen screen, AuthScreen authMode, Tab tab, boolean busy, String error, String info, String email, boolean emailVerified, List nodes, Long selectedNodeId, Phase phase, String billing, Node connectedNode, PlanInfo status, long sessionRx, long sessionTx, boolean handshakeStale, List entitlements, List plans, String apiBase) {
      this.screen = screen;
      this.authMode = authMode;
      this.tab = tab;
      this.busy = busy;
      this.error = error;
      this.info = info;
      this.email = email;
      this.emailVerified = emailVerified;
      this.nodes = nodes;
      this.selectedNodeId = selectedNodeId;
      this.phase = phase;
      this.billing = billing;
      this.connectedNode = connectedNode;
      this.status = status;
      this.sessionRx = sessionRx;
      this.sessionTx = sessionTx;
      this.handshakeStale = handshakeStale;
      this.entitlements = entitlements;
      this.plans = plans;
      this.apiBase = apiBase;
   }

   /**
    * Default state: with bit 0x10 of mask set the error is null, otherwise the given error is
    * kept; everything else starts at the Auth screen, Login mode, Connect tab, not busy, empty
    * email with emailVerified true, empty lists, Idle phase, no selection, zero counters and the
    * built-in API base. For example new UiState("x", 16) has a null error.
    */
   public UiState(String error, int mask) {
      this(Screen.Auth, AuthScreen.Login, Tab.Connect, false, (mask & 16) != 0 ? null : error, (String)null, "", true, EmptyList.INSTANCE, (Long)null, Idle.INSTANCE, (String)null, (Node)null, (PlanInfo)null, 0L, 0L, false, EmptyList.INSTANCE, EmptyList.INSTANCE, "https://api.vpn.example/wp-json/vpn/v1");
   }

   /** Copies the state; the screen becomes Main unless bit 1 of the mask keeps it. */
   public static UiState copy(UiState state, AuthScreen authMode, Tab tab, boolean busy, String error, String info, String email, boolean emailVerified, List nodes, Long selectedNodeId, Phase phase, String billing, Node connectedNode, PlanInfo status, long sessionRx, long sessionTx, boolean handshakeStale, List entitlements, List plans, int mask) {
      // No screen argument exists, so with bit 0x1 clear the result is always Main.
      Screen newScreen = (mask & 1) != 0 ? state.screen : Screen.Main;

      AuthScreen newAuthScreen;
      // Each field below follows one rule: its bit set keeps the old value, bit clear takes the
      // argument. Bits run in field order from authMode at 0x2 to apiBase at 0x80000, twenty in
      // all. With mask 1047551 (0xFFBFF) only bit 0x400 is clear, so only phase comes from the
      // arguments and the other null, false and 0 arguments are ignored.
      if ((mask & 2) != 0) {
         newAuthScreen = state.authMode;
      } else {
         newAuthScreen = authMode;
      }

      Tab newTab;
      if ((mask & 4) != 0) {
         newTab = state.tab;
      } else {
         newTab = tab;
      }

      boolean newBusy = (mask & 8) != 0 ? state.busy : busy;
      String newError = (mask & 0x10) != 0 ? state.error : error;
      String newInfo = (mask & 0x20) != 0 ? state.info : info;

      String newEmail;
      if ((mask & 0x40) != 0) {
         newEmail = state.email;
      } else {
         newEmail = email;
      }

      boolean newEmailVerified = (mask & 0x80) != 0 ? state.emailVerified : emailVerified;

      List newNodes;
      if ((mask & 0x100) != 0) {
         newNodes = state.nodes;
      } else {
         newNodes = nodes;
      }

      Long newSelectedNodeId = (mask & 0x200) != 0 ? state.selectedNodeId : selectedNodeId;

      Phase newPhase;
      if ((mask & 0x400) != 0) {
         newPhase = state.phase;
      } else {
         newPhase = phase;
      }

      String newBilling = (mask & 0x800) != 0 ? state.billing : billing;
      Node newConnectedNode = (mask & 0x1000) != 0 ? state.connectedNode : connectedNode;
      PlanInfo newStatus = (mask & 0x2000) != 0 ? state.status : status;
      long newSessionRx = (mask & 0x4000) != 0 ? state.sessionRx : sessionRx;
      long newSessionTx = (0x8000 & mask) != 0 ? state.sessionTx : sessionTx;
      boolean newHandshakeStale = (0x10000 & mask) != 0 ? state.handshakeStale : handshakeStale;

      List newEntitlements;
      if ((0x20000 & mask) != 0) {
         newEntitlements = state.entitlements;
      } else {
         newEntitlements = entitlements;
      }

      List newPlans;
      if ((0x40000 & mask) != 0) {
         newPlans = state.plans;
      } else {
         newPlans = plans;
      }

      String newApiBase;
      // apiBase has no argument either: with bit 0x80000 clear it resets to the built-in URL, so
      // any mask meant to preserve a different base must set this bit.
      if ((mask & 0x80000) != 0) {
         newApiBase = state.apiBase;
      } else {
         newApiBase = "https://api.vpn.example/wp-json/vpn/v1";
      }

      // Kept lists and objects are the same references the old state held.
      return new UiState(newScreen, newAuthScreen, newTab, newBusy, newError, newInfo, newEmail, newEmailVerified, newNodes, newSelectedNodeId, newPhase, newBilling, newConnectedNode, newStatus, newSessionRx, newSessionTx, newHandshakeStale, newEntitlements, newPlans, newApiBase);
   }

   /**
    * Enums are compared by identity and all other fields through Intrinsics.areEqual, which
    * accepts nulls, in declaration order.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UiState)) {
         return false;
      } else {
         UiState that = (UiState)other;
         if (this.screen != that.screen) {
            return false;
         } else if (this.authMode != that.authMode) {
            return false;
         } else if (this.tab != that.tab) {
            return false;
         } else if (this.busy != that.busy) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
         } else if (!Intrinsics.areEqual(this.info, that.info)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
         } else if (this.emailVerified != that.emailVerified) {
            return false;
         } else if (!Intrinsics.areEqual(this.nodes, that.nodes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedNodeId, that.selectedNodeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phase, that.phase)) {
            return false;
         } else if (!Intrinsics.areEqual(this.billing, that.billing)) {
            return false;
         } else if (!Intrinsics.areEqual(this.connectedNode, that.connectedNode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if (this.sessionRx != that.sessionRx) {
            return false;
         } else if (this.sessionTx != that.sessionTx) {
            return false;
         } else if (this.handshakeStale != that.handshakeStale) {
            return false;
         } else if (!Intrinsics.areEqual(this.entitlements, that.entitlements)) {
            return false;
         } else if (!Intrinsics.areEqual(this.plans, that.plans)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.apiBase, that.apiBase);
         }
      }
   }

   /**
    * Fields are folded in with multiplier 31, in the same order as equals; booleans and longs go
    * through Boolean.hashCode and Long.hashCode.
    */
   public final int hashCode() {
      int result = this.screen.hashCode() * 31;
      result = (this.authMode.hashCode() + result) * 31;
      result = ((this.tab.hashCode() + result) * 31 + Boolean.hashCode(this.busy)) * 31;
      // error, info, selectedNodeId, billing, connectedNode and status add 0 when null; screen,
      // authMode, tab, email, nodes, phase, entitlements, plans and apiBase are dereferenced
      // directly, so a null in one of them throws here.
      result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
      result = (result + (this.info == null ? 0 : this.info.hashCode())) * 31;
      result = ((this.email.hashCode() + result) * 31 + Boolean.hashCode(this.emailVerified)) * 31;
      result = (this.nodes.hashCode() + result) * 31;
      result = (result + (this.selectedNodeId == null ? 0 : this.selectedNodeId.hashCode())) * 31;
      result = (this.phase.hashCode() + result) * 31;
      result = (result + (this.billing == null ? 0 : this.billing.hashCode())) * 31;
      result = (result + (this.connectedNode == null ? 0 : this.connectedNode.hashCode())) * 31;
      result = ((((result + (this.status != null ? this.status.hashCode() : 0)) * 31 + Long.hashCode(this.sessionRx)) * 31 + Long.hashCode(this.sessionTx)) * 31 + Boolean.hashCode(this.handshakeStale)) * 31;
      result = (this.entitlements.hashCode() + result) * 31;
      result = (this.plans.hashCode() + result) * 31;
      return this.apiBase.hashCode() + result;
   }

   public final String toString() {
      // Prints all twenty fields in declaration order, including apiBase and email.
      return "UiState(screen=" + this.screen + ", authMode=" + this.authMode + ", tab=" + this.tab + ", busy=" + this.busy + ", error=" + this.error + ", info=" + this.info + ", email=" + this.email + ", emailVerified=" + this.emailVerified + ", nodes=" + this.nodes + ", selectedNodeId=" + this.selectedNodeId + ", phase=" + this.phase + ", billing=" + this.billing + ", connectedNode=" + this.connectedNode + ", status=" + this.status + ", sessionRx=" + this.sessionRx + ", sessionTx=" + this.sessionTx + ", handshakeStale=" + this.handshakeStale + ", entitlements=" + this.entitlements + ", plans=" + this.plans + ", apiBase=" + this.apiBase + ")";
   }
}
