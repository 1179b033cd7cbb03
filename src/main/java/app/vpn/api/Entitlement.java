/*
 * Immutable record of one plan purchase as listed by ResponseParser.parseEntitlements: id, plan
 * name, status, total and remaining byte counts, activation, and optional expiry and creation
 * timestamps. Of the strings, only expiresAt and createdAt may be null, since the parser reads
 * them through optNullableString and the rest through optString; equals and hashCode treat those
 * two accordingly.
 */
package app.vpn.api;

import kotlin.jvm.internal.Intrinsics;

public final class Entitlement {
    public final String activation;
    public final long bytesRemaining;
    public final long bytesTotal;
    public final String createdAt;
    public final String expiresAt;
    public final long id;
    public final String planName;
    public final String status;

    public Entitlement(long id, String planName, String status, long bytesTotal, long bytesRemaining, String activation, String expiresAt, String createdAt) {
        this.id = id;
        this.planName = planName;
        this.status = status;
        this.bytesTotal = bytesTotal;
        this.bytesRemaining = bytesRemaining;
        this.activation = activation;
        this.expiresAt = expiresAt;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Entitlement)) {
            return false;
        }
        // Compares the fields one by one and returns false at the first difference; the two
        // nullable strings are matched with the null-aware Intrinsics.areEqual.
        if(this.id != ((Entitlement)other).id) {
            return false;
        }
        if(!Intrinsics.areEqual(this.planName, ((Entitlement)other).planName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.status, ((Entitlement)other).status)) {
            return false;
        }
        if(this.bytesTotal != ((Entitlement)other).bytesTotal) {
            return false;
        }
        if(this.bytesRemaining != ((Entitlement)other).bytesRemaining) {
            return false;
        }
        if(!Intrinsics.areEqual(this.activation, ((Entitlement)other).activation)) {
            return false;
        }
        return !Intrinsics.areEqual(this.expiresAt, ((Entitlement)other).expiresAt) ? false : Intrinsics.areEqual(this.createdAt, ((Entitlement)other).createdAt);
    }

    @Override
    public int hashCode() {
        // Seeds the hash with id*31 + planName, then folds in status, bytesTotal and
        // bytesRemaining, multiplying the running value by 31 before each addition.
        int hash = (this.planName.hashCode() + Long.hashCode(this.id) * 0x1F) * 0x1F;
        hash = (((this.status.hashCode() + hash) * 0x1F + Long.hashCode(this.bytesTotal)) * 0x1F + Long.hashCode(this.bytesRemaining)) * 0x1F;
        hash = (this.activation.hashCode() + hash) * 0x1F;
        String expiresAt = this.expiresAt;
        // A null expiresAt contributes 0, so two entitlements that both lack an expiry and are
        // otherwise equal still hash the same; createdAt follows the same rule and is added last
        // without a further *31.
        hash = (hash + (expiresAt == null ? 0 : expiresAt.hashCode())) * 0x1F;
        String createdAt = this.createdAt;
        return hash + (createdAt != null ? createdAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Entitlement(id=" + this.id + ", planName=" + this.planName + ", status=" + this.status + ", bytesTotal=" + this.bytesTotal + ", bytesRemaining=" + this.bytesRemaining + ", activation=" + this.activation + ", expiresAt=" + this.expiresAt + ", createdAt=" + this.createdAt + ')';
    }
}
