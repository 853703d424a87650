// Stand-in for the camera P2P client library (not served here): a tunnel is a local port on 127.0.0.1.
package com.nabto.api;

public class TunnelInfoResult {
    private final NabtoTunnelState tunnelState;
    private final int port;

    TunnelInfoResult(NabtoTunnelState tunnelState, int port) {
        this.tunnelState = tunnelState;
        this.port = port;
    }

    public NabtoTunnelState getTunnelState() {
        return tunnelState;
    }

    public int getPort() {
        return port;
    }
}
