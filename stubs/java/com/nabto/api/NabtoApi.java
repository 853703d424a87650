// Stand-in for the camera P2P client library (not served here): a tunnel is a local port on 127.0.0.1.
package com.nabto.api;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

public class NabtoApi {
    private volatile boolean started;

    public NabtoApi(NabtoAndroidAssetManager assetManager) {
    }

    public NabtoStatus startup() {
        started = true;
        return NabtoStatus.OK;
    }

    public NabtoStatus probeNetwork(int timeoutMs, String host) {
        return NabtoStatus.OK;
    }

    public NabtoStatus shutdown() {
        started = false;
        return NabtoStatus.OK;
    }

    /** A session opened before startup() or after shutdown() is not usable (API_NOT_INITIALIZED). */
    public Session openSession(String user, String password) {
        return new Session(started ? NabtoStatus.OK : NabtoStatus.API_NOT_INITIALIZED);
    }

    public Session openSessionBare() {
        return new Session(started ? NabtoStatus.OK : NabtoStatus.API_NOT_INITIALIZED);
    }

    public NabtoStatus closeSession(Session session) {
        return NabtoStatus.OK;
    }

    /** Listens on localPort of 127.0.0.1 (0: any free port) for the device's remote port. */
    public Tunnel tunnelOpenTcp(int localPort, String deviceId, String remoteHost, int remotePort, Session session) {
        if (session == null)
            return new Tunnel(NabtoStatus.INVALID_SESSION, null);
        try {
            return new Tunnel(NabtoStatus.OK, new ServerSocket(localPort, 50, InetAddress.getByName("127.0.0.1")));
        } catch (IOException e) {
            return new Tunnel(NabtoStatus.INVALID_SESSION, null);
        }
    }

    public TunnelInfoResult tunnelInfo(Tunnel tunnel) {
        if (tunnel.socket == null || tunnel.socket.isClosed())
            return new TunnelInfoResult(NabtoTunnelState.CLOSED, 0);
        return new TunnelInfoResult(NabtoTunnelState.REMOTE_P2P, tunnel.socket.getLocalPort());
    }

    public NabtoStatus tunnelClose(Tunnel tunnel) {
        try {
            if (tunnel.socket != null)
                tunnel.socket.close();
        } catch (IOException ignored) {
        }
        return NabtoStatus.OK;
    }
}
