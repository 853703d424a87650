/*
 * Robolectric test of the drawer's About screen. It checks the shown app version and that each
 * legal row opens a page titled with the row's text, whose WebView shows the matching PDF through
 * a document viewer. It also checks that the rate row opens the app's store listing.
 */
package com.belnora.evo.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.main.NaviDrawerActivity;
import com.belnora.evo.main.TermsAnsPrivacyActivity;
import com.belnora.evo.settings.AccountSettingsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Test
    public void showsVersionOpensTermsAndPrivacyAndRating() {
        TestSupport.phone();
        NaviDrawerActivity activity = AccountSettingsFragmentTest.openDrawerItem(TestSupport.newAccount(), R.id.drawer_about);
        assertEquals("0.1.0", ((TextView) activity.findViewById(R.id.txt_app_version)).getText().toString());

        // rows and pdfs pair by index, so both arrays must keep the same order and the length of 2
        // that the loop assumes.
        int[] rows = {R.string.terms_of_service, R.string.privacy_policy};
        String[] pdfs = {"terms_of_service.pdf", "privacy_policy.pdf"};
        for (int i = 0; i < 2; i++) {
            AccountSettingsFragmentTest.row(activity, R.id.about_list, rows[i]).performClick();
            // The started intent is built into a real activity so that its action bar title and
            // loaded URL can be checked.
            TermsAnsPrivacyActivity page = Robolectric.buildActivity(TermsAnsPrivacyActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            assertEquals(activity.getString(rows[i]), page.getSupportActionBar().getTitle().toString());
            assertEquals("https://docs.google.com/gview?embedded=true&url=https://files.example/legal/" + pdfs[i],
                    AccountSettingsFragmentTest.shownUrl(page, R.id.webview_terms));
        }

        activity.findViewById(R.id.layout_rate_app).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        // The rating link is a view intent with a market URI for the app's own package.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.belnora.evo", rate.getDataString());
    }
}
