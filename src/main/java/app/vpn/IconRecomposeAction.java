/*
 * A recomposition restart lambda that re-enters one of two wrappers with the captured content.
 * Kind 0 goes to VpnScreens.SectionCard; any other kind goes to Theme.AppTheme.
 */
package app.vpn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.vpn.theme.Theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconRecomposeAction implements Function2 {
    public final ComposableLambda content;
    public final int kind;

    public IconRecomposeAction(ComposableLambda content, int unused, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 renders a section card around the content; every other value applies the app theme
        // to it.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed argument is only unboxed. If it is not an Integer, the cast
                // throws. The wrapper always gets the constant 7 passed through updateChangedFlags
                // instead.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                VpnScreens.SectionCard(this.content, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
                Theme.AppTheme(this.content, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
