/*
 * Binds one node to a selection callback. Running it passes the node's long id, boxed as a Long,
 * to the callback and returns unit. Both kinds behave the same.
 */
package app.vpn;

import app.vpn.api.Node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RegionSelectAction implements Function0 {
    public final Function1 onSelect;
    public final Node region;
    public final int kind;

    public RegionSelectAction(Function1 onSelect, Node region, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.region = region;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.region.id);
                break;
            default:
                this.onSelect.invoke(this.region.id);
                break;
        }
        return Unit.INSTANCE;
    }
}
