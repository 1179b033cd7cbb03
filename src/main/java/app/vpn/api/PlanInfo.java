/*
 * Gives the account status value semantics: equals, hashCode and toString all cover the same six
 * fields in declaration order. Two instances built from the same values therefore compare equal
 * and hash alike, whichever code built them.
 */
package app.vpn.api;

import kotlin.jvm.internal.Intrinsics;

/**
 * Account status built by ResponseParser.parseAccount: the current connection (null when none), the
 * paid balance and the free allowance.
 */
public final class PlanInfo {
    public final ConnectionStatus connection;
    public final long remainingBytes;
    public final String planName;
    public final String expiresAt;
    public final int cardCount;
    public final FreeStatus freeStatus;

    public PlanInfo(ConnectionStatus connection, long remainingBytes, String planName, String expiresAt, int cardCount, FreeStatus freeStatus) {
        this.connection = connection;
        this.remainingBytes = remainingBytes;
        this.planName = planName;
        this.expiresAt = expiresAt;
        this.cardCount = cardCount;
        this.freeStatus = freeStatus;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PlanInfo)) {
            return false;
        }
        PlanInfo that = (PlanInfo)other;
        // Reference fields go through Intrinsics.areEqual, which counts two nulls as equal and
        // otherwise calls equals. The long and int fields are compared with ==.
        return Intrinsics.areEqual(this.connection, that.connection) && this.remainingBytes == that.remainingBytes && Intrinsics.areEqual(this.planName, that.planName) && Intrinsics.areEqual(this.expiresAt, that.expiresAt) && this.cardCount == that.cardCount && Intrinsics.areEqual(this.freeStatus, that.freeStatus);
    }

    @Override
    public int hashCode() {
        // This is a fold with multiplier 31 that uses 0 for a null connection, plan name or
        // expiry. For example, with those three null and both numbers 0, every earlier term is 0
        // and the result is just freeStatus.hashCode(). freeStatus is hashed without a null check,
        // so it must be non-null here.
        int hash = ((this.connection == null ? 0 : this.connection.hashCode()) * 0x1F + Long.hashCode(this.remainingBytes)) * 0x1F;
        hash = (hash + (this.planName == null ? 0 : this.planName.hashCode())) * 0x1F;
        hash = ((hash + (this.expiresAt == null ? 0 : this.expiresAt.hashCode())) * 0x1F + Integer.hashCode(this.cardCount)) * 0x1F;
        return hash + this.freeStatus.hashCode();
    }

    @Override
    public String toString() {
        return "PlanInfo(connection=" + this.connection + ", remainingBytes=" + this.remainingBytes + ", planName=" + this.planName + ", expiresAt=" + this.expiresAt + ", cardCount=" + this.cardCount + ", freeStatus=" + this.freeStatus + ')';
    }
}
