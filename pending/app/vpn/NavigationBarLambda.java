package app.vpn;

import m0.n2_2;

import p0.x0_2;

/**
 * caseId 0 draws the account card; every other value draws the navigation bar.
 */
public final class NavigationBarLambda implements y4.f {
    public final int caseId;

    public final UiState viewModel;

    public final VpnViewModel callbacks;

    public NavigationBarLambda(UiState viewModel, VpnViewModel callbacks, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
    }

    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        switch (caseId) {
            case 0: {
                final t.p_2 cardScope = (t.p_2) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                final int changed = (Integer) arg3;
                z4.j_2.e(cardScope, "$this$Card");
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    n2_2.b("帳號", null, 0L, 0L, p2.k_2.h, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 262078);
                    n2_2.b(viewModel.email, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    final VpnViewModel target = callbacks;
                    boolean targetChanged = composer.h(target);
                    Object action = composer.K();
                    if (targetChanged || action == p0.l_2.a) {
                        // Code 3 identifies the account card button's action.
                        action = new NavigationAction(target, 3);
                        composer.e0(action);
                    }
                    m0.a_2.e((y4.a_2) action, null, false, null, null, null, VpnScreens.accountCardButton, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
            default: {
                final t.k0 barScope = (t.k0) arg1;
                final p0.r_2 composer = (p0.r_2) arg2;
                int changed = (Integer) arg3;
                z4.j_2.e(barScope, "$this$NavigationBar");
                // If the caller left the bits under mask 6 unset, they are filled from
                // composer.f(barScope): 4 when true, 2 when false.
                if ((changed & 6) == 0) {
                    changed |= composer.f(barScope) ? 4 : 2;
                }
                // The bar runs unless (changed & 0x13) == 18. For example, 18 skips while 19 or 20
                // run.
                if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                    Tab tab = viewModel.tab;
                    // An item is selected only when tab equals its own value. Any tab other than
                    // these three selects none.
                    boolean connectSelected = tab == Tab.Connect;
                    final VpnViewModel target = callbacks;
                    boolean targetChanged = composer.h(target);
                    Object connectAction = composer.K();
                    x0_2 empty = p0.l_2.a;
                    // Connect, Wallet and Settings use codes 4, 5 and 6. Each action is rebuilt
                    // only when composer.h reports a changed target or K() returns the sentinel.
                    if (targetChanged || connectAction == empty) {
                        connectAction = new NavigationAction(target, 4);
                        composer.e0(connectAction);
                    }
                    y4.a_2 onConnect = (y4.a_2) connectAction;
                    // Keeps bits 0x2, 0x4 and 0x8 of changed and adds the fixed bits 0x180c00,
                    // e.g. changed 4 gives 0x180c04. All three items receive the same flags.
                    int itemFlags = changed & 0xe | 0x180c00;
                    m0.v0_2.b(barScope, connectSelected, onConnect, VpnScreens.connectIcon, null, false, VpnScreens.connectLabel, false, null, composer, itemFlags);
                    boolean walletSelected = tab == Tab.Wallet;
                    boolean targetChangedForWallet = composer.h(target);
                    Object walletAction = composer.K();
                    if (targetChangedForWallet || walletAction == empty) {
                        walletAction = new NavigationAction(target, 5);
                        composer.e0(walletAction);
                    }
                    m0.v0_2.b(barScope, walletSelected, (y4.a_2) walletAction, VpnScreens.walletIcon, null, false, VpnScreens.walletLabel, false, null, composer, itemFlags);
                    boolean settingsSelected = tab == Tab.Settings;
                    boolean targetChangedForSettings = composer.h(target);
                    Object settingsAction = composer.K();
                    if (targetChangedForSettings || settingsAction == empty) {
                        settingsAction = new NavigationAction(target, 6);
                        composer.e0(settingsAction);
                    }
                    m0.v0_2.b(barScope, settingsSelected, (y4.a_2) settingsAction, VpnScreens.settingsIcon, null, false, VpnScreens.settingsLabel, false, null, composer, itemFlags);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
        }
    }
}
