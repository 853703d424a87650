/*
 * Keeps one shared NabtoApi client, a guest and a bare session, and a map of TCP tunnels keyed by
 * camera MAC, so the app can reach a camera's remote port 554 through a local port. The typical
 * order is this: startService starts the API, openSessonAsGuest opens the session,
 * tunnelInitialize opens a tunnel with it, isReadyToOpenStream confirms that the session and
 * tunnel are connected, and getLocalPort gives the port to connect to. closeAll and stopService
 * tear it down. Most methods hand their work to a new thread and return at once, so callers cannot
 * tell when it has finished. The fields are read and changed from those threads as well as from
 * the caller's.
 */
package com.belnora.evo.utils;

import android.content.Context;
import android.util.Log;

import com.nabto.api.NabtoAndroidAssetManager;
import com.nabto.api.NabtoApi;
import com.nabto.api.NabtoStatus;
import com.nabto.api.NabtoTunnelState;
import com.nabto.api.Session;
import com.nabto.api.Tunnel;
import com.nabto.api.TunnelInfoResult;
import com.belnora.evo.model.Camera;

import java.util.HashMap;

public class NabtoUtils {
    public String TAG = NabtoUtils.class.getSimpleName();

    /**
     * Single shared instance; set once by instance and never reset, even by closeAll or
     * stopService.
     */
    private static NabtoUtils NABTO_UTIL_INSTANCE = null;
    private Session sessionAsGuest;
    private Session sessionAsBare;
    /**
     * Tunnels by camera MAC; tunnelInitialize and the close methods change it from worker threads.
     */
    private HashMap<String, Tunnel> tunnelMap = new HashMap<>();
    private NabtoApi api;

    private NabtoUtils(Context context) {
        NabtoAndroidAssetManager assetManager = new NabtoAndroidAssetManager(context);
        api = new NabtoApi(assetManager);
    }

    /**
     * The context given on the first call builds the API; later calls return the same object and
     * ignore theirs.
     */
    public static NabtoUtils instance(Context context) {

        if (NABTO_UTIL_INSTANCE == null) {
            NABTO_UTIL_INSTANCE = new NabtoUtils(context);
        }

        return NABTO_UTIL_INSTANCE;
    }

    /**
     * Logs the local port of the MAC's tunnel; does nothing when no tunnel is stored for it.
     */
    public void checkPortNum(String mac){
        Tunnel tunnel =  tunnelMap.get(mac);
        if(tunnel != null){
            TunnelInfoResult info = api.tunnelInfo(tunnel);
            Log.e(TAG,"system picked up tunnel port number : " + info.getPort());
        }
    }

    /**
     * Both halves return at once; the closing itself happens on two separate threads.
     */
    public void closeAll() {
        closeAllSession();
        closeAllTunnel();
    }

