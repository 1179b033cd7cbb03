/*
 * Marks the connected phase with one long value, since, and compares by it alone. Two instances
 * are equal, hash alike and print alike exactly when since matches; for example, new
 * ConnectedState(5) prints Connected(since=5).
 */
package app.vpn;

public final class ConnectedState implements Phase {

    public final long since;

    public ConnectedState(long since) {
        this.since = since;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectedState)) return false;
        ConnectedState that = (ConnectedState) other;
        return since == that.since;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(since);
    }

    @Override
    public final String toString() {
        return "Connected(since=" + since + ")";
    }
}
