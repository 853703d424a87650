/*
 * Drives hub set-up from start to finish. A fresh account with its camera deleted shows the add
 * prompt on the alarm dashboard, and the add button leads through AddHubGuideActivity to
 * AddHubActivity's web page. The page's JavaScript bridge then returns to the drawer activity,
 * which must come up showing the hub. A last part checks that the sign-up product list sends its
 * first row to the same guide. Each activity is built from the intent the previous one started, so
 * the steps only work in this order.
 */
package com.belnora.evo.addSensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.addCamera.CameraModelActivity;
import com.belnora.evo.dashboard.AlarmDashboardFragment;
import com.belnora.evo.dashboard.AlarmDashboardFragmentTest;
import com.belnora.evo.main.NaviDrawerActivity;
import com.belnora.evo.model.UserProfile;
import com.belnora.evo.video.AppJavaScriptProxy;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddHubGuideActivityTest {

    @Test
    public void addsAHubFromTheAlarmDashboardAndTheProductList() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        Map<String, String> p = AlarmDashboardFragmentTest.creds(account);
        // The delete call is keyed by the account's third element as macId; after it the dashboard
        // is expected to show its add layout rather than any device.
        p.put("macId", account[2]);
        TestSupport.call("DELETE", "camera/delete", p);
        NaviDrawerActivity a = Robolectric.buildActivity(NaviDrawerActivity.class, TestSupport.signIn(account[0], account[1])).setup().get();
        NavigationView nav = a.findViewById(R.id.navigation_view);
        a.onNavigationItemSelected(nav.getMenu().findItem(R.id.dashboard_alarm));
        // The fragment switch from the drawer item is queued on the main looper, so the looper is
        // idled before reading the layout's visibility.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_alarm_add).getVisibility());

        a.findViewById(R.id.add_hub_button).performClick();
        // getNextStartedActivity removes the intent it returns, so each started intent can be read
        // only once.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(AddHubGuideActivity.class.getName(), intent.getComponent().getClassName());
        AddHubGuideActivity guide = Robolectric.buildActivity(AddHubGuideActivity.class, intent).setup().get();
        guide.findViewById(R.id.add_hub_button).performClick();
        // The guide finishes as it hands off to AddHubActivity, so it does not stay on the back
        // stack.
        assertTrue(guide.isFinishing());
        AddHubActivity addHub = Robolectric.buildActivity(AddHubActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        WebView web = addHub.findViewById(R.id.add_hub_webview);
        // Only the user name is URL-encoded; the password is appended as is, followed by a final 0
        // segment.
        assertEquals("https://webapp.vendor.example/alarmSetup.html#/setupPackages/" + URLEncoder.encode(account[0], "UTF-8")
                + "/" + account[1] + "/0", shadowOf(web).getLastLoadedUrl());

        // the set-up page adds the hub on the server, then calls the bridge
        AlarmDashboardFragmentTest.addHub(account);
        ((AppJavaScriptProxy) shadowOf(web).getJavascriptInterface("androidAppProxy")).goToAlarmDashboard();
        // The bridge call starts the drawer activity with hub_added set, and a new instance is
        // built from that intent. The test polls until both the dashboard fragment and its
        // included alarm layout are visible, because the hub data loads asynchronously.
        intent = shadowOf(addHub).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("hub_added", false));
        NaviDrawerActivity after = Robolectric.buildActivity(NaviDrawerActivity.class, intent).setup().get();
        TestSupport.waitUntil("hub shown", () -> after.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AlarmDashboardFragment
                && after.findViewById(R.id.layout_alarm_included).getVisibility() == View.VISIBLE);

        // in the sign-up flow the product list offers the hub first
        Bundle extras = new Bundle();
        extras.putSerializable("createAccount", new UserProfile());
        CameraModelActivity models = Robolectric.buildActivity(CameraModelActivity.class, new Intent().putExtras(extras)).setup().get();
        ListView list = models.findViewById(R.id.camera_model_list);
        // The row is built straight from the adapter and never laid out by the ListView, so the
        // click relies on a listener the adapter sets on the row view itself.
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals(AddHubGuideActivity.class.getName(), shadowOf(models).getNextStartedActivity().getComponent().getClassName());
    }
}