    public void closeAllSession() {
        // Taken off at once, so the thread cannot close a session opened right after this call.
        final Session guest = sessionAsGuest, bare = sessionAsBare;
        sessionAsGuest = null;
        sessionAsBare = null;

        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                if (guest != null) {
                    api.closeSession(guest);
                }

                if (bare != null) {
                    api.closeSession(bare);
                }
            }
        });

        th.start();

    }

    /**
     * Unlike closeTunnel, entries stay in the map until the worker thread has closed them all and
     * cleared it.
     */
    public void closeAllTunnel() {

        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                for (Tunnel tunnel : tunnelMap.values()) {
                    api.tunnelClose(tunnel);
                }
                tunnelMap.clear();
            }
        });

        th.start();
    }

    public void closeTunnel(final String mac) {
        // Taken off at once, so the thread cannot remove a tunnel opened right after this call.
        final Tunnel tunnel = tunnelMap.remove(mac);

        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                if (tunnel != null) {
                    api.tunnelClose(tunnel);
                }
            }
        });

        th.start();
    }

    /**
     * Returns 0 when no tunnel is stored for the MAC. Tunnels are opened with local port 0, so
     * this asks the API which port was actually picked.
     */
    public int getLocalPort(String mac) {

        int port = 0;
        Tunnel tunnel = tunnelMap.get(mac);
        if (tunnel != null) {
            TunnelInfoResult info = api.tunnelInfo(tunnel);
            port = info.getPort();
            return port;
        } else {
            return port;
        }
    }

    /**
     * Throws when the guest session is missing or not OK, then defers to isTunnelOpen; only the
     * guest session is checked, which matches tunnelInitialize opening its tunnels with it.
     */
    public boolean isReadyToOpenStream(String mac) throws SessionNotConnectException,
            TunnelNotConnectException, TunnelNotInitException {
        if (!isSessionOpen()) {
            throw new SessionNotConnectException("session not connected.");
        }

        return isTunnelOpen(mac);


    }

    public boolean isSessionOpen() {

        return sessionAsGuest != null && sessionAsGuest.getStatus() == NabtoStatus.OK;
    }

    public boolean isTunnelOpen(final String mac) throws TunnelNotConnectException, TunnelNotInitException {

        Tunnel tunnel = tunnelMap.get(mac);
        // A missing tunnel and one whose status is not OK both count as not initialized.
        if (tunnel == null || tunnel.getStatus() != NabtoStatus.OK) {
            throw new TunnelNotInitException("tunnel not initialize");
        }

        boolean result = false;

        TunnelInfoResult info = api.tunnelInfo(tunnel);

        if (info.getTunnelState() == NabtoTunnelState.CLOSED
                || info.getTunnelState() == NabtoTunnelState.READY_FOR_RECONNECT
                || info.getTunnelState() == NabtoTunnelState.UNKNOWN) {
            // The state's name becomes the message, e.g. "CLOSED".
            throw new TunnelNotConnectException(info.getTunnelState().name());
        }

        // Any state in neither list returns false without an exception.
        if (info.getTunnelState() == NabtoTunnelState.LOCAL
                || info.getTunnelState() == NabtoTunnelState.REMOTE_P2P
                || info.getTunnelState() == NabtoTunnelState.REMOTE_RELAY
                || info.getTunnelState() == NabtoTunnelState.REMOTE_RELAY_MICRO) {
            result = true;
        }

        return result;
    }

    /**
     * Runs off the calling thread. A non-OK session is closed and replaced; the guest session is
     * left as it is.
     */
    public void openSessonAsBare() {
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                if (sessionAsBare == null) {
                    sessionAsBare = api.openSessionBare();

                } else if (sessionAsBare != null && sessionAsBare.getStatus() != NabtoStatus.OK) {
                    api.closeSession(sessionAsBare);
                    sessionAsBare = api.openSessionBare();
                }
            }
        });

        th.start();
    }

    /**
     * Unlike the bare variant, this blocks the caller. A non-OK session is closed and replaced; the
     * bare session is left as it is.
     */
    public void openSessonAsGuest() {
        if (sessionAsGuest == null) {
            sessionAsGuest = api.openSession("guest", "");

        } else if (sessionAsGuest != null && sessionAsGuest.getStatus() != NabtoStatus.OK) {
            api.closeSession(sessionAsGuest);
            sessionAsGuest = api.openSession("guest", "");
        }
    }

    /**
     * The tunnel is returned as soon as the API gives it back, whatever its state; the state is
     * only logged.
     */
    public Tunnel openTunnel(String nabtoHost, int portNumOnRemoteServer, boolean useGuestSession) {
            /*
             * 0 - local port, picked by the tunnel itself
             *  nabtoHost - unique device id
             */

        Tunnel tunnel = null;
        // useGuestSession picks which session field is passed as it is, so that session should be
        // opened first.
        tunnel = api.tunnelOpenTcp(0, nabtoHost, "localhost", portNumOnRemoteServer, useGuestSession ? sessionAsGuest : sessionAsBare);
        TunnelInfoResult info = api.tunnelInfo(tunnel);

        Log.e(TAG,"tunnel init on remote port : " + portNumOnRemoteServer
                + " and remote nabto host : " + nabtoHost
                +" local port picked up tunnel it self and remote host : 127.0.0.1");
        Log.e(TAG,"current tunnel status : " + info.getTunnelState().name());
        return tunnel;
    }

    /**
     * startup then probeNetwork run in order on one worker thread; this method returns before
     * either completes.
     */
    public void startService() {

        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                api.startup();
                api.probeNetwork(10000, null);
            }
        });

        th.start();

    }

    /**
     * Only shuts the API down; sessions and tunnels are left to closeAll.
     */
    public void stopService() {
        //run on background thread
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                NabtoUtils.this.api.shutdown();
            }
        });
        th.start();
    }
    /**
     * If the MAC already has an entry, the new tunnel replaces it and the earlier one is closed.
     */
    public void tunnelInitialize(final Camera camera) {
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                // 554 - remote RTSP port
                if (!tunnelMap.containsKey(camera.getMac())) {
                    tunnelMap.put(camera.getMac(), openTunnel(camera.getDeviceId(), 554, true));
                } else {
                    // put returns the tunnel it displaced, so the new tunnel is already open when
                    // the old one is closed.
                    api.tunnelClose(tunnelMap.put(camera.getMac(), openTunnel(camera.getDeviceId(), 554, true)));
                }
            }
        });

        th.start();
    }

}
