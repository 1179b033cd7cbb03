/*
 * Immutable counters for one peer: bytes received, bytes sent and the last handshake time in
 * milliseconds. Equality covers all three fields, so two zero-valued instances are equal.
 */
package app.wireguard;

public final class TunnelStats {
	public final long rxBytes;
	public final long txBytes;
	public final long lastHandshakeMillis;

	public TunnelStats(long rxBytes, long txBytes, long lastHandshakeMillis) {
		this.rxBytes = rxBytes;
		this.txBytes = txBytes;
		this.lastHandshakeMillis = lastHandshakeMillis;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TunnelStats)) {
			return false;
		}
		TunnelStats stats = (TunnelStats) other;
		if (rxBytes != stats.rxBytes) {
			return false;
		}
		if (txBytes != stats.txBytes) {
			return false;
		}
		return lastHandshakeMillis == stats.lastHandshakeMillis;
	}

	@Override
	public final int hashCode() {
		// Fields are folded in with multiplier 31, so rx 1, tx 2 and handshake 3 give
		// (1×31+2)×31+3 = 1026.
		int hash = (Long.hashCode(rxBytes) * 31 + Long.hashCode(txBytes)) * 31;
		return Long.hashCode(lastHandshakeMillis) + hash;
	}

	@Override
	public final String toString() {
		return "Stats(rxBytes=" + rxBytes + ", txBytes=" + txBytes + ", lastHandshakeMillis=" + lastHandshakeMillis
				+ ")";
	}
}
