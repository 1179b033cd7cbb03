package app.vpn;

// Continuation of VpnViewModel.logout
public final class SaveContinuation extends r4.c_2 {
    public final VpnViewModel viewModel;
    public String name;
    public Object result;
    public int label;

    public SaveContinuation(VpnViewModel vm, r4.c_2 cont) {
        super(cont);
        this.viewModel = vm;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Stores the resumed result and sets the sign bit of label, then re-enters logout with a
        // null argument.
        this.label |= Integer.MIN_VALUE;
        return VpnViewModel.logout(this.viewModel, null, this);
    }
}
