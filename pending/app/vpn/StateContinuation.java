package app.vpn;

// Continuation of VpnViewModel.disconnect
public final class StateContinuation extends r4.c_2 {
    public final VpnViewModel viewModel;
    public Object result;
    public int label;
    public boolean flag;

    public StateContinuation(VpnViewModel vm, r4.c_2 cont) {
        super(cont);
        this.viewModel = vm;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Stores the resumed result and sets the sign bit of label, then re-enters disconnect with
        // false and this object.
        this.label |= Integer.MIN_VALUE;
        return VpnViewModel.disconnect(this.viewModel, false, this);
    }
}
