package app.vpn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapts the two-argument callback to VpnScreens.MainScaffold. The flags constructor argument is
 * not stored.
 */
public final class CardContentLambda implements Function2 {
    public final UiState owner;

    public final VpnViewModel callbacks;

    public final Function0 onConfirm;

    public final Function0 onDismiss;

    public CardContentLambda(UiState owner, VpnViewModel callbacks, Function0 onConfirm, Function0 onDismiss, int flags) {
        this.owner = owner;
        this.callbacks = callbacks;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        final Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        VpnScreens.MainScaffold(owner, callbacks, onConfirm, onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
