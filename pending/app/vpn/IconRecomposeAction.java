package app.vpn;

import app.vpn.theme.Theme;

public final class IconRecomposeAction implements y4.e_2 {
    public final x0.c_2 icon;
    public final int kind;

    /**
     * The second argument is never stored.
     */
    public IconRecomposeAction(x0.c_2 icon, int unused, int kind) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final Object d(Object obj, Object obj1) {
        // Kind 0 renders a section card around the icon; every other value applies the app theme
        // to it.
        switch (this.kind) {
            case 0:
                p0.r_2 composer = (p0.r_2) obj;
                ((Integer) obj1).getClass();
                // Both branches pass the value derived from 7, whatever integer arrives.
                int changed = p0.y_2.v(7);
                VpnScreens.SectionCard(this.icon, composer, changed);
                return l4.m_2.a;
            default:
                p0.r_2 composer2 = (p0.r_2) obj;
                ((Integer) obj1).getClass();
                int changed2 = p0.y_2.v(7);
                Theme.AppTheme(this.icon, composer2, changed2);
                return l4.m_2.a;
        }
    }
}
