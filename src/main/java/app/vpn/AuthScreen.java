/*
 * Names the four auth screens; their ordinals 0 to 3 follow the declaration order, with Login
 * first.
 */
package app.vpn;

public enum AuthScreen {
    Login,
    Register,
    Forgot,
    Reset;

    AuthScreen() {
    }
}
