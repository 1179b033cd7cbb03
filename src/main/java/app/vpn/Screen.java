/*
 * The two top-level screens that UiState.screen can hold.
 */
package app.vpn;

public enum Screen {
   Auth,
   Main;
}
