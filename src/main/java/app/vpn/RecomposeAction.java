/*
 * A restart lambda that re-enters a screen with the captured UI state, view model and callback.
 * Kind 0 calls VpnScreens.SettingsScreen, and any other kind calls VpnScreens.ConnectionStatus.
 * The constructor's unused int is ignored.
 */
package app.vpn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final UiState state;
    public final VpnViewModel viewModel;
    public final Function0 onAction;
    public final int kind;

    public RecomposeAction(UiState state, VpnViewModel viewModel,
                           Function0 onAction, int unused, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The caller's changed value is unboxed but not used. Both screens always get
                // updateChangedFlags(1).
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                VpnScreens.SettingsScreen(this.state, this.viewModel, this.onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                VpnScreens.ConnectionStatus(this.state, this.viewModel, this.onAction, composer2, changed);
                return Unit.INSTANCE;
        }
    }
}
