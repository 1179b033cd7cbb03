package app.vpn;

import java.util.List;

public final class ListRecomposeAction implements y4.e_2 {
    public final List items;
    public final Long selectedId;
    public final boolean enabled;
    public final y4.c_2 onSelect;
    public final int kind;

    /**
     * The fifth argument is never stored.
     */
    public ListRecomposeAction(List items, Long selectedId, boolean enabled,
                               y4.c_2 onSelect, int unused, int kind) {
        this.kind = kind;
        this.items = items;
        this.selectedId = selectedId;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Object d(Object obj, Object obj1) {
        // Both branches render the same region list from the same fields, so kind does not change
        // the output.
        switch (this.kind) {
            case 0:
                p0.r_2 composer = (p0.r_2) obj;
                ((Integer) obj1).getClass();
                // The incoming integer is only null-checked; the value derived from 1 is passed
                // instead.
                int changed = p0.y_2.v(1);
                VpnScreens.RegionList(this.items, this.selectedId, this.enabled, this.onSelect, composer, changed);
                return l4.m_2.a;
            default:
                p0.r_2 composer2 = (p0.r_2) obj;
                ((Integer) obj1).getClass();
                int changed2 = p0.y_2.v(1);
                VpnScreens.RegionList(this.items, this.selectedId, this.enabled, this.onSelect, composer2, changed2);
                return l4.m_2.a;
        }
    }
}
