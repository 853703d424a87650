/*
 * Checks that a push delivered to the listener service raises a notification only when its user id
 * matches the one stored at sign-in. receive builds the intent a legacy push delivers and runs one
 * start command on a freshly created service. The test sends one push with a wrong id and one with
 * the right id, then inspects the notification manager's shadow.
 */
package com.belnora.evo.gcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belnora.evo.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GCMListenerServiceTest {

    /** Delivers a legacy GCM push to the service as the phone does: a RECEIVE intent with the payload as extras. */
    static void receive(String userId, String mac) {
        // The camera name arrives URL-encoded ("%20"). The test expects the notification title to
        // show it decoded as "Front hall".
        Intent push = new Intent(TestSupport.context(), GCMListenerService.class).setAction("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "1234567890").putExtra("userId", userId).putExtra("macId", mac)
                .putExtra("cameraName", "Front%20hall").putExtra("message", "Motion detected").putExtra("messageType", "motion");
        // Each call creates a new service instance and delivers a single start with flags 0 and
        // start id 1.
        Robolectric.buildService(GCMListenerService.class, push).create().startCommand(0, 1);
    }

    @Test
    public void alertIsShownOnlyForTheSignedInUser() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        TestSupport.signIn(account[0], account[1]);
        // Sign-in stores the user's id under "userId" in EVO_Pref; pushes are compared against
        // this value.
        String userId = TestSupport.context().getSharedPreferences("EVO_Pref", 0).getString("userId", null);
        NotificationManager manager = (NotificationManager) TestSupport.context().getSystemService(Context.NOTIFICATION_SERVICE);

        // Appending "0" gives an id that differs from the stored one, so no notification may
        // appear.
        receive(userId + "0", account[2]);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        receive(userId, account[2]);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Front hall", shadowOf(shown.get(0)).getContentTitle());
        assertEquals("Motion detected", shadowOf(shown.get(0)).getContentText());
        // The notification's pending intent must carry the camera's MAC taken from the push.
        assertEquals(account[2], shadowOf(shown.get(0).contentIntent).getSavedIntent().getStringExtra("macId"));
    }
}
