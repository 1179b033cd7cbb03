/*
 * Immutable purchasable plan: a code, a display name, an integer priceTwd, a byte quota, an
 * optional validity in seconds and an activation string. Equality checks the fields in declaration
 * order, and hashCode mixes them with the 31-multiplier pattern, treating only validitySeconds as
 * nullable.
 */
package app.vpn.api;

import kotlin.jvm.internal.Intrinsics;

public final class Plan {
    public final String activation;
    public final long bytesQuota;
    public final String code;
    public final String name;
    public final int priceTwd;
    /**
     * Boxed Long so that a plan can carry no validity period at all; in equals, null is a
     * different value from 0.
     */
    public final Long validitySeconds;

    public Plan(String code, String name, int priceTwd, long bytesQuota, Long validitySeconds, String activation) {
        this.code = code;
        this.name = name;
        this.priceTwd = priceTwd;
        this.bytesQuota = bytesQuota;
        this.validitySeconds = validitySeconds;
        this.activation = activation;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Plan)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.code, ((Plan)other).code)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((Plan)other).name)) {
            return false;
        }
        if(this.priceTwd != ((Plan)other).priceTwd) {
            return false;
        }
        if(this.bytesQuota != ((Plan)other).bytesQuota) {
            return false;
        }
        // areEqual on the boxed Long compares values, not references, and treats two nulls as
        // equal.
        return Intrinsics.areEqual(this.validitySeconds, ((Plan)other).validitySeconds) ? Intrinsics.areEqual(this.activation, ((Plan)other).activation) : false;
    }

    @Override
    public int hashCode() {
        int hash = (this.name.hashCode() + this.code.hashCode() * 0x1F) * 0x1F;
        hash = ((Integer.hashCode(this.priceTwd) + hash) * 0x1F + Long.hashCode(this.bytesQuota)) * 0x1F;
        Long validitySeconds = this.validitySeconds;
        // A null validitySeconds adds 0, so a null validity and a validity of 0 hash the same
        // while staying unequal, which the hashCode contract allows.
        hash = (hash + (validitySeconds == null ? 0 : validitySeconds.hashCode())) * 0x1F;
        return this.activation.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "Plan(code=" + this.code + ", name=" + this.name + ", priceTwd=" + this.priceTwd + ", bytesQuota=" + this.bytesQuota + ", validitySeconds=" + this.validitySeconds + ", activation=" + this.activation + ')';
    }
}
