// Stand-in for the camera P2P client library (not served here): a tunnel is a local port on 127.0.0.1.
package com.nabto.api;

import java.net.ServerSocket;

public class Tunnel {
    final NabtoStatus status;
    final ServerSocket socket;

    Tunnel(NabtoStatus status, ServerSocket socket) {
        this.status = status;
        this.socket = socket;
    }

    public NabtoStatus getStatus() {
        return status;
    }
}
