/*
 * Immutable value holding the outcome of a connect: a billing string, the chosen Node, a
 * TunnelConfig and a PlanInfo. Equality compares all four fields in declaration order, and
 * hashCode folds the same four with the 31-multiplier pattern so that equal results hash alike.
 */
package app.vpn.api;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectResult {
    public final String billing;
    public final TunnelConfig config;
    public final Node node;
    public final PlanInfo status;

    public ConnectResult(String billing, Node node, TunnelConfig config, PlanInfo status) {
        this.billing = billing;
        this.node = node;
        this.config = config;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ConnectResult)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.billing, ((ConnectResult)other).billing)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.node, ((ConnectResult)other).node)) {
            return false;
        }
        return Intrinsics.areEqual(this.config, ((ConnectResult)other).config) ? Intrinsics.areEqual(this.status, ((ConnectResult)other).status) : false;
    }

    @Override
    public int hashCode() {
        // Computes ((billing*31 + node)*31 + config)*31 + status over the fields' hash codes; with
        // hashes 1, 2, 3 and 4 this gives 31810. Every field is dereferenced, so none may be null
        // here.
        return this.status.hashCode() + (this.config.hashCode() + (this.node.hashCode() + this.billing.hashCode() * 0x1F) * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        return "ConnectResult(billing=" + this.billing + ", node=" + this.node + ", config=" + this.config + ", status=" + this.status + ')';
    }
}
