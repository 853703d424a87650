/*
 * Robolectric test of the drawer's Support screen, covering the contact us, quick guide and
 * support centre rows, each checked by the intent or page it opens. The account comes from
 * TestSupport.newAccount, so the mail body can be matched against its user name and mac id.
 */
package com.belnora.evo.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.main.NaviDrawerActivity;
import com.belnora.evo.settings.AccountSettingsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportFragmentTest {

    @Test
    public void mailsSupportAndOpensGuideAndSupportCentre() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        NaviDrawerActivity activity = AccountSettingsFragmentTest.openDrawerItem(account, R.id.drawer_support);

        AccountSettingsFragmentTest.row(activity, R.id.support_list, R.string.contact_us).performClick();
        // Contact us wraps the send intent in a chooser, so the mail intent is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@vendor.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body must carry the user name and a line joining the mac id, a label and the camera
        // name Hall. The body is passed as the failure message so a mismatch shows what was sent.
        assertTrue(body, body.contains(account[0]) && body.contains(account[2] + " - Evo HD - Hall"));

        AccountSettingsFragmentTest.row(activity, R.id.guide_list, R.string.ycam_project).performClick();
        QuickGuideActivity guide = Robolectric.buildActivity(QuickGuideActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The guide PDF is shown through the document viewer, while the support centre's PDF below
        // is loaded directly.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://files.vendor.example/guides/Protect+QSG.pdf",
                AccountSettingsFragmentTest.shownUrl(guide, R.id.webview_quick_guide));

        AccountSettingsFragmentTest.row(activity, R.id.support_list, R.string.support_centre).performClick();
        SupportCentreActivity centre = Robolectric.buildActivity(SupportCentreActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("https://docs.camera-support.example/Support_Center.pdf", AccountSettingsFragmentTest.shownUrl(centre, R.id.webview_support));
    }
}
