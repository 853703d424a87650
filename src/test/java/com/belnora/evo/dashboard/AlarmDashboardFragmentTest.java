/*
 * Tests the alarm dashboard and provides the shared helpers the other hub tests call. addHub posts
 * a form that gives an account a hub named Home, creds builds the user name and password map each
 * TestSupport.call takes, hub reads the account's first hub record, and openDashboard signs in and
 * waits for the dashboard. The tests cover mode switching and sensor activation checked against
 * server state, the plus-package gate on the plus button and alarm log, and a recycled event row
 * dropping its old thumbnail. Effects arrive asynchronously, so checks poll, and dialogs are read
 * through ShadowDialog.
 */
package com.belnora.evo.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.main.NaviDrawerActivity;
import com.belnora.evo.model.HubEvent;
import com.belnora.evo.utils.CommonUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

@RunWith(RobolectricTestRunner.class)
public class AlarmDashboardFragmentTest {

    /** What the hub set-up page does on the server: gives the account a hub (the stand-in's POST /stub/addHub). */
    public static void addHub(String[] account) {
        // A failed assertTrue is an Error, so it passes through the catch unchanged. I/O and other
        // exceptions are wrapped in AssertionError, so callers need no throws clause.
        try {
            HttpsURLConnection c = (HttpsURLConnection) new URL("https://api.example/stub/addHub").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                // The body is form-encoded by hand: only the user name is escaped, and the hub is
                // always named Home.
                out.write(("userName=" + URLEncoder.encode(account[0], "UTF-8") + "&password=" + account[1] + "&hubName=Home")
                        .getBytes(StandardCharsets.UTF_8));
            }
            // Reading the response sends the request and waits for the reply, which must contain
            // SUCCESS.
            try (InputStream in = c.getInputStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("SUCCESS"));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static Map<String, String> creds(String[] account) {
        // Returns a new mutable map on each call, so callers can add keys such as macId or
        // sensorName without touching one another's maps.
        Map<String, String> p = new HashMap<>();
        p.put("userName", account[0]);
        p.put("password", account[1]);
        return p;
    }

    public static JSONObject hub(String[] account) throws Exception {
        // Takes data[0] of user/getHub, so only the first hub is ever checked. An empty data array
        // throws.
        return TestSupport.call("GET", "user/getHub", creds(account)).getJSONArray("data").getJSONObject(0);
    }

    /** Signs in with a hub on the account: the drawer activity opens on the alarm dashboard. */
    public static NaviDrawerActivity openDashboard(String[] account) {
        NaviDrawerActivity a = Robolectric.buildActivity(NaviDrawerActivity.class, TestSupport.signIn(account[0], account[1])).setup().get();
        // The wait needs both the fragment in the container and the included alarm layout visible,
        // so it does not end before the hub data has been applied.
        TestSupport.waitUntil("alarm dashboard", () -> a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AlarmDashboardFragment
                && a.findViewById(R.id.layout_alarm_included).getVisibility() == View.VISIBLE);
        return a;
    }

    static String mode(NaviDrawerActivity a) {
        return ((TextView) a.findViewById(R.id.text_view_mode)).getText().toString();
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns an empty string when no dialog exists, the latest one is no longer showing, or
        // it has no standard message view. Polls can therefore compare text without null checks.
        TextView message = d != null && d.isShowing() ? d.findViewById(android.R.id.message) : null;
        return message != null ? message.getText().toString() : "";
    }

    @Test
    public void showsTheHubSwitchesModesAndActivatesSensors() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        addHub(account);
        Map<String, String> p = creds(account);
        p.put("sensorName", "CONTACT");
        p.put("deviceName", "Door");
        p.put("sensorMacId", "00AA11BB22CC");
        // Adding and then disabling the sensor leaves the hub with one inactive sensor, which
        // arming later reports as activated.
        TestSupport.call("POST", "sensor/add", p);
        TestSupport.call("POST", "sensor/disable", p);

        NaviDrawerActivity a = openDashboard(account);
        SharedPreferences pref = a.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        assertEquals(a.getString(R.string.mode_un_arm), mode(a));
        assertEquals(a.getString(R.string.connection_wifi), ((TextView) a.findViewById(R.id.text_view_connection)).getText().toString());
        // The dashboard saves hub settings into EVO_Pref in the background. Waiting until they
        // contain the hub's MAC means loading has finished before any button is pressed.
        TestSupport.waitUntil("hub settings", () -> pref.getString("hubSettingSave", "").contains(hubMac(account)));

        a.findViewById(R.id.btn_remote_arm).performClick();
        TestSupport.waitUntil("armed", () -> mode(a).equals(a.getString(R.string.mode_arm)));
        assertEquals("arm", hub(account).getString("mode"));
        // the current mode's button stands out from the others
        assertEquals(R.drawable.hub_mode_active, shadowOf(a.findViewById(R.id.btn_remote_arm).getBackground().getCurrent()).getCreatedFromResId());
        assertEquals(R.drawable.hub_mode_idle, shadowOf(a.findViewById(R.id.btn_remote_disarm).getBackground().getCurrent()).getCreatedFromResId());
        // Arming activates the disabled Door sensor: the dialog reports one sensor and the hub's
        // inactiveSensors flag turns false.
        TestSupport.waitUntil("sensors activated", () -> dialogText().equals("1 sensor(s) activated"));
        assertEquals(false, hub(account).getBoolean("inactiveSensors"));

        a.findViewById(R.id.btn_remote_home).performClick();
        TestSupport.waitUntil("home mode", () -> mode(a).equals(a.getString(R.string.mode_home_zone)));
        assertEquals("home", hub(account).getString("mode"));
    }

