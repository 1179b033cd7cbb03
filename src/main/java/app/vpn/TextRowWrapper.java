/*
 * A restart lambda that re-invokes one of two composables with arguments stored as fields. Kind 0
 * treats first and second as label and value strings for VpnScreens.LabeledValue. Any other kind
 * treats them as an ImageVector and a Modifier for Bridges.icon. The field types must match the
 * kind; for example, kind 0 with an ImageVector in first throws ClassCastException.
 */
package app.vpn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.compose.Bridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRowWrapper implements Function2 {
    public final Object first;
    public final Object second;
    public final long color;
    /**
     * The changed flags of the first call are kept here, because the restart's own argument is
     * only unboxed and otherwise ignored.
     */
    public final int changed;
    /**
     * Only the LabeledValue branch passes defaults on. The icon branch does not use it.
     */
    public final int defaults;
    public final int kind;

    public TextRowWrapper(Object first, Object second, long color,
                          int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                String label = (String) this.first;
                String value = (String) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on in the stored flags before they are passed on, alongside color
                // and defaults.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VpnScreens.LabeledValue(label, value, this.color, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                ImageVector icon = (ImageVector) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Forcing bit 0 on turns stored flags of 6 into 7 before updateChangedFlags, as in
                // the label branch.
                int iconFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Bridges.icon(icon, modifier, this.color, composer2, iconFlags);
                return Unit.INSTANCE;
        }
    }
}
