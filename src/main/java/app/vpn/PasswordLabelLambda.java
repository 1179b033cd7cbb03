/*
 * Serves three two-argument composable callbacks over one UiState: caseId 0 calls WalletScreen, 1
 * calls ErrorMessages, and any other value emits a password field label whose text depends on
 * uiState.authMode. The single-argument constructor fixes caseId to 2, so that instance always
 * yields the label.
 */
package app.vpn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose.Bridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordLabelLambda implements Function2 {
    public final int caseId;

    public final UiState uiState;

    public PasswordLabelLambda(UiState uiState) {
        this.caseId = 2;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (caseId) {
            case 0: {
                final Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Cases 0 and 1 pass updateChangedFlags(1) instead of the caller's flags, then
                // break to the final return of Unit.
                final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                VpnScreens.WalletScreen(uiState, composer, updatedFlags);
                break;
            }
            case 1: {
                final Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                VpnScreens.ErrorMessages(uiState, composer, updatedFlags);
                break;
            }
            default: {
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                // With mask 3, only changed values whose two low bits equal 2, such as 2 or 6, may
                // skip.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reset mode shows the new-password label with its minimum length; any other
                    // authMode, including null, shows the plain label.
                    Bridges.text(uiState.authMode == AuthScreen.Reset ? "新密碼（至少 8 碼）" : "密碼", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    public PasswordLabelLambda(UiState uiState, int flags, int caseId) {
        this.caseId = caseId;
        this.uiState = uiState;
    }
}
