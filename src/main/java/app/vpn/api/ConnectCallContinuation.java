package app.vpn.api;

import app.runtime.ApiClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumption state of a suspended ApiClient.connect call.
public final class ConnectCallContinuation extends ContinuationImpl {
    public ResponseParser parser;
    public Object L$0;
    public final ApiClient api;
    public int label;

    /**
     * Stores the owning client so the call below can be re-entered on the same instance.
     */
    public ConnectCallContinuation(ApiClient api, ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Flags the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Passes this same object back into connect, so label and L$0 carry over into the
        // re-entered call.
        return api.connect(0L, null, this);
    }
}
