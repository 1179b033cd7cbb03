/*
 * Builds UiState values from Kotlin code: a default state that may carry an error, and a copy that
 * keeps every field of the receiver except those named at the call site.
 */
package app.vpn

import app.vpn.api.Node
import app.vpn.api.PlanInfo

/** The Kotlin form of UiState: the default state, and a copy with named fields. */
fun UiState(error: String? = null): UiState = UiState(error, 0)

/**
 * Each parameter defaults to the receiver's own value, so copy(busy = true) changes one field
 * only. apiBase is not a parameter and always passes through unchanged. The arguments are
 * positional, so their order must match the UiState constructor; several neighbours share a type,
 * such as error and info or sessionRx and sessionTx, and a swap would still compile.
 */
fun UiState.copy(
    screen: Screen = this.screen,
    authMode: AuthScreen = this.authMode,
    tab: Tab = this.tab,
    busy: Boolean = this.busy,
    error: String? = this.error,
    info: String? = this.info,
    email: String = this.email,
    emailVerified: Boolean = this.emailVerified,
    nodes: List<*> = this.nodes,
    selectedNodeId: Long? = this.selectedNodeId,
    phase: Phase = this.phase,
    billing: String? = this.billing,
    connectedNode: Node? = this.connectedNode,
    status: PlanInfo? = this.status,
    sessionRx: Long = this.sessionRx,
    sessionTx: Long = this.sessionTx,
    handshakeStale: Boolean = this.handshakeStale,
    entitlements: List<*> = this.entitlements,
    plans: List<*> = this.plans,
): UiState = UiState(
    screen, authMode, tab, busy, error, info, email, emailVerified, nodes, selectedNodeId, phase, billing,
    connectedNode, status, sessionRx, sessionTx, handshakeStale, entitlements, plans, apiBase,
)
