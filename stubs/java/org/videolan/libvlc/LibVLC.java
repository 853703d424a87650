// Stand-in for libVLC (its renderer needs native code, not loadable here): a player that reports playing.
package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

public class LibVLC {
    public LibVLC(Context context, List<String> options) {
    }

    public void release() {
    }
}
