/*
 * Immutable description of a server node: numeric id, name, country code, city, and flags for
 * being online and free-available. ResponseParser.parseNode requires the id but fills the strings
 * with optString and the flags with optBoolean, so absent strings arrive empty and absent flags
 * arrive false; equals and hashCode cover all six fields.
 */
package app.vpn.api;

import kotlin.jvm.internal.Intrinsics;

public final class Node {
    public final String city;
    public final String countryCode;
    public final boolean freeAvailable;
    public final long id;
    public final String name;
    public final boolean online;

    public Node(long id, String name, String countryCode, String city, boolean online, boolean freeAvailable) {
        this.id = id;
        this.name = name;
        this.countryCode = countryCode;
        this.city = city;
        this.online = online;
        this.freeAvailable = freeAvailable;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Node)) {
            return false;
        }
        if(this.id != ((Node)other).id) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((Node)other).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.countryCode, ((Node)other).countryCode)) {
            return false;
        }
        // The city is compared with areEqual and the two flags are compared directly; the flags
        // are checked only once every earlier field matches.
        return Intrinsics.areEqual(this.city, ((Node)other).city) ? this.online == ((Node)other).online && this.freeAvailable == ((Node)other).freeAvailable : false;
    }

    @Override
    public int hashCode() {
        // The hash starts as id*31 + name; the three string fields are dereferenced without
        // guards, so a Node constructed directly with a null string throws here.
        int hash = (this.name.hashCode() + Long.hashCode(this.id) * 0x1F) * 0x1F;
        hash = (this.countryCode.hashCode() + hash) * 0x1F;
        hash = ((this.city.hashCode() + hash) * 0x1F + Boolean.hashCode(this.online)) * 0x1F;
        return Boolean.hashCode(this.freeAvailable) + hash;
    }

    @Override
    public String toString() {
        return "Node(id=" + this.id + ", name=" + this.name + ", countryCode=" + this.countryCode + ", city=" + this.city + ", online=" + this.online + ", freeAvailable=" + this.freeAvailable + ')';
    }
}
