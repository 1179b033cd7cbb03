package app.vpn.api;

import app.runtime.ApiClient;

// Resumption state of a suspended ApiClient.disconnect call.
public final class ApiContinuationFive extends r4.c_2 {
    public ResponseParser parser;
    public Object L$0;
    public final ApiClient api;
    public int label;

    /**
     * Keeps the client that receives the re-entered call.
     */
    public ApiContinuationFive(ApiClient iface, r4.c_2 completion) {
        api = iface;
        super(completion);
    }

    @Override
    public final Object o(Object obj) {
        this.L$0 = obj;
        // Flags the call as resumed from this continuation.
        this.label |= 0x80000000;
        // Passes this same object back into disconnect, so label and L$0 carry over into the
        // re-entered call.
        return api.disconnect(0L, this);
    }
}
