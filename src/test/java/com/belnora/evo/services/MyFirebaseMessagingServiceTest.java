/*
 * Feeds push messages straight into MyFirebaseMessagingService.onMessageReceived and checks what
 * the notification manager then holds. Camera alerts (type "1") carry the signed-in user's id, a
 * camera macId, a name and a message, and each camera gets its own notification. Tapping an alert
 * opens NaviDrawerActivity on the live view of that camera. Broadcasts (type "404") are sent
 * twice: once with a notification block built from raw "gcm.n." keys, and once as data only. They
 * are polled for until a notification with the expected title and text appears.
 */
package com.belnora.evo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.liveView.CamLiveFragment;
import com.belnora.evo.main.DrawerLogoutTest;
import com.belnora.evo.main.NaviDrawerActivity;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void cameraAlertOpensItsLiveViewAndBroadcastsAreShown() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        TestSupport.signIn(account[0], account[1]);
        // The alert is addressed to the user id that sign-in stored, so the service treats it as
        // meant for this phone's user.
        String userId = TestSupport.context().getSharedPreferences("EVO_Pref", 0).getString("userId", null);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) TestSupport.context().getSystemService(Context.NOTIFICATION_SERVICE);

        // The camera name is sent percent-encoded as "Front%20hall", and the title checked below
        // is "Front hall", so the service decodes it before showing it.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("userId", userId)
                .addData("macId", account[2]).addData("cameraName", "Front%20hall").addData("message", "Motion detected")
                .addData("messageType", "motion").addData("type", "1").build());
        // a second camera's alert straight after keeps a notification of its own
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("userId", userId)
                .addData("macId", "0A1B2C3D4E5F").addData("cameraName", "Garden").addData("message", "Motion detected")
                .addData("messageType", "motion").addData("type", "1").build());
        // Exactly two notifications must exist, and their order is not relied on: the hall alert
        // is picked out by its title.
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(2, shown.size());
        Notification hall = "Front hall".equals(shadowOf(shown.get(0)).getContentTitle()) ? shown.get(0) : shown.get(1);
        assertEquals("Front hall", shadowOf(hall).getContentTitle());
        assertEquals("Motion detected", shadowOf(hall).getContentText());
        // The content intent's saved Intent is what a tap would launch, so building the drawer
        // from it reproduces opening the alert.
        Intent tap = shadowOf(hall.contentIntent).getSavedIntent();
        ActivityController<NaviDrawerActivity> drawer = Robolectric.buildActivity(NaviDrawerActivity.class, tap).setup();
        Fragment page = drawer.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(page instanceof CamLiveFragment);
        // The alert named the account's own camera (account[2]), so the live view must open on
        // camera index 0.
        assertEquals(0, page.getArguments().getInt("idxCamera"));
        drawer.pause().stop().destroy();

        // RemoteMessage is built from a raw Bundle here so the "gcm.n." keys form the message's
        // notification block, which the Builder used above cannot set.
        Bundle broadcast = new Bundle();
        broadcast.putString("type", "404");
        broadcast.putString("userId", "1");
        broadcast.putString("gcm.n.e", "1");
        broadcast.putString("gcm.n.title", "New features");
        broadcast.putString("gcm.n.body", "Human detection is here");
        service.onMessageReceived(new RemoteMessage(broadcast));
        // The broadcast is matched on both title and text, so a notification left by the camera
        // alerts cannot satisfy the wait.
        TestSupport.waitUntil("broadcast shown", () -> {
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if ("New features".equals(shadowOf(n).getContentTitle()) && "Human detection is here".equals(shadowOf(n).getContentText())) return true;
            }
            return false;
        });

        // a data-only broadcast, without a notification block, shows the data's title and message
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("type", "404")
                .addData("userId", "1").addData("title", "Offer").addData("message", "Plus is half price").build());
        TestSupport.waitUntil("data-only broadcast shown", () -> {
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if ("Offer".equals(shadowOf(n).getContentTitle()) && "Plus is half price".equals(shadowOf(n).getContentText())) return true;
            }
            return false;
        });
    }
}
