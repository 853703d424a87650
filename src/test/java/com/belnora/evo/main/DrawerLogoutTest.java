/*
 * Signs in, registers a push token through the messaging service, then logs out from the
 * navigation drawer. It confirms that the server log shows the token unregistered, the camera and
 * hub lists are removed from preferences, and the drawer finishes and starts the main screen.
 * Afterwards no saved user name remains, yet signing in again still works.
 */
package com.belnora.evo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.services.MyFirebaseMessagingService;
import com.google.android.material.navigation.NavigationView;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawerLogoutTest {

    @Test
    public void logoutUnregistersTheTokenClearsTheListsAndSignsInAgain() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        ActivityController<NaviDrawerActivity> controller = Robolectric.buildActivity(NaviDrawerActivity.class, TestSupport.signIn(account[0], account[1])).setup();
        NaviDrawerActivity drawer = controller.get();
        String token = "tok" + System.nanoTime();
        // onNewToken saves the token under regIdSave; registration with the server is confirmed by
        // the register=true log line.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken(token);
        SharedPreferences pref = TestSupport.context().getSharedPreferences("EVO_Pref", 0);
        assertEquals(token, pref.getString("regIdSave", null));
        TestSupport.waitUntil("token registered", () -> LoginActivityTest.serverLog().contains("regId=" + token + ", register=true, userName=" + account[0] + "} -> SUCCESS"));

        // Logout waits until the dashboard has stored its ready-to-stream set, including the
        // account's camera MAC.
        TestSupport.waitUntil("the dashboard's stream URLs", () -> pref.getStringSet("readyToStreamSave", Collections.emptySet()).contains(account[2]));
        ((NavigationView) drawer.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.drawer_logout, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list checks below run only after the unregister line appears in the log.
        TestSupport.waitUntil("token unregistered", () -> LoginActivityTest.serverLog().contains("regId=" + token + ", register=false, userName=" + account[0] + "} -> SUCCESS"));
        assertFalse(pref.contains("cameraListSave"));
        assertFalse(pref.contains("hubListSave"));
        assertTrue(drawer.isFinishing());
        Intent next = shadowOf(drawer).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The drawer is taken through pause, stop and destroy before the main screen is built from
        // the intent it started.
        controller.pause().stop().destroy();

        Robolectric.buildActivity(MainActivity.class, next).setup();
        // The saved user name must be gone once the main screen has started.
        assertFalse(pref.contains("unameSave"));
        assertEquals(NaviDrawerActivity.class.getName(), TestSupport.signIn(account[0], account[1]).getComponent().getClassName());
    }
}
