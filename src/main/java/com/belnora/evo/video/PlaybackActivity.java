/*
 * Plays one video whose URL arrives in the launching intent under "streamURL", with "videoDate" as
 * the action-bar title. Playback runs through a VideoView with a MediaController. The progress bar
 * hides once the video is prepared, and the activity finishes when the video completes. Landscape
 * hides the system UI and portrait shows it again. An ExoPlayer is built in onCreate and released
 * in onDestroy.
 */
package com.belnora.evo.video;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.belnora.evo.EvoApplication;
import com.belnora.evo.R;
import com.belnora.evo.utils.CommonUtils;

/*
Video playback page for selected video
 */
public class PlaybackActivity extends AppCompatActivity {
    /**
     * Built in onCreate and released in onDestroy; the video itself plays through mVideoView.
     */
    ExoPlayer player;
    private VideoView mVideoView;
    private MediaController mediaControls;
    private ActionBar mActionBar;
    private ProgressBar mProgressBar;
    private PlayerView playerView;

    /**
     * Setting the URI starts preparing asynchronously; playback begins only in onPrepared.
     */
    private void createPlayer(String url) {
        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.requestFocus();
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                Log.d("VideoViewPlayer", "Starting video");
                mVideoView.start();
                mProgressBar.setVisibility(View.GONE);
            }
        });

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Log.d("VideoViewPlayer", "Video completed playing");
                // Closing on completion returns the user to the previous screen.
                finish();
            }
        });
    }

    private void initUI() {
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setDisplayShowHomeEnabled(true);
        mProgressBar = findViewById(R.id.progressBar_playback);
        mVideoView = findViewById(R.id.video_view_playback);
        playerView = findViewById(R.id.playerView);
        // mediaControls must exist already; onCreate creates it before calling initUI.
        mediaControls.setAnchorView(mVideoView);
        mVideoView.setMediaController(mediaControls);
    }

    protected EvoApplication getApp() {
        // The cast requires the manifest's application class to be EvoApplication.
        return (EvoApplication) getApplication();
    }

    @Override
    public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Window window = getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait restores the system UI but does not show the action bar, which onCreate and
            // landscape hide.
            CommonUtils.showSystemUI(this);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mActionBar.hide();

            CommonUtils.hideSystemUI(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback);

        player = new SimpleExoPlayer.Builder(this).build();

        if (mediaControls == null) {
            mediaControls = new MediaController(this);
        }

        initUI();
        Bundle bundle = getIntent().getExtras();
        // Without a streamURL no source is set and the progress bar stays visible.
        String streamURL = bundle.getString("streamURL", null);
        String videoDate = bundle.getString("videoDate", "");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(videoDate);
        // The title is set before hiding, so it is in place if the bar is shown later.
        actionBar.hide();

        if (streamURL != null) {
            createPlayer(streamURL);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_global, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@androidx.annotation.NonNull MenuItem item) {
        // Up finishes the activity, and the call still falls through to super, whose result is
        // returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Playback stops only while playing; a paused or still-preparing video is left as is.
        if (mVideoView.isPlaying())
            mVideoView.stopPlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Marks the app as in the foreground on the shared EvoApplication instance.
        getApp().isInBackground = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the ExoPlayer resources allocated in onCreate.
        player.release();
    }
}
