/*
 * Robolectric tests for the location recording screen, reached from the camera settings list. They
 * cover the permission prompts, taking recording over from another phone, and saving a home whose
 * geofence turns recording on when the phone leaves and off when it returns. The helpers fake the
 * phone's side: wifi() sets the connected network, and cross() delivers a geofence transition
 * through the app's PendingIntent and runs the service it starts. shown() and notices() read back
 * the dialogs and notifications the app produced, and server() from the camera settings tests
 * seeds and reads account state.
 */
package com.belnora.evo.settings;

import static com.belnora.evo.settings.CamSettingListActivityTest.next;
import static com.belnora.evo.settings.CamSettingListActivityTest.row;
import static com.belnora.evo.settings.CamSettingListActivityTest.settings;
import static com.belnora.evo.settings.CameraSettingsFragmentTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.belnora.evo.PlayServices;
import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.geofence.GeofenceTransitionsIntentService;
import com.belnora.evo.utils.CommonUtils;

import com.google.android.gms.location.Geofence;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationRecordingActivityTest {

    /**
     * True when a dialog that is still showing has exactly the given text in the standard message
     * view. Dialogs with a custom layout have no such view and are skipped, and the isShowing
     * check keeps a dismissed dialog from matching.
     */
    static boolean shown(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView m = d.findViewById(android.R.id.message);
            if (d.isShowing() && m != null && m.getText().toString().equals(message)) return true;
        }
        return false;
    }

    /** Puts the phone on the named Wi-Fi network. */
    static void wifi(String ssid) {
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // The new connection info replaces any earlier one, so a later call moves the phone to
        // another network.
        shadowOf((WifiManager) TestSupport.context().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** As Play services does when the phone crosses a geofence: the event goes to the PendingIntent the app registered. */
    static void cross(String mac, int transition) throws Exception {
        // The registered geofence is written to a parcel and marshalled, because the event's fence
        // list holds each fence as a byte array. The parcel is recycled once its bytes are copied
        // out.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) PlayServices.geofences().get(mac)).writeToParcel(parcel, 0);
        ArrayList<byte[]> fences = new ArrayList<>();
        fences.add(parcel.marshall());
        parcel.recycle();
        Intent event = new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", new Location("fused"));
        // Clearing earlier started services makes the next started service the one this send
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        PlayServices.transitions().send(TestSupport.context(), 0, event);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GeofenceTransitionsIntentService.class.getName(), started.getComponent().getClassName());
        // The intent service is built with the very intent that was started and handled
        // synchronously, so the transition has been processed when cross() returns.
        Robolectric.buildIntentService(GeofenceTransitionsIntentService.class, started).create().handleIntent();
    }

    /**
     * Each notification becomes "title|text", so a test can find one by a single string; a missing
     * title or text shows as "null".
     */
    static List<String> notices() {
        List<String> texts = new ArrayList<>();
        NotificationManager nm = (NotificationManager) TestSupport.context().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications())
            texts.add(n.extras.getString(Notification.EXTRA_TITLE) + "|" + n.extras.getString(Notification.EXTRA_TEXT));
        return texts;
    }

    /**
     * Goes through the camera settings list row and returns the LocationRecordingActivity that the
     * row started.
     */
    static LocationRecordingActivity open(String[] account) {
        CamSettingListActivity camera = CamSettingListActivityTest.open(account);
        row(camera, R.id.recording_list, R.string.location_recording).performClick();
        return next(camera, LocationRecordingActivity.class);
    }

    @Test
    public void asksForLocationFirstThenForBackgroundLocation() {
        TestSupport.phone();
        LocationRecordingActivity location = open(TestSupport.newAccount());
        // Without location permission, the disclosure is shown before any system prompt.
        assertEquals(View.VISIBLE, location.findViewById(R.id.disclosureLayout).getVisibility());
        location.findViewById(R.id.btAllow).performClick();
        // The first request covers fine location; background location is asked for separately
        // later.
        String[] asked = shadowOf(location).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // the request is interrupted: the phone hands back empty results
        location.onRequestPermissionsResult(shadowOf(location).getLastRequestedPermission().requestCode, new String[0], new int[0]);

        // Granting at the shadow level as well keeps the app's own permission checks in line with
        // the results passed in.
        shadowOf(location.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        location.onRequestPermissionsResult(shadowOf(location).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // With foreground access granted, the disclosure returns, now leading to the background
        // request.
        assertEquals(View.VISIBLE, location.findViewById(R.id.disclosureLayout).getVisibility());
        location.findViewById(R.id.btAllow).performClick();
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                Arrays.asList(shadowOf(location).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void takesRecordingOverFromAnotherPhoneBeforeAHomeIsSaved() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        // Seeds location recording as held by another device named Old phone, with override set
        // and recording itself off.
        server("POST", "geolocation/update", account, "geoLocation", "1", "recording", "0", "override", "1", "deviceName", "Old phone");
        // All three location permissions and location services are on, so the screen opens without
        // the disclosure.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf((LocationManager) TestSupport.context().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        LocationRecordingActivity location = open(account);
        ListView devices = location.findViewById(R.id.list_device);
        // Row 1 of the device list is tapped, and ok() accepts the confirm dialog that follows.
        devices.getAdapter().getView(1, null, devices).performClick();
        CameraSettingsFragmentTest.ok();
        // Success shows as the recording-on message dialog, after which the server names this
        // phone as the recording device.
        TestSupport.waitUntil("on", () -> shown(location.getString(R.string.msg_location_recording_on)));
        assertEquals(CommonUtils.getDeviceName(), server("GET", "geolocation/get", account).optJSONArray("data").optJSONObject(0).optString("deviceName"));
    }

    @Test
    public void savesHomeAndRecordsOnlyWhileAway() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        CamSettingListActivity camera = CamSettingListActivityTest.open(account);
        // the phone: location on and allowed all the time, a GPS fix, at home on its Wi-Fi
        shadowOf(camera.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager lm = (LocationManager) camera.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        // This GPS fix, timed now, becomes the location manager's latest; its 51.5 latitude comes
        // back later as the saved home latitude.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        wifi("HomeNet");

        row(camera, R.id.recording_list, R.string.location_recording).performClick();
        LocationRecordingActivity location = next(camera, LocationRecordingActivity.class);
        // Because permissions are already granted the disclosure is hidden, and the recording
        // controls stay hidden until a home is saved.
        assertEquals(View.GONE, location.findViewById(R.id.disclosureLayout).getVisibility());
        assertEquals(View.GONE, location.findViewById(R.id.layout_location_recording).getVisibility());
        Button save = location.findViewById(R.id.btn_save_location);
        save.performClick();
        // After saving, the home's latitude and Wi-Fi name are stored in preferences under keys
        // built from the camera's mac id. The button then changes to the change-location label.
        TestSupport.waitUntil("saved", () -> shown(location.getString(R.string.msg_location_saved)));
        SharedPreferences pref = location.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        assertEquals("51.5", pref.getString(CommonUtils.getKeyFieldFromMac(account[2], "latitude"), null));
        assertEquals("HomeNet", pref.getString(CommonUtils.getKeyFieldFromMac(account[2], "wifiSSID"), null));
        assertEquals(location.getString(R.string.change_current_location), save.getText().toString());
        assertEquals(View.VISIBLE, location.findViewById(R.id.layout_location_recording).getVisibility());

        SwitchCompat recording = location.findViewById(R.id.switch_recording);
        // The switch is marked pressed, as a finger would leave it, before the click.
        recording.setPressed(true);
        recording.performClick();
        TestSupport.waitUntil("on", () -> shown(location.getString(R.string.msg_location_recording_on)));
        JSONObject geo = server("GET", "geolocation/get", account).optJSONArray("data").optJSONObject(0);
        assertEquals(CommonUtils.getDeviceName(), geo.optString("deviceName"));
        assertEquals("51.5", geo.optString("latitude"));
        // While recording is on, the save button is disabled.
        assertFalse(save.isEnabled());
        // The geofence is registered asynchronously, so the test waits for it and then expects a
        // 100 m radius.
        TestSupport.waitUntil("fence", () -> CommonUtils.getGeofence(location, account[2]) != null);
        assertEquals(100f, PlayServices.geofences().get(account[2]).getRadius(), 0f);

        // an exit reported while the phone is still on the home Wi-Fi is not acted on
        cross(account[2], Geofence.GEOFENCE_TRANSITION_EXIT);
        // Waiting for queued work before this negative check ensures the exit was handled, not
        // just still pending.
        TestSupport.waitForQueuedTasks();
        assertFalse(settings(account).optBoolean("recording"));

        // Off the home Wi-Fi, the same exit turns recording on and posts a notice titled with the
        // user's name that names the camera Hall.
        wifi("Cafe");
        cross(account[2], Geofence.GEOFENCE_TRANSITION_EXIT);
        TestSupport.waitUntil("recording on", () -> settings(account).optBoolean("recording"));
        String away = location.getString(R.string.see_you_soon) + " Ann Lee|" + String.format(location.getString(R.string.msg_geofence_exit), "Hall");
        TestSupport.waitUntil("away notice", () -> notices().contains(away));

        // Entering the fence turns recording off again and posts the welcome back notice.
        cross(account[2], Geofence.GEOFENCE_TRANSITION_ENTER);
        TestSupport.waitUntil("recording off", () -> !settings(account).optBoolean("recording"));
        String back = location.getString(R.string.welcome_back) + " Ann Lee|" + String.format(location.getString(R.string.msg_geofence_enter), "Hall");
        TestSupport.waitUntil("back notice", () -> notices().contains(back));

        // A second click turns recording off. The server then drops the geolocation entry, and the
        // geofence is removed from both the app's record and the fake Play services.
        recording.performClick();
        TestSupport.waitUntil("off", () -> shown(location.getString(R.string.msg_location_recording_off)));
        assertEquals(0, server("GET", "geolocation/get", account).optJSONArray("data").length());
        TestSupport.waitUntil("fence removed", () -> CommonUtils.getGeofence(location, account[2]) == null);
        assertNull(PlayServices.geofences().get(account[2]));
    }
}
