/*
 * Turns a numeric kind into one view-model operation, so one class can serve many callbacks. Kinds
 * 0 and 1 return strings: the fixed API base address, and the stored API token. Kinds 2 and 9, and
 * every other value, switch the auth screen. Kinds 4 to 6 switch tabs. Kind 3 starts logout. Kind
 * 7 resends verification. Kind 8 starts monitoring.
 */
package app.vpn;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NavigationAction implements Function0 {
    public final VpnViewModel viewModel;
    public final int kind;

    public NavigationAction(VpnViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getClass only fails fast on a null view model. The address returned below does
                // not depend on it.
                this.viewModel.getClass();
                return "https://vpn.example/wp-json/acme-vpn/v1";
            case 1:
                return this.viewModel.store.getString("api_token");
            case 2:
                this.viewModel.setAuthMode(AuthScreen.Login);
                return Unit.INSTANCE;
            case 3:
                VpnViewModel vpnViewModel = this.viewModel;
                vpnViewModel.getClass();
                // Logout (LogoutAction.run) runs in the view model's scope; the caller gets the unit
                // value without waiting.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vpnViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new LogoutAction(vpnViewModel).run(c));
                return Unit.INSTANCE;
            case 4:
                this.viewModel.setTab(Tab.Connect);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.setTab(Tab.Wallet);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.setTab(Tab.Settings);
                return Unit.INSTANCE;
            case 7:
                VpnViewModel vpnViewModel2 = this.viewModel;
                vpnViewModel2.getClass();
                // Resending goes through the view model's launchAction. Logout in case 3 instead
                // launches directly in viewModelScope.
                vpnViewModel2.launchAction(c -> vpnViewModel2.resendVerification(c));
                return Unit.INSTANCE;
            case 8:
                this.viewModel.startMonitoring();
                return Unit.INSTANCE;
            case 9:
                this.viewModel.setAuthMode(AuthScreen.Register);
                return Unit.INSTANCE;
            // Kind 10, and any value not matched above, opens the forgot-password screen.
            default:
                this.viewModel.setAuthMode(AuthScreen.Forgot);
                return Unit.INSTANCE;
        }
    }
}
