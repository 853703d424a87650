/*
 * Declares a single no-argument click callback for a listener to implement.
 */
package com.belnora.evo.adapters;

public interface InnerClickListener {
    void click();
}
