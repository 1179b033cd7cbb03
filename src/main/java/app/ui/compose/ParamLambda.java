package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ParamLambda implements Function2 {
    public final int variant;
    public final long $durationMillis;
    public final int $slots;
    public final int $changed;

    public ParamLambda(int slots, int changed, int variant, long durationMillis) {
        this.variant = variant;
        this.$slots = slots;
        this.$durationMillis = durationMillis;
        this.$changed = changed;
    }

    /**
     * Both variants restart the same composable, foundation's IconBox(resId, tint), which is
     * private to DefaultTextContextMenuDropdownProvider_androidKt and cannot be called from here.
     * changedObject is only type-checked, and $changed with bit 1 set supplies the flags.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int flags;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (this.variant) {
            case 0:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                throw new UnsupportedOperationException();
            default:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                throw new UnsupportedOperationException();
        }
    }
}
