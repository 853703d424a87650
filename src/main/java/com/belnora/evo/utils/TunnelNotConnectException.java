/*
 * Checked exception isTunnelOpen throws for CLOSED, READY_FOR_RECONNECT or UNKNOWN tunnel states.
 */
package com.belnora.evo.utils;

public class TunnelNotConnectException extends Exception {

    public TunnelNotConnectException(String message) {
        super(message);
    }
}
