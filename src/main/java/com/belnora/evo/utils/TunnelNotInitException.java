/*
 * Checked exception isTunnelOpen throws when the MAC has no tunnel or a non-OK one.
 */
package com.belnora.evo.utils;

public class TunnelNotInitException extends Exception{

    public TunnelNotInitException(String message) {
        super(message);
    }
}
