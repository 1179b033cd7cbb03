/*
 * Adapts VpnScreens.MainScaffold to a two-argument composable callback: the constructor captures
 * the UI state, the view model and two actions, and invoke passes them with the Composer to
 * MainScaffold.
 */
package app.vpn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    public final UiState uiState;

    public final VpnViewModel viewModel;

    public final Function0 onConnect;

    public final Function0 openVpnSettings;

    public CardContentLambda(UiState uiState, VpnViewModel viewModel, Function0 onConnect, Function0 openVpnSettings, int flags) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onConnect = onConnect;
        this.openVpnSettings = openVpnSettings;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        final Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // The flags come from updateChangedFlags(1), not from the caller's value, so MainScaffold
        // gets the same changed flags on every call.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        VpnScreens.MainScaffold(uiState, viewModel, onConnect, openVpnSettings, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
