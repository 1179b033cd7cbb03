package app.vpn;

import app.vpn.api.Node;

public final class RegionSelectAction implements y4.a_2 {
    public final y4.c_2 onSelect;
    public final Node region;
    public final int kind;

    public RegionSelectAction(y4.c_2 onSelect, Node region, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.region = region;
    }

    /**
     * Both kinds pass the region's id, possibly a null Long, to onSelect; a null region fails
     * here.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Long id = this.region.id;
                this.onSelect.g(id);
                break;
            default:
                Long id2 = this.region.id;
                this.onSelect.g(id2);
                break;
        }
        return l4.m_2.a;
    }
}
