package app.vpn;

import org.json.JSONException;

// Continuation of VpnViewModel.registerDevice
public final class FetchContinuation extends r4.c_2 {
    public final VpnViewModel viewModel;
    public Object result;
    public int label;

    public FetchContinuation(VpnViewModel vm, r4.c_2 cont) {
        super(cont);
        this.viewModel = vm;
    }

    @Override
    public final Object o(Object result) throws JSONException {
        this.result = result;
        // Stores the resumed result, sets the sign bit of label and re-enters registerDevice with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        return VpnViewModel.registerDevice(viewModel, this);
    }
}
