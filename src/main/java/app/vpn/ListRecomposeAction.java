/*
 * A restart lambda that calls VpnScreens.RegionList again with the captured items, selected id,
 * enabled flag and selection callback. Both kinds run the same call. The constructor's unused int
 * is ignored.
 */
package app.vpn;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRecomposeAction implements Function2 {
    public final List items;
    public final Long selectedId;
    public final boolean enabled;
    public final Function1 onSelect;
    public final int kind;

    public ListRecomposeAction(List items, Long selectedId, boolean enabled,
                               Function1 onSelect, int unused, int kind) {
        this.kind = kind;
        this.items = items;
        this.selectedId = selectedId;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed value passed in is unboxed and then dropped. RegionList always
                // receives updateChangedFlags(1), so the restart does not depend on the caller's
                // flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                VpnScreens.RegionList(this.items, this.selectedId, this.enabled, this.onSelect, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                VpnScreens.RegionList(this.items, this.selectedId, this.enabled, this.onSelect, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
