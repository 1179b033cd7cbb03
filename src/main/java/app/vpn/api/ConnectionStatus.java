/*
 * Immutable snapshot of a connection as read from an account response: node id, authorization
 * flag, node state, billing, bytes used in the session, and why the session stopped.
 * ResponseParser.parseAccount builds it from the optional "connection" object and fills every
 * string through optString, so those strings are empty rather than null when absent.
 */
package app.vpn.api;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStatus {
    public final boolean authorized;
    public final String billing;
    public final long nodeId;
    public final String nodeState;
    public final long sessionBytes;
    public final String stopMessage;
    public final String stopReason;

    public ConnectionStatus(long nodeId, boolean authorized, String nodeState, String billing, long sessionBytes, String stopReason, String stopMessage) {
        this.nodeId = nodeId;
        this.authorized = authorized;
        this.nodeState = nodeState;
        this.billing = billing;
        this.sessionBytes = sessionBytes;
        this.stopReason = stopReason;
        this.stopMessage = stopMessage;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ConnectionStatus)) {
            return false;
        }
        // Checks nodeId first, then the remaining six fields with short-circuit &&, so the first
        // mismatch ends the comparison.
        return this.nodeId == ((ConnectionStatus)other).nodeId ? this.authorized == ((ConnectionStatus)other).authorized && Intrinsics.areEqual(this.nodeState, ((ConnectionStatus)other).nodeState) && Intrinsics.areEqual(this.billing, ((ConnectionStatus)other).billing) && this.sessionBytes == ((ConnectionStatus)other).sessionBytes && Intrinsics.areEqual(this.stopReason, ((ConnectionStatus)other).stopReason) && Intrinsics.areEqual(this.stopMessage, ((ConnectionStatus)other).stopMessage) : false;
    }

    @Override
    public int hashCode() {
        // Starts with nodeId*31 + authorized, where Boolean.hashCode is 1231 for true and 1237 for
        // false; nodeId 2 with authorized true gives 62 + 1231 = 1293 before the next *31.
        int hash = (Long.hashCode(this.nodeId) * 0x1F + Boolean.hashCode(this.authorized)) * 0x1F;
        hash = (this.nodeState.hashCode() + hash) * 0x1F;
        hash = ((this.billing.hashCode() + hash) * 0x1F + Long.hashCode(this.sessionBytes)) * 0x1F;
        // The four string fields are hashed without null checks, which holds for instances built
        // by parseAccount because optString never yields null.
        hash = (this.stopReason.hashCode() + hash) * 0x1F;
        return this.stopMessage.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "ConnectionStatus(nodeId=" + this.nodeId + ", authorized=" + this.authorized + ", nodeState=" + this.nodeState + ", billing=" + this.billing + ", sessionBytes=" + this.sessionBytes + ", stopReason=" + this.stopReason + ", stopMessage=" + this.stopMessage + ')';
    }
}
