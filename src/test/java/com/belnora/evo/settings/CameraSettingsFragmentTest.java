/*
 * Robolectric tests for the drawer's camera settings screen, run against a stub server. server()
 * seeds or reads an account's state through TestSupport.call, and open() signs in and shows the
 * screen. dialog(), ok() and giveReason() drive the confirm and reason dialogs. Each test then
 * checks the rendered rows, the server's data and the lines the server wrote to its log.
 */
package com.belnora.evo.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.addSensor.HubSettingFragment;
import com.belnora.evo.main.NaviDrawerActivity;

import com.google.android.material.navigation.NavigationView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CameraSettingsFragmentTest {

    /**
     * Sends the account's user name, password and mac id (account[0], [1] and [2]) plus extra
     * key/value pairs. kv is read in pairs, so an odd count throws ArrayIndexOutOfBoundsException,
     * and a pair that reuses an account key replaces that key. For example, kv "privacy", "1" adds
     * privacy=1 beside the three account fields.
     */
    static JSONObject server(String method, String path, String[] account, String... kv) {
        Map<String, String> p = new HashMap<>();
        p.put("userName", account[0]);
        p.put("password", account[1]);
        p.put("macId", account[2]);
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        return TestSupport.call(method, path, p);
    }

    /** Signs in and opens the drawer's "Camera settings". */
    static NaviDrawerActivity open(String[] account) {
        // setup() takes the activity through create, start and resume with the sign-in intent, so
        // the drawer exists before its item is selected.
        NaviDrawerActivity activity = Robolectric.buildActivity(NaviDrawerActivity.class,
                TestSupport.signIn(account[0], account[1])).setup().get();
        NavigationView nav = activity.findViewById(R.id.navigation_view);
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.drawer_camera_settings));
        // Idling the main looper runs the fragment transaction the selection queued, so the camera
        // list is laid out when this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static AlertDialog dialog() {
        // Returns the most recently shown dialog; the cast fails if that dialog is not an
        // AppCompat AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void ok() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Whatever the click posted to the main looper, such as a follow-up dialog, is run here
        // before callers look again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the reason at the given position in the shown reason dialog and confirms it. */
    static void giveReason(int position) {
        ((Spinner) dialog().findViewById(R.id.spinner_reason)).setSelection(position);
        ok();
    }

    static String log() throws Exception {
        // Reads the whole stub server log, relative to the working directory, decoded with the
        // platform default charset.
        return new String(Files.readAllBytes(Paths.get("target/stub-server/server.log")));
    }

    @Test
    public void listsCamerasAndDeletesAPrivateCameraWithAReason() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        // Marking the camera private up front makes its row label carry the privacy suffix: "Hall
        // (" plus the privacy string plus ")".
        server("POST", "camera/settings/updatePrivacy", account, "privacy", "1");
        NaviDrawerActivity activity = open(account);
        ListView list = activity.findViewById(R.id.camera_list);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Hall (" + activity.getString(R.string.privacy) + ")", ((TextView) row.findViewById(R.id.txt_item_name)).getText().toString());

        // The arrow asks to delete the camera and ok() confirms. The reason dialog follows, where
        // position 2 is expected to reach the server log as ResellingCamera.
        row.findViewById(R.id.img_arrow).performClick();
        ok();
        giveReason(2);
        // The deletion completes asynchronously, so the list is polled until it empties rather
        // than checked once.
        TestSupport.waitUntil("camera deleted", () -> list.getAdapter().getCount() == 0);
        assertEquals(0, server("GET", "user/getCameras", account).getJSONArray("data").length());
        assertTrue(log().contains("Camera " + account[2] + " deleted, reason: ResellingCamera"));
    }

    @Test
    public void aRowReusedForAnOnlineCameraDropsTheOfflineActions() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        // the camera is offline while its firmware upgrades, and online again once the upgrade is polled after 8 s
        server("POST", "firmware/upgrade", account);
        ListView offline = open(account).findViewById(R.id.camera_list);
        View row = offline.getAdapter().getView(0, null, offline);
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_second_action).getVisibility());
        // Thread.sleep uses real time, so this test takes at least 8 s.
        Thread.sleep(8000);
        server("GET", "firmware/upgradeStatus", account);

        // A second open loads the list anew, and waitUntil retries until row 0 shows the plain
        // name, which marks the camera online.
        ListView online = open(account).findViewById(R.id.camera_list);
        TestSupport.waitUntil("online", () -> ((TextView) online.getAdapter().getView(0, null, online).findViewById(R.id.txt_item_name)).getText().toString().equals("Hall"));
        // Passing the offline row as convertView makes the adapter rebind a reused view. The GONE
        // check therefore proves that binding an online camera resets the visibility set for the
        // offline one.
        row = online.getAdapter().getView(0, row, online);
        assertEquals("Hall", ((TextView) row.findViewById(R.id.txt_item_name)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.img_second_action).getVisibility());
    }

    @Test
    public void opensAnOnlineHubsSettings() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        // The stub adds a hub named Home hub to the account, shown in the hub_item view.
        server("POST", "/stub/addHub", account, "hubName", "Home hub");
        NaviDrawerActivity activity = open(account);
        View hub = activity.findViewById(R.id.hub_item);
        assertEquals("Home hub", ((TextView) hub.findViewById(R.id.txt_item_name)).getText().toString());

        // Tapping an online hub opens its settings fragment in the container once the looper is
        // idled.
        hub.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HubSettingFragment);
    }

    @Test
    public void deletesAnOfflineHubWithAReason() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        // With online=0 the hub is offline, and tapping it goes straight to the reason dialog with
        // no confirm step, unlike the camera's delete.
        server("POST", "/stub/addHub", account, "online", "0");
        NaviDrawerActivity activity = open(account);
        View hub = activity.findViewById(R.id.hub_item);

        hub.performClick();
        // Position 3 is expected to reach the server log as ReinstallingHub.
        giveReason(3);
        // The hub view is hidden once the deletion completes, and after that the server reports no
        // hub.
        TestSupport.waitUntil("hub deleted", () -> hub.getVisibility() == View.GONE);
        assertEquals(0, server("GET", "user/getHub", account).getJSONArray("data").length());
        assertTrue(log().contains("Hub of " + account[0] + " deleted, reason: ReinstallingHub"));
    }
}
