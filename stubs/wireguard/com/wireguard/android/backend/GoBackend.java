/*
 * Stand-in for WireGuard's GoBackend, the device. The real one needs Android's native wg-go library
 * and a kernel tun device, neither of which exists here. This one takes the real Config, keeps the
 * tunnel's state, tells the Tunnel of each change, and reports statistics for the configured peer:
 * traffic counters at zero and a handshake at the time the tunnel came up, when the peer's endpoint is
 * this machine (a loopback address); any other endpoint is out of reach on this closed network, so
 * its handshake never comes.
 */
package com.wireguard.android.backend;

import android.content.Context;

import com.wireguard.config.Config;
import com.wireguard.config.InetEndpoint;
import com.wireguard.config.Peer;

import java.net.InetAddress;

public final class GoBackend {
    private Tunnel currentTunnel;
    private Config currentConfig;
    private long handshakeMillis;

    public GoBackend(Context context) {
    }

    public synchronized Tunnel.State getState(Tunnel tunnel) {
        return tunnel == currentTunnel ? Tunnel.State.UP : Tunnel.State.DOWN;
    }

    public synchronized Statistics getStatistics(Tunnel tunnel) {
        Statistics stats = new Statistics();
        if (tunnel == currentTunnel) {
            for (Peer peer : currentConfig.getPeers()) {
                stats.add(peer.getPublicKey(), 0, 0, handshakeMillis);
            }
        }
        return stats;
    }

    public synchronized Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception {
        Tunnel.State original = getState(tunnel);
        if (state == Tunnel.State.TOGGLE) {
            state = original == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
        }
        if (state == original && (state == Tunnel.State.DOWN || config == currentConfig || config == null)) {
            return original;
        }
        if (state == Tunnel.State.UP) {
            if (config == null) {
                throw new BackendException(BackendException.Reason.TUNNEL_MISSING_CONFIG);
            }
            if (currentTunnel != null) {
                Tunnel previous = currentTunnel;
                currentTunnel = null;
                previous.onStateChange(Tunnel.State.DOWN);
            }
            currentConfig = config;
            currentTunnel = tunnel;
            handshakeMillis = reachable(config) ? System.currentTimeMillis() : 0;
        } else {
            currentTunnel = null;
            currentConfig = null;
        }
        tunnel.onStateChange(state);
        return state;
    }

    private static boolean reachable(Config config) {
        for (Peer peer : config.getPeers()) {
            InetEndpoint endpoint = peer.getEndpoint().orElse(null);
            try {
                if (endpoint == null || !InetAddress.getByName(endpoint.getHost()).isLoopbackAddress()) {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }
}
