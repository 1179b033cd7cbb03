package app.vpn;

import m0.n2_2;

/**
 * caseId 0 renders WalletScreen, 1 renders ErrorMessages, and any other value renders the password
 * field label.
 */
public final class PasswordLabelLambda implements y4.e_2 {
    public final int caseId;

    public final UiState viewModel;

    /**
     * This constructor always selects the label branch through caseId 2.
     */
    public PasswordLabelLambda(UiState viewModel) {
        this.caseId = 2;
        this.viewModel = viewModel;
    }

    @Override
    public final Object d(Object arg1, Object arg2) {
        switch (caseId) {
            case 0: {
                final p0.r_2 composer = (p0.r_2) arg1;
                ((Integer) arg2).intValue();
                final int updatedFlags = p0.y_2.v(1);
                VpnScreens.WalletScreen(viewModel, composer, updatedFlags);
                break;
            }
            case 1: {
                final p0.r_2 composer = (p0.r_2) arg1;
                ((Integer) arg2).intValue();
                final int updatedFlags = p0.y_2.v(1);
                VpnScreens.ErrorMessages(viewModel, composer, updatedFlags);
                break;
            }
            default: {
                final p0.r_2 composer = (p0.r_2) arg1;
                final int changed = (Integer) arg2;
                // The label is emitted unless the low two bits of changed are exactly 2. So 2
                // skips, while 0 or 3 emit.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Reset mode shows the new-password label stating the 8-character minimum.
                    // Every other mode shows the plain password label.
                    n2_2.b(viewModel.authMode == AuthScreen.Reset ? "新密碼（至少 8 碼）" : "密碼", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                } else {
                    composer.Q();
                }
                return l4.m_2.a;
            }
        }
        return l4.m_2.a;
    }

    public PasswordLabelLambda(UiState viewModel, int flags, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }
}
