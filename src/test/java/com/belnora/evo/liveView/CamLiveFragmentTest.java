/*
 * Drives the live view against the server. The first test creates an account with two P2P cameras,
 * opens the first from the dashboard, swipes to the second, and each time checks the media URL
 * handed to the player. The second test taps on-demand recording while the camera's state is
 * changed on the server, and checks the message each tap leaves. The helpers read private fields
 * by reflection: playing polls until a new live fragment has given its player media, url reads
 * that media's URI, and record taps and waits for the progress dialog to close.
 */
package com.belnora.evo.liveView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.main.NaviDrawerActivity;
import com.belnora.evo.utils.NabtoUtils;
import com.belnora.evo.video.VideoScreensTest;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.MediaPlayer;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CamLiveFragmentTest {

    @Test
    public void tapAndSwipePlayP2pCamerasThroughTheirTunnels() throws Exception {
        TestSupport.phone();
        // An account whose cameras the stand-in server reports as P2P (the company code's camera model).
        String email = "user" + System.nanoTime() + "@mail.example";
        Map<String, String> p = new LinkedHashMap<>();
        p.put("email", email);
        p.put("password", "Secret123");
        p.put("firstName", "Ann");
        p.put("macId", TestSupport.newMac());
        p.put("cameraName", "Hall");
        p.put("companyCode", "HMX");
        p.put("agreedToTermsAndConditions", "1");
        // Creating the account with a MAC and camera name also registers the first camera;
        // camera/create then adds the second to the same user.
        TestSupport.call("POST", "account/create", p);
        p.clear();
        p.put("userName", email);
        p.put("password", "Secret123");
        p.put("macId", TestSupport.newMac());
        p.put("cameraName", "Yard");
        TestSupport.call("POST", "camera/create", p);
        // The server's camera list supplies each camera's password, MAC and stream path for
        // nabtoUrl. Indexes 0 and 1 are compared to the first grid cell and the swiped-to view, so
        // both lists must share the same order.
        JSONArray cams = TestSupport.call("GET", "user/getCameras", p).getJSONArray("data");

        NaviDrawerActivity activity = Robolectric.buildActivity(NaviDrawerActivity.class, TestSupport.signIn(email, "Secret123")).setup().get();
        GridView grid = activity.findViewById(R.id.grid_view_dashboard);
        // More than one child means both cameras are on the dashboard.
        TestSupport.waitUntil("the cameras on the dashboard", () -> grid.getChildCount() > 1);
        grid.getChildAt(0).findViewById(R.id.img_snapshot).performClick();
        CamLiveFragment live = playing(activity, null);
        assertEquals(nabtoUrl(activity, cams.getJSONObject(0)), url(live));

        View root = live.getView();
        long t = SystemClock.uptimeMillis();
        // The drag runs from x=600 to x=100 at y=300 over 40 ms, a 500-pixel leftward swipe on the
        // fragment's root. It is expected to bring up the second camera.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 300, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400, 300, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, 300, 0));
        // Passing the current fragment makes playing wait for its replacement instead of returning
        // the old view.
        assertEquals(nabtoUrl(activity, cams.getJSONObject(1)), url(playing(activity, live)));
    }

    @Test
    public void failedRecordingRequestsCloseTheSpinnerAndKeepTheState() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        NaviDrawerActivity activity = Robolectric.buildActivity(NaviDrawerActivity.class, TestSupport.signIn(account[0], account[1])).setup().get();
        GridView grid = activity.findViewById(R.id.grid_view_dashboard);
        TestSupport.waitUntil("the camera on the dashboard", () -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.img_snapshot).performClick();
        CamLiveFragment live = playing(activity, null);

        // A start refused (privacy mode) leaves the next tap a start.
        VideoScreensTest.server("POST", "camera/settings/updatePrivacy", account, "macId", account[2], "privacy", "1");
        record(live, "The camera is in privacy mode");
        record(live, "The camera is in privacy mode");
        // A recording stopped elsewhere: the stop fails.
        VideoScreensTest.server("POST", "camera/settings/updatePrivacy", account, "macId", account[2], "privacy", "0");
        // With privacy off the tap starts a recording; no dialog text is checked.
        record(live, null);
        // The recording is stopped on the server, so the app's next tap stops a recording that is
        // no longer running and shows the saved-failed message.
        VideoScreensTest.server("POST", "record/ondemand/toggle", account, "macId", account[2], "action", "0");
        record(live, activity.getString(R.string.ondemand_saved_failed_msg));
        // Started elsewhere again, stopped here, then the status request fails (the camera was removed).
        VideoScreensTest.server("POST", "record/ondemand/toggle", account, "macId", account[2], "action", "1");
        record(live, activity.getString(R.string.ondemand_saved_msg));
        // The camera is deleted, so the next tap's requests fail; only the spinner closing is
        // checked.
        VideoScreensTest.server("DELETE", "camera/delete", account, "macId", account[2]);
        record(live, null);
    }

    /** Taps record and waits for its spinner to close; then the latest dialog shows {@code message}, if given. */
    private static void record(CamLiveFragment live, String message) {
        live.getView().findViewById(R.id.img_record).performClick();
        // The field is read after the tap, so the wait watches the dialog that this tap used.
        Dialog hud = ReflectionHelpers.getField(live, "mProgressHUD");
        TestSupport.waitUntil("the spinner to close", () -> !hud.isShowing());
        // The latest dialog's standard message view holds the text. It is compared only when a
        // message is given.
        if (message != null) assertEquals(message, ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** Waits (advancing the clock) for a live view other than {@code before} that has handed the player its media. */
    private static CamLiveFragment playing(NaviDrawerActivity activity, CamLiveFragment before) {
        // A one-element array lets the polling lambda hand the found fragment back out.
        CamLiveFragment[] live = new CamLiveFragment[1];
        TestSupport.waitUntil("the live stream", () -> {
            // Each poll advances the main looper's clock by 500 ms, so delayed work posted by the
            // live view gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // The identity comparison skips the fragment that was showing before, even though it
            // is still a CamLiveFragment.
            live[0] = f instanceof CamLiveFragment && f != before ? (CamLiveFragment) f : null;
            // The player must exist and have media. A player without media has not yet been handed
            // its stream.
            return live[0] != null && ReflectionHelpers.getField(live[0], "mMediaPlayer") != null
                    && ((MediaPlayer) ReflectionHelpers.getField(live[0], "mMediaPlayer")).getMedia() != null;
        });
        return live[0];
    }

    private static String url(CamLiveFragment live) {
        return ((MediaPlayer) ReflectionHelpers.getField(live, "mMediaPlayer")).getMedia().getUri().toString();
    }

    private static String nabtoUrl(NaviDrawerActivity activity, JSONObject cam) throws Exception {
        return "rtsp://admin:" + cam.getString("cameraPassword") + "@localhost:" + NabtoUtils.instance(activity).getLocalPort(cam.getString("mac"))
                + "/" + cam.getString("p2pStreamURL");
    }
}
