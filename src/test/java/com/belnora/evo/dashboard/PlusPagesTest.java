/*
 * Checks that three web-backed purchase screens load the expected page. The dashboard's cart menu
 * item should open a package fragment whose web view address embeds the URL-encoded email and the
 * account's second element, which sign-in elsewhere uses as the password. The standard upgrade
 * choice on the plus-type screen should start an upgrade activity with a similar address ending in
 * the standard tier and English. The camera shop activity should load a fixed product page. Setup
 * runs in a fixed order through shared helpers: phone profile, account, hub, then dashboard.
 */
package com.belnora.evo.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.main.NaviDrawerActivity;
import com.belnora.evo.settings.PlusTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class PlusPagesTest {

    @Test
    public void plusPackageUpgradeAndShopPagesLoadTheirAddresses() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        AlarmDashboardFragmentTest.addHub(account);
        NaviDrawerActivity a = AlarmDashboardFragmentTest.openDashboard(account);
        // The email is URL-encoded because it sits in the address path. An '@' becomes %40, so
        // comparing against the raw email would fail.
        String u = URLEncoder.encode(account[0], "UTF-8");
        a.onOptionsItemSelected(((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_cart));
        // Idling the main looper lets the fragment transaction posted by the menu handler commit
        // before the container is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PlusPackageFragment);
        assertTrue(shadowOf((WebView) a.findViewById(R.id.plus_package_webview)).getLastLoadedUrl()
                .startsWith("https://webapp-elb.service.example/alarmSetup.html#/alarmPlusPackage/" + u + "/" + account[1] + "/"));

        Intent plusType = new Intent(a, PlusTypeActivity.class).putExtra("subscriptionKey", (String) null).putExtra("plusType", 0);
        PlusTypeActivity type = Robolectric.buildActivity(PlusTypeActivity.class, plusType).setup().get();
        type.findViewById(R.id.layout_upgrade_stand).performClick();
        // The upgrade activity is built from the intent the plus-type screen recorded as started,
        // so it receives whatever extras that click put there.
        UpgradeToPlusActivity upgrade = Robolectric.buildActivity(UpgradeToPlusActivity.class, shadowOf(type).getNextStartedActivity()).setup().get();
        String url = shadowOf((WebView) upgrade.findViewById(R.id.webview_upgrade_plus)).getLastLoadedUrl();
        // Only the prefix and suffix are checked, so the segment between them may be anything. The
        // URL is the assertion message, so a failure shows it.
        assertTrue(url, url.startsWith("https://webapp-elb.camera-gateway.example/#/plusPackage/" + u + "/" + account[1] + "/")
                && url.endsWith("/standard?lang=en"));

        BuyCameraActivity shop = Robolectric.buildActivity(BuyCameraActivity.class).setup().get();
        assertEquals("https://shop.example/view-products/", shadowOf((WebView) shop.findViewById(R.id.webview_buy_cam)).getLastLoadedUrl());
    }
}
