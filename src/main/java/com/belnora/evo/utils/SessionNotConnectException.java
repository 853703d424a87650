/*
 * Checked exception isReadyToOpenStream throws when the guest session is missing or not OK.
 */
package com.belnora.evo.utils;

public class SessionNotConnectException extends Exception {

    public SessionNotConnectException(String message) {
        super(message);
    }
}
