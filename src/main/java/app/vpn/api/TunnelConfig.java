/*
 * Holds the tunnel settings as a value type: equals, hashCode and toString walk all seven fields
 * in declaration order. The device's private key is not one of them; TunnelManager.startTunnel
 * receives it as a separate argument next to this object.
 */
package app.vpn.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The WireGuard settings of a connection, from the connect response: this device's addresses and DNS
 * servers, and the one server peer.
 */
public final class TunnelConfig {
    public final List<String> addresses;
    public final List<String> dnsServers;
    public final int mtu;
    public final String publicKey;
    public final String endpoint;
    public final List<String> allowedIps;
    public final int persistentKeepalive;

    public TunnelConfig(List<String> addresses, List<String> dnsServers, int mtu, String publicKey, String endpoint, List<String> allowedIps, int persistentKeepalive) {
        this.addresses = addresses;
        this.dnsServers = dnsServers;
        this.mtu = mtu;
        this.publicKey = publicKey;
        this.endpoint = endpoint;
        this.allowedIps = allowedIps;
        this.persistentKeepalive = persistentKeepalive;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TunnelConfig)) {
            return false;
        }
        TunnelConfig that = (TunnelConfig)other;
        // Lists are compared with List.equals, which is order-sensitive. The same DNS servers or
        // allowed IPs in a different order make two configs unequal. Null fields are matched
        // through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.addresses, that.addresses) && Intrinsics.areEqual(this.dnsServers, that.dnsServers) && this.mtu == that.mtu && Intrinsics.areEqual(this.publicKey, that.publicKey) && Intrinsics.areEqual(this.endpoint, that.endpoint) && Intrinsics.areEqual(this.allowedIps, that.allowedIps) && this.persistentKeepalive == that.persistentKeepalive;
    }

    @Override
    public int hashCode() {
        // Unlike PlanInfo.hashCode, this does not null-check any field, so every list and string
        // must be non-null for hashing to succeed. equals, by contrast, tolerates nulls.
        int hash = ((this.addresses.hashCode() * 0x1F + this.dnsServers.hashCode()) * 0x1F + Integer.hashCode(this.mtu)) * 0x1F;
        hash = ((hash + this.publicKey.hashCode()) * 0x1F + this.endpoint.hashCode()) * 0x1F;
        return (hash + this.allowedIps.hashCode()) * 0x1F + Integer.hashCode(this.persistentKeepalive);
    }

    @Override
    public String toString() {
        return "TunnelConfig(addresses=" + this.addresses + ", dnsServers=" + this.dnsServers + ", mtu=" + this.mtu + ", publicKey=" + this.publicKey + ", endpoint=" + this.endpoint + ", allowedIps=" + this.allowedIps + ", persistentKeepalive=" + this.persistentKeepalive + ')';
    }
}
