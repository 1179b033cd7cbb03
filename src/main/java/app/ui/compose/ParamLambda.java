/*
 * Composes the IconBox composable that foundation keeps private, using a stored resource id, tint
 * and changed flags, for any variant value. Both switch branches run the same steps: set bit 0 on
 * the stored flags, convert them with updateChangedFlags, and call iconBox through reflection.
 */
package app.ui.compose;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamLambda implements Function2 {
    public final int variant;
    public final long $tint;
    public final int $resId;
    public final int $changed;

    /**
     * The argument order is resId, changed, variant, tint, which differs from the order in which
     * the fields are assigned.
     */
    public ParamLambda(int resId, int changed, int variant, long tint) {
        this.variant = variant;
        this.$resId = resId;
        this.$tint = tint;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int flags;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The incoming flags argument is only checked to be a non-null Integer, and both cases use
        // the stored $changed instead.
        switch (this.variant) {
            case 0:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                iconBox(this.$resId, this.$tint, composer, flags);
                break;
            default:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                iconBox(this.$resId, this.$tint, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * foundation's IconBox(resId, tint) is private to DefaultTextContextMenuDropdownProvider_androidKt;
     * its accessor has '-' in its JVM name, so it is called by reflection.
     */
    private static void iconBox(int resId, long tint, Composer composer, int flags) {
        try {
            // The method is looked up again on every call, and the name must match the accessor's
            // JVM name exactly, suffix included.
            Method method = DefaultTextContextMenuDropdownProvider_androidKt.class.getDeclaredMethod("access$IconBox-RPmYEkk",
                    int.class, long.class, Composer.class, int.class);
            method.setAccessible(true);
            method.invoke(null, resId, tint, composer, flags);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