    static String hubMac(String[] account) {
        // Wraps the checked exception so this can be called inside waitUntil lambdas.
        try {
            return hub(account).getString("mac");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void plusButtonAndAlarmLogNeedThePlusPackage() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        addHub(account);
        NaviDrawerActivity a = openDashboard(account);
        SharedPreferences pref = a.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        // The dashboard writes hasPlusPackage after its check, so the test waits for the key
        // before pressing anything. Without the package, both buttons only show a message and the
        // dashboard stays in place.
        TestSupport.waitUntil("plus package check", () -> pref.contains("hasPlusPackage"));

        a.findViewById(R.id.btn_remote_plus).performClick();
        assertEquals(a.getString(R.string.msg_plus_service_button), dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        a.findViewById(R.id.btn_alarm_log).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.msg_hub_activity_log_button), dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AlarmDashboardFragment);

        // Setting the flag in preferences unlocks both buttons without changing the server
        // account. commit writes synchronously, so the next click already sees it.
        pref.edit().putBoolean("hasPlusPackage", true).commit();
        a.findViewById(R.id.btn_remote_plus).performClick();
        Map<String, String> p = creds(account);
        p.put("macId", hubMac(account));
        // The plus press is confirmed through the hub's recent events on the server, keyed by the
        // hub's MAC.
        TestSupport.waitUntil("plus pressed", () -> TestSupport.call("GET", "hub/getRecentEvents", p).toString().contains("Plus button pressed"));

        a.findViewById(R.id.btn_alarm_log).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(f instanceof RecentEventFragment);
        ListView list = f.getView().findViewById(R.id.list_event);
        // Polls for at least two events. Row 0 holds the newest, the plus press, named after this
        // device.
        TestSupport.waitUntil("events", () -> list.getAdapter().getCount() >= 2);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Plus button pressed", ((TextView) row.findViewById(R.id.txt_event_action)).getText().toString());
        assertEquals(CommonUtils.getDeviceName(), ((TextView) row.findViewById(R.id.txt_event_name)).getText().toString());
    }

    @Test
    public void recycledEventRowDropsTheImageOfTheEventItShowedBefore() {
        TestSupport.phone();
        Context ctx = TestSupport.context();
        HubEvent withImage = new HubEvent();
        withImage.setThumbnail("motion");
        ListView list = new ListView(ctx);
        // The adapter gets one event with a thumbnail and one without, so reusing row 0 for
        // position 1 must clear the image.
        RecentEventAdapter adapter = new RecentEventAdapter(ctx, new ArrayList<>(List.of(withImage, new HubEvent())), list);
        View row = adapter.getView(0, null, list);
        ImageView image = row.findViewById(R.id.img_profile);
        // The thumbnail loads asynchronously, so the test waits for it before the row is recycled.
        TestSupport.waitUntil("thumbnail", () -> image.getDrawable() != null);
        // Passing row 0 back as convertView must return that same view. The image must then be
        // emptied, since event 1 has no thumbnail.
        assertSame(row, adapter.getView(1, row, list));
        assertNull(image.getDrawable());
    }
}
