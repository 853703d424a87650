// Stand-in for libVLC (its renderer needs native code, not loadable here): a player that reports playing.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    private final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public void setHWDecoderEnabled(boolean enabled, boolean force) {
    }

    public void addOption(String option) {
    }

    public void release() {
    }

    public static class VideoTrack {
        public int width, height, sarNum, sarDen, orientation;

        public static class Orientation {
            public static final int LeftBottom = 1;
            public static final int RightTop = 2;
        }
    }
}
