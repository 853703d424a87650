/*
 * Checks the web-based hub settings. From the dashboard of an account with a hub, the drawer's
 * camera-settings item lists the hub, and clicking the hub row puts HubSettingFragment in the
 * container, its web view loading the settings page for that account. Each idle runs the fragment
 * transaction queued by the step before it.
 */
package com.belnora.evo.addSensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.dashboard.AlarmDashboardFragmentTest;
import com.belnora.evo.main.NaviDrawerActivity;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class HubSettingFragmentTest {

    @Test
    public void cameraSettingsHubRowOpensTheHubSettingsPage() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        AlarmDashboardFragmentTest.addHub(account);
        NaviDrawerActivity a = AlarmDashboardFragmentTest.openDashboard(account);
        NavigationView nav = a.findViewById(R.id.navigation_view);
        a.onNavigationItemSelected(nav.getMenu().findItem(R.id.drawer_camera_settings));
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.hub_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HubSettingFragment);
        WebView web = a.findViewById(R.id.setting_hub_webview);
        // Only the user name is URL-encoded; the password is appended as is, with no trailing
        // segment.
        assertEquals("https://webapp.alarm-hub.example/alarmSettings.html#/settings/" + URLEncoder.encode(account[0], "UTF-8")
                + "/" + account[1], shadowOf(web).getLastLoadedUrl());
    }
}
