package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of VpnViewModel.ensureDeviceId
public final class FetchContinuation extends ContinuationImpl {
    public final VpnViewModel viewModel;
    public Object result;
    public int label;

    public FetchContinuation(VpnViewModel vm, ContinuationImpl cont) {
        super(cont);
        this.viewModel = vm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed result, sets the sign bit of label and re-enters ensureDeviceId with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        return viewModel.ensureDeviceId(this);
    }
}
