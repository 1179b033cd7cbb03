/*
 * A click action that picks its outcome when it runs, using a flag fixed at construction. With the
 * flag set, it starts a disconnect coroutine through LogoutAction in the view model's scope.
 * Otherwise it calls the fallback it was given.
 */
package app.vpn;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConditionalAction implements Function0 {
    public final VpnViewModel viewModel;
    public final boolean enabled;
    public final Function0 fallback;

    public ConditionalAction(boolean enabled, VpnViewModel viewModel, Function0 fallback) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        // When enabled, only LogoutAction.disconnect is started; otherwise only the fallback runs. The
        // result is always unit.
        if (enabled) {
            VpnViewModel vpnViewModel = this.viewModel;
            vpnViewModel.getClass();
            // launch returns at once, so the caller gets unit before the disconnect finishes. The
            // coroutine belongs to viewModelScope, so it is cancelled when that scope is
            // cancelled.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vpnViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new LogoutAction(vpnViewModel).disconnect(c));
        } else {
            this.fallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
