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
    public final long lock;
    public final int flags;
    public final int mask;
    public final int kind;

    public TextRowWrapper(Object first, Object second, long lock,
                          int flags, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.lock = lock;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Kind 0 reads first and second as label and value strings; any other kind reads them as
        // an icon and a modifier. A mismatch fails at the cast.
        switch (this.kind) {
            case 0:
                String label = (String) this.first;
                String value = (String) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj1).getClass();
                // Bit 0 is forced on in the stored flags before they are passed on, alongside lock
                // and mask.
                int v = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VpnScreens.LabeledValue(label, value, this.lock, composer, v, this.mask);
                return Unit.INSTANCE;
            default:
                ImageVector icon = (ImageVector) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Bridges.icon(icon, modifier, this.lock, composer2, changed);
                return Unit.INSTANCE;
        }
    }
}
