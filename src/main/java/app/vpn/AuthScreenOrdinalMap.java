/*
 * Builds a table once, when the class initializes. The table is indexed by AuthScreen ordinal and
 * holds 1-based labels, so Login's slot holds 1 and Reset's slot holds 4. A slot that is never set
 * keeps Java's default of 0. The filled table is published through the public static field.
 */
package app.vpn;

import com.wireguard.android.backend.Tunnel;

public abstract class AuthScreenOrdinalMap {
    public static final int[] $SwitchMap$app$vpn$AuthScreen;

    static {
        int[] screens = new int[AuthScreen.values().length];
        try {
            screens[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screens[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screens[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            screens[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$vpn$AuthScreen = screens;
        int[] tunnelStates = new int[Tunnel.State.values().length];
        try {
            tunnelStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tunnelStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tunnelStates[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
