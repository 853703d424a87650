// Stand-in for the camera P2P client library (not served here): a tunnel is a local port on 127.0.0.1.
package com.nabto.api;

public enum NabtoTunnelState {
    CLOSED, READY_FOR_RECONNECT, UNKNOWN, LOCAL, REMOTE_P2P, REMOTE_RELAY, REMOTE_RELAY_MICRO
}
