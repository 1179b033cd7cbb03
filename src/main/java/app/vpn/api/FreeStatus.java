/*
 * Immutable free-tier quota taken from the "free" object of an account response: daily allowances
 * in seconds and bytes, what remains of each, whether a session is active, and an optional reset
 * time. parseAccount reads every number and the flag with opt getters, so a missing key becomes 0
 * or false, while a missing resetsAt becomes null.
 */
package app.vpn.api;

import kotlin.jvm.internal.Intrinsics;

public final class FreeStatus {
    public final long bytesRemaining;
    public final int dailySeconds;
    public final long dailyBytes;
    public final String resetsAt;
    public final boolean sessionActive;
    public final int secondsRemaining;

    public FreeStatus(int dailySeconds, long dailyBytes, int secondsRemaining, long bytesRemaining, boolean sessionActive, String resetsAt) {
        this.dailySeconds = dailySeconds;
        this.dailyBytes = dailyBytes;
        this.secondsRemaining = secondsRemaining;
        this.bytesRemaining = bytesRemaining;
        this.sessionActive = sessionActive;
        this.resetsAt = resetsAt;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FreeStatus)) {
            return false;
        }
        if(this.dailySeconds != ((FreeStatus)other).dailySeconds) {
            return false;
        }
        if(this.dailyBytes != ((FreeStatus)other).dailyBytes) {
            return false;
        }
        if(this.secondsRemaining != ((FreeStatus)other).secondsRemaining) {
            return false;
        }
        if(this.bytesRemaining != ((FreeStatus)other).bytesRemaining) {
            return false;
        }
        // The five primitives are compared first; resetsAt, the only field that can be null, is
        // compared last with the null-aware areEqual.
        return this.sessionActive == ((FreeStatus)other).sessionActive ? Intrinsics.areEqual(this.resetsAt, ((FreeStatus)other).resetsAt) : false;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so dailySeconds 3600 with a dailyBytes hash
        // of 0 gives 3600*31 = 111600 before the outer *31.
        int hash = (Integer.hashCode(this.dailySeconds) * 0x1F + Long.hashCode(this.dailyBytes)) * 0x1F;
        hash = (((Integer.hashCode(this.secondsRemaining) + hash) * 0x1F + Long.hashCode(this.bytesRemaining)) * 0x1F + Boolean.hashCode(this.sessionActive)) * 0x1F;
        String resetsAt = this.resetsAt;
        // A null resetsAt adds 0, which keeps hashCode consistent with equals when both sides lack
        // a reset time.
        return hash + (resetsAt == null ? 0 : resetsAt.hashCode());
    }

    @Override
    public String toString() {
        return "FreeStatus(dailySeconds=" + this.dailySeconds + ", dailyBytes=" + this.dailyBytes + ", secondsRemaining=" + this.secondsRemaining + ", bytesRemaining=" + this.bytesRemaining + ", sessionActive=" + this.sessionActive + ", resetsAt=" + this.resetsAt + ')';
    }
}
