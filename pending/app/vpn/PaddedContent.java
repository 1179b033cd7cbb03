package app.vpn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import p0.p1_2;

public final class PaddedContent implements Function3 {
   public final UiState state;
   public final VpnViewModel viewModel;
   public final Function0 connectContent;
   public final Function0 settingsContent;

   public PaddedContent(UiState state, VpnViewModel viewModel, Function0 connectContent, Function0 settingsContent) {
      this.state = state;
      this.viewModel = viewModel;
      this.connectContent = connectContent;
      this.settingsContent = settingsContent;
   }

   @Override
   public final Object invoke(Object arg, Object composerArg, Object flags) {
      t.d0_2 padding = (t.d0_2)arg;
      p0.r_2 composer = (p0.r_2)composerArg;
      int changed = (Integer)flags;
      // When the caller left the bits under mask 6 clear, they are filled from padding: 4 if
      // composer.f(padding) is true, otherwise 2.
      if ((changed & 6) == 0) {
         changed |= composer.f(padding) ? 4 : 2;
      }

      if (composer.N(changed & 1, (changed & 0x13) != 18)) {
         b1.p_2 modifier = androidx.compose.foundation.layout.a_2.b(b1.m_2.a, padding);
         y1.k0 measurePolicy = t.i_2.d(b1.c_2.d, false);
         int hashCode = Long.hashCode(composer.T);
         p1_2 localMap = composer.l();
         b1.p_2 materialized = b1.a_2.c(modifier, composer);
         a2.g0_2 nodeFactory = a2.j_2.b;
         composer.X();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.h0();
         }

         p0.y_2.t(measurePolicy, composer, a2.j_2.e);
         p0.y_2.t(localMap, composer, a2.j_2.d);
         a2.i_2 setHash = a2.j_2.f;
         // The hash is written when S is set or when the stored value differs from the hash of
         // composer.T.
         if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
            a2.c_2.l(hashCode, composer, hashCode, setHash);
         }

         p0.y_2.t(materialized, composer, a2.j_2.c);
         UiState state = this.state;
         // The ordinals follow Tab: 0 is Connect, 1 is Wallet, 2 is Settings. Any other value
         // throws a4.c_2.
         int ordinal = state.tab.ordinal();
         VpnViewModel viewModel = this.viewModel;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  // Every branch, including this throwing one, calls p(false) after its V; keep
                  // that pairing when adding tabs.
                  composer.V(-2060938700);
                  composer.p(false);
                  throw new a4.c_2();
               }

               composer.V(-2060934064);
               VpnScreens.SettingsScreen(state, viewModel, this.settingsContent, composer, 0);
               composer.p(false);
            } else {
               composer.V(-2060935527);
               VpnScreens.WalletScreen(state, composer, 0);
               composer.p(false);
            }
         } else {
            composer.V(-2060937399);
            VpnScreens.ConnectionStatus(state, viewModel, this.connectContent, composer, 0);
            composer.p(false);
         }

         // Closes with p(true) after whichever tab screen was emitted.
         composer.p(true);
      } else {
         composer.Q();
      }

      return Unit.INSTANCE;
   }
}
