package app.vpn;

public final class NavigationAction implements y4.a_2 {
    public final VpnViewModel viewModel;
    public final int kind;

    public NavigationAction(VpnViewModel first, int second) {
        this.kind = second;
        this.viewModel = first;
    }

    @Override
    public final Object a() {
        // Kinds 0 through 9 each have a branch; every other value, including negatives, opens the
        // Forgot screen.
        switch (this.kind) {
            case 0:
                // getClass only forces a null check on the view model; the returned base address
                // never depends on it.
                this.viewModel.getClass();
                return "https://vpn.example/wp-json/acme-vpn/v1";
            case 1:
                return this.viewModel.store.getString("api_token");
            case 2:
                this.viewModel.setStatus(AuthScreen.Login);
                return l4.m_2.a;
            case 3:
                VpnViewModel vpnViewModel = this.viewModel;
                vpnViewModel.getClass();
                // Logout runs in the view model's scope with variant 1; the caller gets the unit
                // value without waiting.
                i5.v_2.q(androidx.lifecycle.m0_2.g(vpnViewModel), null, new LogoutAction(vpnViewModel, null, 1), 3);
                return l4.m_2.a;
            case 4:
                this.viewModel.setTab(Tab.Connect);
                return l4.m_2.a;
            case 5:
                this.viewModel.setTab(Tab.Wallet);
                return l4.m_2.a;
            case 6:
                this.viewModel.setTab(Tab.Settings);
                return l4.m_2.a;
            case 7:
                VpnViewModel vpnViewModel2 = this.viewModel;
                vpnViewModel2.getClass();
                // Launched through launchAction rather than directly in the scope.
                vpnViewModel2.launchAction(new j0.w0_2(vpnViewModel2, null, 2));
                return l4.m_2.a;
            case 8:
                this.viewModel.startMonitoring();
                return l4.m_2.a;
            case 9:
                this.viewModel.setStatus(AuthScreen.Register);
                return l4.m_2.a;
            default:
                this.viewModel.setStatus(AuthScreen.Forgot);
                return l4.m_2.a;
        }
    }
}
