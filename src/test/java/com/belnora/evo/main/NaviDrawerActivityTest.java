/*
 * Drives NaviDrawerActivity under Robolectric after a sign-in through TestSupport, and covers the
 * dashboard grid, drawer navigation, the broadcasts that fragments send to the activity, start-up
 * prompts, live-view swipes and the P2P sessions reached through NabtoUtils. Each test builds the
 * activity through start(), which keeps its controller in a field so that closeScreen can tear it
 * down after the test. Results are checked through the views, the toolbar menu, the fragment in
 * R.id.container, recorded activity starts and the "EVO_Pref" shared preferences. Work that runs
 * in the background is awaited with TestSupport.waitUntil, and main-looper work is run with idle()
 * or idleFor().
 */
package com.belnora.evo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.addCamera.AddCameraActivity;
import com.belnora.evo.addCamera.CameraModelActivity;
import com.belnora.evo.dashboard.AlarmDashboardFragment;
import com.belnora.evo.dashboard.DashboardFragment;
import com.belnora.evo.dashboard.RecentEventFragment;
import com.belnora.evo.liveView.CamLiveFragment;
import com.belnora.evo.model.Camera;
import com.belnora.evo.settings.AccountSettingsFragment;
import com.belnora.evo.settings.AccountSubscriptionsActivity;
import com.belnora.evo.settings.CameraSettingsFragment;
import com.belnora.evo.support.AboutFragment;
import com.belnora.evo.support.SupportFragment;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.NabtoUtils;
import com.belnora.evo.video.MyVideosFragment;
import com.google.android.gms.tasks.Task;
import com.nabto.api.NabtoStatus;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.InstallErrorCode;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NaviDrawerActivityTest {

    /**
     * Set only by start(); it stays null in a test that never gets that far.
     */
    private ActivityController<NaviDrawerActivity> controller;

    @After
    public void closeScreen() {
        // Tears down in lifecycle order (pause, stop, destroy); the null check covers a test that
        // failed before start() built an activity.
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * The preferences the activity writes to; tests read keys such as "hasPlusPackage",
     * "cameraListSave" and "eventListSave_" plus a MAC.
     */
    private static SharedPreferences pref() {
        return TestSupport.context().getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
    }

    /** Signs in through LoginActivity and starts NaviDrawerActivity with the intent it hands on. */
    private NaviDrawerActivity start(String[] account, Runnable beforeStart) {
        Intent next = TestSupport.signIn(account[0], account[1]);
        // beforeStart runs after the sign-in but before the activity is built, so any server or
        // preference change it makes is already in place for the first onCreate and onStart.
        if (beforeStart != null) beforeStart.run();
        controller = Robolectric.buildActivity(NaviDrawerActivity.class, next).setup();
        return controller.get();
    }

    private static Fragment shown(NaviDrawerActivity a) {
        // The fragment now placed in R.id.container, or null if none is there.
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static Menu menu(NaviDrawerActivity a) {
        // The toolbar's menu, where the activity shows and hides items such as menu_add, menu_cart
        // and menu_filter.
        return ((Toolbar) a.findViewById(R.id.toolbar)).getMenu();
    }

    private static void idleFor(long ms) {
        // Moves the main looper's clock ahead by ms and runs the tasks due in that span, so
        // delayed posts fire without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Extras come in key/value pairs, e.g. ("action", "title", "message", "Garden") gives two
     * String extras. Integer and Boolean values keep their type and every other value is cast to
     * String, so an odd count or a value of some other type throws.
     */
    private static void send(String action, Object... extras) {
        Intent i = new Intent(action).setPackage(TestSupport.context().getPackageName());
        for (int k = 0; k < extras.length; k += 2) {
            if (extras[k + 1] instanceof Integer) i.putExtra((String) extras[k], (Integer) extras[k + 1]);
            else if (extras[k + 1] instanceof Boolean) i.putExtra((String) extras[k], (Boolean) extras[k + 1]);
            else i.putExtra((String) extras[k], (String) extras[k + 1]);
        }
        TestSupport.context().sendBroadcast(i);
        // Idling runs the receivers on the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View slot(NaviDrawerActivity a, int position) {
        GridView grid = a.findViewById(R.id.grid_view_dashboard);
        // A GridView's children are only its visible cells, so the adapter position is shifted by
        // the first visible position; a cell that is off screen gives null.
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    /** A user's pull on the list; Robolectric draws no frames, so the end of the spinner's animation is called as a frame would. */
    private static void pullDown(SwipeRefreshLayout v) throws Exception {
        long t = SystemClock.uptimeMillis();
        // Touch goes down at y=10, moves to 60, 200 and 400, and lifts at 400, with the events 50
        // ms apart (t + k*50), always at x=100.
        float[] ys = {10, 60, 200, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int k = 0; k < ys.length; k++) {
            MotionEvent e = MotionEvent.obtain(t, t + k * 50, actions[k], 100, ys[k], 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        assertTrue(v.isRefreshing());
        // onAnimationEnd is not public, so it is made accessible before being invoked on each
        // ImageView child.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int k = 0; k < v.getChildCount(); k++) if (v.getChildAt(k) instanceof ImageView) end.invoke(v.getChildAt(k));
    }

    @Test
    public void dashboardShowsTheServersCamerasWithSnapshotEventsAndPullToRefresh() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        NaviDrawerActivity a = start(account, null);

        // Waits for three things: a snapshot path for the camera's MAC (account[2]), a saved event
        // list for that MAC, and the "hasPlusPackage" flag.
        TestSupport.waitUntil("the camera's snapshot and events", () -> CommonUtils.getPath(a, account[2]) != null
                && pref().contains("eventListSave_" + account[2]) && pref().contains("hasPlusPackage"));
        assertTrue(shown(a) instanceof DashboardFragment);
        assertEquals(a.getString(R.string.dashboard_camera), a.getSupportActionBar().getTitle());
        // The default is true, so passing proves that false was actually stored.
        assertFalse(pref().getBoolean("hasPlusPackage", true));
        // The "" default lets contains() run even when the key is absent.
        assertTrue(pref().getString("eventListSave_" + account[2], "").contains("Camera added"));
        View cam = slot(a, 0);
        assertEquals("Hall", ((TextView) cam.findViewById(R.id.txt_camera_name)).getText().toString());
        assertEquals(View.GONE, cam.findViewById(R.id.txt_offline).getVisibility());
        assertTrue(((ImageView) cam.findViewById(R.id.img_snapshot)).getDrawable() instanceof BitmapDrawable);

        // Map.of is immutable, so the rename request below copies it into a HashMap before adding
        // cameraName.
        Map<String, String> camera = Map.of("userName", account[0], "password", account[1], "macId", account[2]);
        // Both server changes are made before the pull. The refreshed cell is then expected to
        // show the new name, a white offline label, and a snapshot that has no click listener.
        TestSupport.call("POST", "firmware/upgrade", camera);
        Map<String, String> rename = new HashMap<>(camera);
        rename.put("cameraName", "Porch");
        TestSupport.call("POST", "camera/settings/updateCameraName", rename);
        pullDown(a.findViewById(R.id.swipe_refresh_dashboard));
        // slot() can return null while the grid rebuilds its cells, so the null check comes before
        // reading the name.
        TestSupport.waitUntil("the renamed camera", () -> slot(a, 0) != null
                && "Porch".equals(((TextView) slot(a, 0).findViewById(R.id.txt_camera_name)).getText().toString()));
        assertFalse(((SwipeRefreshLayout) a.findViewById(R.id.swipe_refresh_dashboard)).isRefreshing());
        assertEquals(View.VISIBLE, slot(a, 0).findViewById(R.id.txt_offline).getVisibility());
        assertEquals(Color.WHITE, ((TextView) slot(a, 0).findViewById(R.id.txt_offline)).getCurrentTextColor());
        assertFalse(slot(a, 0).findViewById(R.id.img_snapshot).hasOnClickListeners());
        assertTrue(pref().getString("cameraListSave", "").contains("Porch"));
    }

    @Test
    public void dashboardTapsResumeSetupAddACameraAndOpenLiveView() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        NaviDrawerActivity a = start(account, null);
        // Index 0 is the account's only camera; the grid cell must also exist before it is tapped.
        TestSupport.waitUntil("the camera ready to stream", () -> CommonUtils.readyToStream(a, 0) && slot(a, 0) != null);

        slot(a, 0).findViewById(R.id.layout_setup_incomplete).performClick();
        // Tapping the setup-incomplete area starts AddCameraActivity with the camera's MAC as
        // "macId" and stores R.string.ycam_evo under "cameraModel".
        Intent setup = shadowOf(a).getNextStartedActivity();
        assertEquals(AddCameraActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals(account[2], setup.getStringExtra("macId"));
        assertEquals(R.string.ycam_evo, pref().getInt("cameraModel", 0));

        // Slot 1 is the cell after the only camera; tapping it starts CameraModelActivity.
        slot(a, 1).performClick();
        assertEquals(CameraModelActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // menu_add is hidden, but performIdentifierAction still runs its handler, which starts
        // CameraModelActivity as well.
        assertFalse(menu(a).findItem(R.id.menu_add).isVisible());
        menu(a).performIdentifierAction(R.id.menu_add, 0);
        assertEquals(CameraModelActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        slot(a, 0).findViewById(R.id.img_snapshot).performClick();
        // Runs the work posted within 2.5 s of the tap before waiting for the live-view fragment.
        idleFor(2500);
        TestSupport.waitUntil("live view", () -> shown(a) instanceof CamLiveFragment);
        // The -1 default tells a missing "idxCamera" argument apart from camera 0.
        assertEquals(0, shown(a).getArguments().getInt("idxCamera", -1));
        assertTrue(menu(a).findItem(R.id.menu_camera_setting).isVisible());
    }

    @Test
    public void drawerItemsOpenTheirFragmentsAndLogoutAsksFirst() {
        TestSupport.phone();
        NaviDrawerActivity a = start(TestSupport.newAccount(), null);
        TestSupport.waitUntil("the dashboard", () -> shown(a) instanceof DashboardFragment);
        // Each row holds a drawer item id, the fragment class it should show and the expected
        // action-bar title. The last row goes back to the dashboard.
        Object[][] items = {{R.id.drawer_account_setting, AccountSettingsFragment.class, R.string.account_settings},
                {R.id.dashboard_alarm, AlarmDashboardFragment.class, R.string.dashboard_alarm},
                {R.id.drawer_my_video, MyVideosFragment.class, R.string.my_activity},
                {R.id.drawer_camera_settings, CameraSettingsFragment.class, R.string.camera_settings},
                {R.id.drawer_support, SupportFragment.class, R.string.support},
                {R.id.drawer_about, AboutFragment.class, R.string.about},
                {R.id.drawer_dashboard, DashboardFragment.class, R.string.dashboard_camera}};
        Menu drawer = ((NavigationView) a.findViewById(R.id.navigation_view)).getMenu();
        for (Object[] item : items) {
            drawer.performIdentifierAction((Integer) item[0], 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(item[1], shown(a).getClass());
            assertEquals(a.getString((Integer) item[2]), a.getSupportActionBar().getTitle());
        }

        // Two selections in a row, then the loop drains every recorded start, so the check after
        // onBackPressed sees only the start caused by the back press.
        drawer.performIdentifierAction(R.id.drawer_my_video, 0);
        drawer.performIdentifierAction(R.id.drawer_about, 0);
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(a).getNextStartedActivity() != null) ;
        a.onBackPressed();
        // Back from a drawer fragment starts a home-category intent instead of returning to an
        // earlier fragment.
        assertTrue(shadowOf(a).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        // Logout first shows a dialog with R.string.msg_logout as its message.
        drawer.performIdentifierAction(R.id.drawer_logout, 0);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(a.getString(R.string.msg_logout), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The negative button leaves the activity running and starts nothing.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void actionBarFollowsTheFragmentsBroadcasts() {
        TestSupport.phone();
        NaviDrawerActivity a = start(TestSupport.newAccount(), null);
        // the dashboard's first load ends with its own broadcast, which would hide the banner
        TestSupport.waitUntil("the dashboard's cameras", () -> shown(a) instanceof DashboardFragment && CommonUtils.readyToStream(a, 0));

        // With "action" set to "title", the "message" extra becomes the action-bar title.
        send("broadcastChangeActionBarTitle", "action", "title", "message", "Garden");
        assertEquals("Garden", a.getSupportActionBar().getTitle());
        // "show" with "message" and "extras" set to two menu ids makes both items visible, and
        // "extra_banner" set to true brings up the banner.
        send("broadcastChangeActionBarIcon", "action", "show", "message", R.id.menu_cart, "extras", R.id.menu_filter, "extra_banner", true);
        assertTrue(menu(a).findItem(R.id.menu_cart).isVisible() && menu(a).findItem(R.id.menu_filter).isVisible());
        // The banner shows up later than the menu items, so it is awaited rather than checked at
        // once.
        TestSupport.waitUntil("the banner", () -> a.findViewById(R.id.txt_msg) != null && a.findViewById(R.id.txt_msg).isShown());
        TextView banner = a.findViewById(R.id.txt_msg);
        assertEquals(a.getString(R.string.sevens_day_banner), banner.getText().toString());
        banner.performClick();
        Intent plus = shadowOf(a).getNextStartedActivity();
        assertEquals(AccountSubscriptionsActivity.class.getName(), plus.getComponent().getClassName());
        // The subscriptions screen is told through this extra that it was opened from the
        // dashboard banner.
        assertTrue(plus.getBooleanExtra("camera_dashboard_banner", false));
        send("broadcastChangeActionBarIcon", "action", "hide", "message", R.id.menu_cart, "extras", R.id.menu_filter);
        // Gives delayed work one simulated second to run, after which both items and the banner
        // are hidden.
        idleFor(1000);
        assertFalse(menu(a).findItem(R.id.menu_cart).isVisible() || menu(a).findItem(R.id.menu_filter).isVisible());
        assertFalse(banner.isShown());

        // commit() writes synchronously, so the header update below reads the new first name.
        pref().edit().putString("firstName", "Bea").commit();
        send("broadcastUpdateNaviHeader");
        assertEquals("Bea Lee", ((TextView) a.findViewById(R.id.txt_navi_header)).getText().toString());
        send("broadcastPermissionRequest", "action", "permissions");
        // The permission request triggered by the broadcast uses request code 2.
        assertEquals(2, shadowOf(a).getLastRequestedPermission().requestCode);
        // "fragmentRId" names a drawer item, and the activity swaps in that item's fragment.
        send("broadcastChangeNaviFragment", "fragmentRId", R.id.dashboard_alarm);
        assertTrue(shown(a) instanceof AlarmDashboardFragment);
    }

    @Test
    public void onStartItAsksForTermsAndARatingAndRunsTheP2PLibraryWithTheScreen() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        NaviDrawerActivity a = start(account, () -> {
            // The server marks the terms as not agreed ("0") before the activity starts, so the
            // terms page is expected.
            TestSupport.call("POST", "user/updateTermsAndConditions", Map.of("userName", account[0], "password", account[1],
                    "agreedToTermsAndConditions", "0"));
            // A "rateApp" time four days ago (4 * 24 * 3600 * 1000 ms, computed as long) is set
            // before start, and the rating dialog is then expected.
            pref().edit().putLong("rateApp", System.currentTimeMillis() - 4L * 24 * 3600 * 1000).commit();
        });
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.rate_explanation), ((TextView) rate.findViewById(android.R.id.message)).getText().toString());
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining the rating stores -1 under "rateApp".
        assertEquals(-1, pref().getLong("rateApp", 0));

        final Intent[] next = new Intent[1];
        // A lambda cannot assign a local, so a one-element array captures the started intent
        // inside the condition.
        TestSupport.waitUntil("the terms page", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(UpdateTermsAnsPrivacyActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(pref().getBoolean("agreedToTermsAndConditions", true));

        Task<AppUpdateInfo> update = AppUpdateManagerFactory.create(a).getAppUpdateInfo();
        TestSupport.waitUntil("Play's update answer", update::isComplete);
        // In this test environment Play Core's update query fails with ERROR_PLAY_STORE_NOT_FOUND,
        // and that failure must not lead to an update screen.
        assertEquals(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND, ((InstallException) update.getException()).getErrorCode());
        NabtoUtils nabto = NabtoUtils.instance(a);
        // Each check tries the guest session again and passes once one is open.
        TestSupport.waitUntil("a P2P session", () -> { nabto.openSessonAsGuest(); return nabto.isSessionOpen(); });
        controller.pause();
        // While paused, every check closes all sessions and tries again; it passes only once
        // opening a session fails.
        TestSupport.waitUntil("P2P shut down", () -> { nabto.closeAllSession(); nabto.openSessonAsGuest(); return !nabto.isSessionOpen(); });
        controller.resume();
        TestSupport.waitUntil("P2P started again", () -> { nabto.openSessonAsGuest(); return nabto.isSessionOpen(); });
        // The message names what this null proves: no update screen was started.
        assertNull("no update offered", shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void getUnitsSavesTheHubThenTheAlarmDashboardOpensItsRecentEvents() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        // The stub path gives the account a hub named "Home" in addition to its camera.
        TestSupport.call("POST", "/stub/addHub", Map.of("userName", account[0], "password", account[1], "hubName", "Home"));
        // Clearing the saved hub and camera lists makes the activity fetch both from the server.
        NaviDrawerActivity a = start(account, () -> pref().edit().remove("hubListSave").remove("cameraListSave").commit());

        // With a hub on the account, the first screen is the alarm dashboard.
        TestSupport.waitUntil("the alarm dashboard", () -> shown(a) instanceof AlarmDashboardFragment && pref().contains("hasPlusPackage"));
        assertEquals(1, CommonUtils.loadHubList(a).size());
        assertEquals(1, CommonUtils.loadCameraList(a).size());
        String hub = CommonUtils.loadHubList(a).get(0).getMac();
        // "hasPlusPackage" is set to true before the alarm-log tap, and the recent-events fragment
        // is then expected.
        pref().edit().putBoolean("hasPlusPackage", true).commit();
        a.findViewById(R.id.btn_alarm_log).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(a) instanceof RecentEventFragment);
        // The event list fills in the background, so its count is awaited.
        TestSupport.waitUntil("the hub's events", () -> ((ListView) a.findViewById(R.id.list_event)).getCount() > 0);
        assertTrue(pref().getString("eventListSave_" + hub, "").contains("Hub added"));
        assertEquals(a.getString(R.string.recent_event_title), a.getSupportActionBar().getTitle());
    }

    @Test
    public void videosFromTheSavedChangeOpenBeforeTheMenuIsMade() {
        TestSupport.phone();
        // The saved change is in place before setup(), so it is checked right after start with no
        // wait.
        NaviDrawerActivity a = start(TestSupport.newAccount(),
                () -> pref().edit().putBoolean("changeFragment", true).putInt("fragmentRId", R.id.drawer_my_video).commit());
        assertTrue(shown(a) instanceof MyVideosFragment);
        // The default is true, so passing shows the flag was reset to false.
        assertFalse(pref().getBoolean("changeFragment", true));
    }

    @Test
    public void swipesWhileTheStreamIsNotReadyWaitOnceAndOneWithoutDirectionOpensLiveView() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        NaviDrawerActivity a = start(account, null);
        TestSupport.waitUntil("the camera ready to stream", () -> CommonUtils.readyToStream(a, 0));
        // Dropping the saved ready camera makes the swipes below find the stream not ready.
        CommonUtils.removeSaveReadyToStreamCamera(a);
        send("broadcastSwipeLiveView", "action", "leftToRight", "idxCamera", 0);
        // A second swipe is sent while the first is still waiting.
        send("broadcastSwipeLiveView", "action", "leftToRight", "idxCamera", 0);
        TestSupport.waitUntil("the wait given up", () -> ShadowToast.shownToastCount() > 0);
        long later = System.currentTimeMillis() + 2500;
        TestSupport.waitUntil("2.5 s more", () -> System.currentTimeMillis() > later);
        // After a further 2.5 s there is still exactly one toast and the dashboard still shows, so
        // the second swipe did not start a second wait.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(shown(a) instanceof DashboardFragment);

        CommonUtils.saveCameraReadyToStream(a, account[2]);
        // With the camera ready again, a swipe that has no "action" extra opens live view.
        send("broadcastSwipeLiveView", "idxCamera", 0);
        TestSupport.waitUntil("live view", () -> shown(a) instanceof CamLiveFragment);
    }

    @Test
    public void p2pSessionsAndTunnelsAreReopenedOneAtATime() throws Exception {
        TestSupport.phone();
        NaviDrawerActivity a = start(TestSupport.newAccount(), null);
        NabtoUtils nabto = NabtoUtils.instance(a);
        Camera cam = CommonUtils.loadCameraList(a).get(0);
        TestSupport.waitUntil("a P2P session", () -> { nabto.openSessonAsGuest(); return nabto.isSessionOpen(); });
        nabto.tunnelInitialize(cam);
        // A local port of 0 means no tunnel yet.
        TestSupport.waitUntil("a tunnel", () -> nabto.getLocalPort(cam.getMac()) != 0);
        int first = nabto.getLocalPort(cam.getMac());
        nabto.tunnelInitialize(cam);
        // Setting up the tunnel again for the same camera gives a different local port.
        TestSupport.waitUntil("the tunnel replaced", () -> nabto.getLocalPort(cam.getMac()) != first);
        TestSupport.waitUntil("the earlier tunnel closed", () -> {
            // A successful connect means the old port still listens, so the check fails; an
            // IOException means it has closed.
            try (Socket s = new Socket("127.0.0.1", first)) {
                return false;
            } catch (IOException closed) {
                return true;
            }
        });

        // sessions opened while the library is stopped fail; each is reopened alone once it runs again
        controller.pause();
        // Shuts the library down the same way as in the start-up test, stopping once opening a
        // session fails.
        TestSupport.waitUntil("P2P shut down", () -> { nabto.closeAllSession(); nabto.openSessonAsGuest(); return !nabto.isSessionOpen(); });
        nabto.openSessonAsBare();
        // The wait ends only once a tunnel to "bare" on port 554 reports OK.
        TestSupport.waitUntil("a bare session", () -> nabto.openTunnel("bare", 554, false).getStatus() == NabtoStatus.OK);
        controller.resume();
        TestSupport.waitUntil("the guest session reopened", () -> { nabto.openSessonAsGuest(); return nabto.isSessionOpen(); });
        // After resume, both the guest session and the bare tunnel are usable.
        assertEquals(NabtoStatus.OK, nabto.openTunnel("bare", 554, false).getStatus());
        nabto.openSessonAsBare();
        Thread.sleep(500);
        // Half a second after another bare open, a session is still reported open.
        assertTrue(nabto.isSessionOpen());
    }
}
