package com.belnora.evo.settings;

import static com.belnora.evo.settings.CamSettingListActivityTest.next;
import static com.belnora.evo.settings.CamSettingListActivityTest.row;
import static com.belnora.evo.settings.CameraSettingsFragmentTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.utils.CommonUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LocationRecordingActivityTest {

    static boolean shown(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView m = d.findViewById(android.R.id.message);
            if (d.isShowing() && m != null && m.getText().toString().equals(message)) return true;
        }
        return false;
    }

    @Test
    public void turnsLocationRecordingOnAndOffAroundTheSavedHome() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        CamSettingListActivity settings = CamSettingListActivityTest.open(account);
        // the phone: location on and allowed all the time
        shadowOf(settings.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf((LocationManager) settings.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // the home saved before, on a phone with Play services (the only source of the current location)
        SharedPreferences pref = settings.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        pref.edit().putString(CommonUtils.getKeyFieldFromMac(account[2], "latitude"), "51.5")
                .putString(CommonUtils.getKeyFieldFromMac(account[2], "longitude"), "-0.12")
                .putString(CommonUtils.getKeyFieldFromMac(account[2], "wifiSSID"), "").commit();

        row(settings, R.id.recording_list, R.string.location_recording).performClick();
        LocationRecordingActivity location = next(settings, LocationRecordingActivity.class);
        assertEquals(View.GONE, location.findViewById(R.id.disclosureLayout).getVisibility());
        Button save = location.findViewById(R.id.btn_save_location);
        assertEquals(location.getString(R.string.change_current_location), save.getText().toString());
        // Play services are absent: no current location
        save.performClick();
        TestSupport.waitUntil("no location", () -> shown(location.getString(R.string.msg_error_location_not_available)));
        assertEquals("51.5", pref.getString(CommonUtils.getKeyFieldFromMac(account[2], "latitude"), null));

        SwitchCompat recording = location.findViewById(R.id.switch_recording);
        recording.setPressed(true);
        recording.performClick();
        TestSupport.waitUntil("on", () -> shown(location.getString(R.string.msg_location_recording_on)));
        JSONObject geo = server("GET", "geolocation/get", account).optJSONArray("data").optJSONObject(0);
        assertEquals(CommonUtils.getDeviceName(), geo.optString("deviceName"));
        assertEquals("51.5", geo.optString("latitude"));
        assertFalse(save.isEnabled());
        // the geofence registration failed (no Play services), so no fence is kept
        assertNull(CommonUtils.getGeofence(location, account[2]));

        recording.performClick();
        TestSupport.waitUntil("off", () -> shown(location.getString(R.string.msg_location_recording_off)));
        assertEquals(0, server("GET", "geolocation/get", account).optJSONArray("data").length());
    }
}
