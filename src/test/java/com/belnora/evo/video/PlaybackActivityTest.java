/*
 * Robolectric test of the playback screen. It starts the screen on a recorded clip's URL and fires
 * the video view's prepared and completion listeners by hand. It then checks the shown state, that
 * completion finishes the screen, and that destroying the screen stops the player's playback
 * thread.
 */
package com.belnora.evo.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlaybackActivityTest {

    @Test
    public void playsTheClipAndClosesAtItsEnd() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        String url = VideoScreensTest.clip(account).getString("downloadPath");

        Intent intent = new Intent(TestSupport.context(), PlaybackActivity.class).putExtra("streamURL", url).putExtra("videoDate", "");
        ActivityController<PlaybackActivity> controller = Robolectric.buildActivity(PlaybackActivity.class, intent).setup();
        PlaybackActivity playback = controller.get();
        VideoView video = playback.findViewById(R.id.video_view_playback);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(url, shadow.getVideoURIString());
        // The listeners are called directly with null as the media player, since the shadow does
        // no real playback. Prepared starts the video and hides the progress bar.
        shadow.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        assertEquals(View.GONE, playback.findViewById(R.id.progressBar_playback).getVisibility());
        shadow.getOnCompletionListener().onCompletion(null);
        assertTrue(playback.isFinishing());
        // The thread is captured before destroy releases the screen, and join waits up to 5 s for
        // it to end.
        Thread player = playback.player.getPlaybackLooper().getThread();
        controller.destroy();
        player.join(5000);
        assertFalse("the player's playback thread ends with the screen", player.isAlive());
    }
}
