/*
 * Tests for the account settings reached from the drawer, and the helpers other settings tests
 * reuse. openDrawerItem signs in, opens the drawer and selects a menu item. row then finds a
 * settings row by its label, so tests tap rows the way a user would. Each test follows a row or
 * label into its screen and acts there. It then reads the result back from the server through
 * user(), or from the dialog or WebView the screen shows. The tests cover renaming the first name,
 * the marketing preference, the plan and cancel screens, and the subscriptions page.
 */
package com.belnora.evo.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.dashboard.UpgradeToPlusActivity;
import com.belnora.evo.main.NaviDrawerActivity;

import com.google.android.material.navigation.NavigationView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsFragmentTest {

    /** Signs in and opens a drawer item, as a user does. */
    public static NaviDrawerActivity openDrawerItem(String[] account, int item) {
        // signIn yields the intent the drawer is launched with, so the activity starts as a
        // signed-in user would see it.
        NaviDrawerActivity activity = Robolectric.buildActivity(NaviDrawerActivity.class,
                TestSupport.signIn(account[0], account[1])).setup().get();
        NavigationView nav = activity.findViewById(R.id.navigation_view);
        // The item is selected by calling the listener directly rather than by opening and tapping
        // the drawer.
        activity.onNavigationItemSelected(nav.getMenu().findItem(item));
        // Idling the main looper lets the fragment transaction the selection queued run before the
        // caller looks up its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Rows are matched by label text rather than position, so reordering the list does not break
     * callers. getView with a null convertView builds a fresh row each call, and if no label
     * matches, an AssertionError fails the test with the missing label.
     */
    public static View row(NaviDrawerActivity activity, int list, int name) {
        ListView lv = activity.findViewById(list);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View v = lv.getAdapter().getView(i, null, lv);
            if (((TextView) v.findViewById(R.id.txt_item_name)).getText().toString().equals(activity.getString(name))) return v;
        }
        throw new AssertionError("no row " + activity.getString(name));
    }

    static Map<String, String> login(String[] account) {
        Map<String, String> p = new HashMap<>();
        p.put("userName", account[0]);
        p.put("password", account[1]);
        return p;
    }

    /**
     * getJSONArray and getJSONObject throw when "data" or its first entry is absent, so a missing
     * user fails loudly; hence the throws clause.
     */
    static JSONObject user(String[] account) throws Exception {
        return TestSupport.call("GET", "user/getWithoutCameras", login(account)).getJSONArray("data").getJSONObject(0);
    }

    public static String shownUrl(android.app.Activity activity, int webView) {
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void showsAccountAndRenamesFirstName() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        NaviDrawerActivity activity = openDrawerItem(account, R.id.drawer_account_setting);
        assertEquals(account[0], ((TextView) activity.findViewById(R.id.txt_account_name)).getText().toString());
        // A new account has no plan, so the plan label reads as the upgrade offer.
        assertEquals(activity.getString(R.string.upgrade_plus), ((TextView) activity.findViewById(R.id.txt_plus_type)).getText().toString());

        row(activity, R.id.user_setting_list, R.string.first_name).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        RenameActivity rename = Robolectric.buildActivity(RenameActivity.class, intent).setup().get();
        EditText et = rename.findViewById(R.id.et_rename);
        // The rename screen is prefilled with the current first name, which for a new account is
        // "Ann".
        assertEquals("Ann", et.getText().toString());
        et.setText("Anna");
        rename.findViewById(R.id.btn_save).performClick();
        TestSupport.waitUntil("rename", rename::isFinishing);
        assertEquals("Anna", user(account).getString("firstName"));
    }

    @Test
    public void marketingPreferenceIsSaved() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        NaviDrawerActivity activity = openDrawerItem(account, R.id.drawer_account_setting);
        row(activity, R.id.user_setting_list, R.string.marketing_preference).performClick();
        MarketingPreferenceActivity pref = Robolectric.buildActivity(MarketingPreferenceActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        SwitchCompat sw = pref.findViewById(R.id.switch_marketing_pref);
        // The switch starts off; one click turns it on, saves, and closes the screen, after which
        // the server holds "1".
        assertTrue(!sw.isChecked());
        sw.performClick();
        TestSupport.waitUntil("marketing preference", pref::isFinishing);
        assertEquals("1", user(account).getString("marketingFeedBack"));
    }

    @Test
    public void planOpensUpgradeAndCancelGetsServerAnswer() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        NaviDrawerActivity activity = openDrawerItem(account, R.id.drawer_account_setting);
        activity.findViewById(R.id.txt_plus_type).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PlusTypeActivity plan = Robolectric.buildActivity(PlusTypeActivity.class, intent).setup().get();
        // Unpaid, the plan screen offers buying and hides cancelling auto-renew.
        assertEquals(View.VISIBLE, plan.findViewById(R.id.layout_buy_plus).getVisibility());
        assertEquals(View.GONE, plan.findViewById(R.id.btn_cancel_auto_renew).getVisibility());
        plan.findViewById(R.id.layout_upgrade_premium).performClick();
        Intent upgrade = shadowOf(plan).getNextStartedActivity();
        assertEquals(UpgradeToPlusActivity.class.getName(), upgrade.getComponent().getClassName());
        // Tapping premium starts the upgrade screen with "premium" as its plan extra.
        assertEquals("premium", upgrade.getStringExtra("subsPlan"));

        // a paid plan (set here; the stand-in server answers unpaid): cancelling auto-renew reaches the server
        intent.putExtra("plusType", 1).putExtra("subscriptionKey", "sub-" + account[2]);
        PlusTypeActivity paid = Robolectric.buildActivity(PlusTypeActivity.class, intent).setup().get();
        // With plusType 1 the title reads as the standard plan, and the cancel button is usable.
        assertEquals(paid.getString(R.string.plus_standard), ((TextView) paid.findViewById(R.id.txt_title)).getText().toString());
        paid.findViewById(R.id.btn_cancel_auto_renew).performClick();
        // The server's refusal comes back asynchronously and is shown as a dialog message that
        // names the subscription key, so the wait polls the latest dialog's text.
        TestSupport.waitUntil("cancel answer", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && ((TextView) d.findViewById(android.R.id.message)).getText().toString()
                    .equals("No subscription was found for sub-" + account[2]);
        });
    }

    @Test
    public void subscriptionsPageFromAccount() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        NaviDrawerActivity activity = openDrawerItem(account, R.id.drawer_account_setting);
        row(activity, R.id.user_setting_list, R.string.subscription).performClick();
        AccountSubscriptionsActivity page = Robolectric.buildActivity(AccountSubscriptionsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        String url = shownUrl(page, R.id.subscription_webview);
        // The page URL embeds the URL-encoded user name after the accountPlus path and ends in
        // "/0/none"; encoding the name the same way keeps the prefix check exact for any generated
        // name.
        assertTrue(url, url.startsWith("https://webapp.videoservice.example/#/accountPlus/" + URLEncoder.encode(account[0], "UTF-8") + "/Secret123/"));
        assertTrue(url, url.endsWith("/0/none"));
    }
}
