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

    public RecomposeAction(UiState first, VpnViewModel second,
                           Function0 third, int fourth, int fifth) {
        // The fourth constructor argument is never stored.
        this.kind = fifth;
        this.state = first;
        this.viewModel = second;
        this.onAction = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Kind 0 renders the settings screen; every other value renders the connection status.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj1).getClass();
                // Both branches pass the value derived from 1, ignoring the incoming integer after
                // its null check.
                int v = RecomposeScopeImplKt.updateChangedFlags(1);
                VpnScreens.SettingsScreen(this.state, this.viewModel, this.onAction, composer, v);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                VpnScreens.ConnectionStatus(this.state, this.viewModel, this.onAction, composer2, changed);
                return Unit.INSTANCE;
        }
    }
}
