// Stand-in for libVLC (its renderer needs native code, not loadable here): a player that reports playing.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

/**
 * Nothing is decoded: play() reports Playing and then the play time every half second on the main
 * thread, stop() reports Stopped. No video track is known.
 */
public class MediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Media media;
    private EventListener listener;
    private long startTime = -1;

    private final IVLCVout vout = new IVLCVout() {
        public void setVideoView(SurfaceView view) {
        }

        public void attachViews(OnNewVideoLayoutListener l) {
        }

        public void detachViews() {
        }

        public void setWindowSize(int width, int height) {
        }
    };

    private final Runnable tick = new Runnable() {
        public void run() {
            report(Event.TimeChanged);
            handler.postDelayed(this, 500);
        }
    };

    public MediaPlayer(LibVLC libVLC) {
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public Media getMedia() {
        return media;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void play() {
        handler.removeCallbacks(tick);
        // getTime() counts uptime since this call, unlike libVLC, whose getTime gives the media's
        // playback position.
        startTime = SystemClock.uptimeMillis();
        report(Event.Playing);
        handler.postDelayed(tick, 500);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        if (startTime >= 0)
            report(Event.Stopped);
        startTime = -1;
    }

    public void release() {
        handler.removeCallbacks(tick);
        startTime = -1;
    }

    public long getTime() {
        return startTime < 0 ? 0 : SystemClock.uptimeMillis() - startTime;
    }

    public void setAspectRatio(String aspect) {
    }

    public void setScale(float scale) {
    }

    public Media.VideoTrack getCurrentVideoTrack() {
        // This stub always returns null, unlike libVLC, which returns the playing video track.
        return null;
    }

    private void report(final int type) {
        handler.post(new Runnable() {
            public void run() {
                if (listener != null)
                    listener.onEvent(new Event(type));
            }
        });
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int Playing = 1;
        public static final int Paused = 2;
        public static final int Stopped = 3;
        public static final int EndReached = 4;
        public static final int EncounteredError = 5;
        public static final int TimeChanged = 6;

        public final int type;

        Event(int type) {
            this.type = type;
        }
    }
}
