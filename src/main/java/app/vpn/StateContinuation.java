/*
 * Holds the suspended state of the view model's disconnect: the result, the label and the
 * notifyServer flag. Each resume stores the result, sets bit 31 of label, and re-enters disconnect
 * with false and this same object.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of VpnViewModel.disconnect
public final class StateContinuation extends ContinuationImpl {
    public final VpnViewModel viewModel;
    public Object result;
    public int label;
    public boolean notifyServer;

    public StateContinuation(VpnViewModel vm, ContinuationImpl cont) {
        super(cont);
        this.viewModel = vm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.disconnect(false, this);
    }
}
