/*
 * Callback with one method that receives the selected item as an int.
 */
package com.belnora.evo.utils.time_picker;

public interface LoopScrollListener {
    void onItemSelect(int item);
}
