package app.vpn;

public final class ConditionalAction implements y4.a_2 {
    public final VpnViewModel viewModel;
    public final boolean enabled;
    public final y4.a_2 fallback;

    public ConditionalAction(boolean first, VpnViewModel second, y4.a_2 third) {
        this.enabled = first;
        this.viewModel = second;
        this.fallback = third;
    }

    @Override
    public final Object a() {
        // When enabled, only logout variant 0 is started; otherwise only the fallback runs. The
        // result is always unit.
        if (enabled) {
            VpnViewModel vpnViewModel = this.viewModel;
            vpnViewModel.getClass();
            i5.v_2.q(androidx.lifecycle.m0_2.g(vpnViewModel), null, new LogoutAction(vpnViewModel, null, 0), 3);
        } else {
            this.fallback.a();
        }
        return l4.m_2.a;
    }
}
