package app.vpn;

public final class TextRowWrapper implements y4.e_2 {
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
    public final Object d(Object obj, Object obj1) {
        // Kind 0 reads first and second as label and value strings; any other kind reads them as
        // an icon and a modifier. A mismatch fails at the cast.
        switch (this.kind) {
            case 0:
                String label = (String) this.first;
                String value = (String) this.second;
                p0.r_2 composer = (p0.r_2) obj;
                ((Integer) obj1).getClass();
                // Bit 0 is forced on in the stored flags before they are passed on, alongside lock
                // and mask.
                int v = p0.y_2.v(this.flags | 1);
                VpnScreens.LabeledValue(label, value, this.lock, composer, v, this.mask);
                return l4.m_2.a;
            default:
                o1.f icon = (o1.f) this.first;
                b1.p_2 modifier = (b1.p_2) this.second;
                p0.r_2 composer2 = (p0.r_2) obj;
                ((Integer) obj1).getClass();
                int changed = p0.y_2.v(this.flags | 1);
                m0.a0_2.b(icon, modifier, this.lock, composer2, changed, this.mask);
                return l4.m_2.a;
        }
    }
}
