package app.vpn;

public final class RecomposeAction implements y4.e_2 {
    public final UiState state;
    public final VpnViewModel viewModel;
    public final y4.a_2 onAction;
    public final int kind;

    public RecomposeAction(UiState first, VpnViewModel second,
                           y4.a_2 third, int fourth, int fifth) {
        // The fourth constructor argument is never stored.
        this.kind = fifth;
        this.state = first;
        this.viewModel = second;
        this.onAction = third;
    }

    @Override
    public final Object d(Object obj, Object obj1) {
        // Kind 0 renders the settings screen; every other value renders the connection status.
        switch (this.kind) {
            case 0:
                p0.r_2 composer = (p0.r_2) obj;
                ((Integer) obj1).getClass();
                // Both branches pass the value derived from 1, ignoring the incoming integer after
                // its null check.
                int v = p0.y_2.v(1);
                VpnScreens.SettingsScreen(this.state, this.viewModel, this.onAction, composer, v);
                return l4.m_2.a;
            default:
                p0.r_2 composer2 = (p0.r_2) obj;
                ((Integer) obj1).getClass();
                int changed = p0.y_2.v(1);
                VpnScreens.ConnectionStatus(this.state, this.viewModel, this.onAction, composer2, changed);
                return l4.m_2.a;
        }
    }
}
