package com.belnora.evo.geofence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.Constants;

import com.google.android.gms.location.Geofence;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GeofenceTransitionsIntentServiceTest {

    static Map<String, String> login(String[] account) {
        Map<String, String> p = new HashMap<>();
        p.put("userName", account[0]);
        p.put("password", account[1]);
        p.put("macId", account[2]);
        return p;
    }

    static boolean recording(String[] account) {
        JSONObject s = TestSupport.call("GET", "camera/settings/getSettings", login(account)).optJSONArray("data").optJSONObject(0);
        return s.optBoolean("recording");
    }

    /** Sends the service the intent Play services sends when the phone crosses the geofence. */
    static void cross(GeofenceItem fence, int transition) {
        Parcel parcel = Parcel.obtain();
        ((Parcelable) fence.toGeofence()).writeToParcel(parcel, 0);
        ArrayList<byte[]> fences = new ArrayList<>();
        fences.add(parcel.marshall());
        parcel.recycle();
        Location where = new Location("fused");
        where.setLatitude(51.51);
        where.setLongitude(-0.12);
        Intent intent = new Intent(TestSupport.context(), GeofenceTransitionsIntentService.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", where);
        Robolectric.buildService(GeofenceTransitionsIntentService.class, intent).create().startCommand(0, 1);
    }

    static List<String> notices() {
        List<String> texts = new ArrayList<>();
        NotificationManager nm = (NotificationManager) TestSupport.context().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications())
            texts.add(n.extras.getString(Notification.EXTRA_TITLE) + "|" + n.extras.getString(Notification.EXTRA_TEXT));
        return texts;
    }

    @Test
    public void leavingHomeTurnsRecordingOnAndComingBackTurnsItOff() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        TestSupport.signIn(account[0], account[1]);
        Context ctx = TestSupport.context();
        // as location recording was left on this phone: on at the server, its geofence registered by Play services
        Map<String, String> p = login(account);
        p.put("recording", "0");
        p.put("geoLocation", "1");
        p.put("override", "1");
        p.put("deviceName", CommonUtils.getDeviceName());
        TestSupport.call("POST", "geolocation/update", p);
        GeofenceItem home = new GeofenceItem(account[2], 51.5, -0.12, 100f, -1L, 3, Constants.GeolocationType.RECORDING,
                CommonUtils.getWiFiSSID(ctx), true);
        CommonUtils.addGeofence(ctx, home);

        cross(home, Geofence.GEOFENCE_TRANSITION_EXIT);
        TestSupport.waitUntil("recording on", () -> recording(account));
        String away = ctx.getString(R.string.see_you_soon) + " Ann Lee|" + String.format(ctx.getString(R.string.msg_geofence_exit), "Hall");
        TestSupport.waitUntil("notice", () -> notices().contains(away));

        cross(home, Geofence.GEOFENCE_TRANSITION_ENTER);
        TestSupport.waitUntil("recording off", () -> !recording(account));
        String back = ctx.getString(R.string.welcome_back) + " Ann Lee|" + String.format(ctx.getString(R.string.msg_geofence_enter), "Hall");
        TestSupport.waitUntil("notice", () -> notices().contains(back));
    }
}
