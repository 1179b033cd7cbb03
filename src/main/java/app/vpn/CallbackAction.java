package app.vpn;

public final class CallbackAction implements y4.a_2 {
    public final y4.c_2 callback;
    public final int kind;

    public CallbackAction(y4.c_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        // Every kind calls the callback with null and discards its result.
        switch (this.kind) {
            case 0:
                this.callback.g(null);
                break;
            default:
                this.callback.g(null);
                break;
        }
        return l4.m_2.a;
    }
}
