/*
 * Holds the suspended state of the view model's logout between resumptions. This state is the
 * message, the last result and the label. On resume, it stores the result, sets the sign bit of
 * label and calls logout again with a null first argument and itself.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of VpnViewModel.logout
public final class SaveContinuation extends ContinuationImpl {
    public final VpnViewModel viewModel;
    public String message;
    public Object result;
    public int label;

    public SaveContinuation(VpnViewModel vm, ContinuationImpl cont) {
        super(cont);
        this.viewModel = vm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only bit 31, so the lower bits of label keep the step
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.logout(null, this);
    }
}
