package app.vpn;

/**
 * The connection phase shown on the Connect tab: Idle, Working, Stopped or ConnectedState.
 */
public interface Phase {
}
