package app.vpn;

/**
 * Adapts the two-argument callback to VpnScreens.MainScaffold. The flags constructor argument is
 * not stored.
 */
public final class CardContentLambda implements y4.e_2 {
    public final UiState owner;

    public final VpnViewModel callbacks;

    public final y4.a_2 onConfirm;

    public final y4.a_2 onDismiss;

    public CardContentLambda(UiState owner, VpnViewModel callbacks, y4.a_2 onConfirm, y4.a_2 onDismiss, int flags) {
        this.owner = owner;
        this.callbacks = callbacks;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object d(Object arg1, Object arg2) {
        final p0.r_2 composer = (p0.r_2) arg1;
        ((Integer) arg2).intValue();
        final int updatedFlags = p0.y_2.v(1);
        VpnScreens.MainScaffold(owner, callbacks, onConfirm, onDismiss, composer, updatedFlags);
        return l4.m_2.a;
    }
}
