/*
 * Robolectric tests of the My videos screen, a WebView page that talks to the app through a
 * JavaScript bridge named androidAppProxy. openMyVideos() signs in, waits for the dashboard, opens
 * the screen from the drawer and keeps the activity and WebView in fields. fromPage() runs each
 * bridge call on its own thread as the page would, then drains the main looper so any UI work the
 * call posted is done. The tests check the loaded URL, the effect of each bridge method, and which
 * JavaScript the toolbar items and the back key send to the page.
 */
package com.belnora.evo.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.dashboard.DashboardFragment;
import com.belnora.evo.main.NaviDrawerActivity;
import com.google.android.material.navigation.NavigationView;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class MyVideosFragmentTest {

    /**
     * Set by openMyVideos, so each test must call it before using either field.
     */
    private NaviDrawerActivity activity;
    private WebView web;

    /** Signs in and starts the main screen as LoginActivity hands on to it, once it has shown its first fragment. */
    static NaviDrawerActivity openMain(String[] account) {
        NaviDrawerActivity main = Robolectric.buildActivity(NaviDrawerActivity.class, TestSupport.signIn(account[0], account[1])).setup().get();
        // The dashboard is attached asynchronously after setup, so the container is polled until
        // it holds one.
        TestSupport.waitUntil("dashboard", () -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DashboardFragment);
        return main;
    }

    /** Signs in, opens My videos from the drawer and returns the page's URL as the WebView was asked to load it. */
    private String openMyVideos(String[] account) throws Exception {
        activity = openMain(account);
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.drawer_my_video, 0);
        // Idling runs the fragment change, so the WebView is in the layout before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        web = activity.findViewById(R.id.webview_my_video);
        // The user name is URL-encoded, so an @ becomes %40 and a space becomes +, while the
        // password is inserted as it is.
        return "https://webapp-elb.videogateway.example/#/videoArchive/" + URLEncoder.encode(account[0], "UTF-8") + "/" + account[1] + "/alarm";
    }

    /** Runs a bridge call as the page does: on a thread of its own (the WebView's JavaBridge thread). */
    private static void fromPage(Runnable call) throws Exception {
        // A one-element array carries the thread's failure out, since a lambda can only capture an
        // effectively final variable.
        Throwable[] failed = new Throwable[1];
        Thread t = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable e) {
                // Throwable is caught rather than Exception, so failed assertions on the bridge
                // thread are caught too.
                failed[0] = e;
            }
        }, "JavaBridge");
        t.start();
        t.join();
        // The failure is rethrown on the test thread, because an error on another thread would not
        // fail the test by itself.
        if (failed[0] != null) throw new AssertionError("bridge call failed", failed[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void archivePageLoadsWithTheUserAndItsBridgeWorks() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        assertEquals(openMyVideos(account), shadowOf(web).getLastLoadedUrl());
        AppJavaScriptProxy page = (AppJavaScriptProxy) shadowOf(web).getJavascriptInterface("androidAppProxy");
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();

        // Hiding before any spinner is shown must not fail. The show that follows creates the
        // progress dialog read just after it.
        fromPage(page::hideSpinner);
        fromPage(page::showSpinner);
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        fromPage(page::hideSpinner);
        assertFalse(hud.isShowing());

        // The page name my_videos sets the action bar title to the my_activity string.
        fromPage(() -> page.updatePage("my_videos"));
        assertEquals(activity.getString(R.string.my_activity), activity.getSupportActionBar().getTitle().toString());
        fromPage(page::showFilterIcon);
        assertTrue(menu.findItem(R.id.menu_filter).isVisible());
        fromPage(page::hideCalendarIcon);
        assertFalse(menu.findItem(R.id.menu_calendar).isVisible());

        // Toasts from the page appear as a snackbar.
        fromPage(() -> page.showToast("Filters saved"));
        assertEquals("Filters saved", ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        fromPage(() -> page.showMotionDetectionMessage("zoneSetupFailed", "No motion zone"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The filter JSON is stored in preferences under savedFilterSelections plus the user name,
        // and is handed back unchanged.
        String filter = "{\"cameraList\":[{\"cameraName\":\"Hall\",\"value\":false}],\"favouriteVideos\":false,\"onDemendVideos\":false}";
        fromPage(() -> page.saveFilterSelections(filter));
        assertEquals(filter, page.retrieveFilterSelections());
        assertEquals(filter, activity.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE).getString("savedFilterSelections" + account[0], null));
        // commit writes synchronously, so the profile is present when the bridge reads it and
        // returns it nested under user.
        activity.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE).edit().putString("userProfile", "{\"firstName\":\"Ann\"}").commit();
        assertEquals("Ann", new JSONObject(page.receiveAccountCreationDetails()).getJSONObject("user").getString("firstName"));

        JSONObject recorded = VideoScreensTest.clip(account);
        String clip = recorded.getString("downloadPath");
        // Showing a clip starts PlaybackActivity with the clip URL as streamURL. Downloading it
        // enqueues one request whose file is named archiveRandId plus .mp4.
        fromPage(() -> page.showVideoView(clip));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaybackActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(clip, play.getStringExtra("streamURL"));
        fromPage(() -> page.downloadVideo(clip));
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(clip, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        assertEquals(recorded.getString("archiveRandId") + ".mp4", shadowOf(shadowOf(downloads).getRequest(0)).getDestination().getLastPathSegment());

        // Going to the alarm dashboard restarts the main activity with hub_added set to true.
        fromPage(page::goToAlarmDashboard);
        Intent alarm = shadowOf(activity).getNextStartedActivity();
        assertEquals(NaviDrawerActivity.class.getName(), alarm.getComponent().getClassName());
        assertTrue(alarm.getBooleanExtra("hub_added", false));
    }

    @Test
    public void menuItemsAndBackCallThePage() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        String url = openMyVideos(account);
        AppJavaScriptProxy page = (AppJavaScriptProxy) shadowOf(web).getJavascriptInterface("androidAppProxy");

        // items and calls pair by index, and each toolbar item must load the matching JavaScript
        // call.
        int[] items = {R.id.menu_calendar, R.id.menu_list, R.id.menu_filter, R.id.menu_close};
        String[] calls = {"showCalendarView()", "hideCalendarView()", "showFilters()", "hideFilters()"};
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            assertEquals("javascript:" + calls[i], shadowOf(web).getLastLoadedUrl());
        }

        // What back does depends on the last page title. The test expects Filters to hide the
        // filters, a date title to reload the archive URL, and a clip title to close the video.
        String[] titles = {"Filters", "3rd Jan", "10:30am - Hall"};
        String[] loads = {"javascript:hideFilters()", url, "javascript:closeVideo()"};
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            fromPage(() -> page.updatePage(title));
            activity.onBackPressed();
            assertEquals(loads[i], shadowOf(web).getLastLoadedUrl());
        }
        // Once the page is back on my_videos, back leaves the app by starting the home screen.
        fromPage(() -> page.updatePage("my_videos"));
        activity.onBackPressed();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
