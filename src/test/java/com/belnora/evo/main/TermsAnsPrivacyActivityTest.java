/*
 * Robolectric tests for the two legal-document screens and for asking a signed-in user to accept
 * the terms again. The first test taps each link in the create-account text and opens
 * TermsAnsPrivacyActivity from the intent that tap started. It then checks the action-bar title
 * and the URL loaded into the WebView. The second test clears the account's agreement on the
 * server and signs in, which makes the drawer start UpdateTermsAnsPrivacyActivity. It then tries
 * Agree unchecked, offline and online, and finally tries the close button. agreedOnServer reads
 * the flag back from the server so the result can be checked there as well as in preferences.
 */
package com.belnora.evo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.widgets.ProgressHUD;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TermsAnsPrivacyActivityTest {

    /**
     * Reads the agreement flag from the first object in the "data" array that
     * user/getWithoutCameras returns for these credentials.
     */
    private static boolean agreedOnServer(String[] account) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("userName", account[0]);
        p.put("password", account[1]);
        return TestSupport.call("GET", "user/getWithoutCameras", p).optJSONArray("data").optJSONObject(0).optBoolean("agreedToTermsAndConditions");
    }

    @Test
    public void termsAndPrivacyLinksShowTheirDocuments() {
        TestSupport.phone();
        CreateAccountActivity create = Robolectric.buildActivity(CreateAccountActivity.class).setup().get();
        TextView links = create.findViewById(R.id.txt_terms_and_privacy);
        // The loop pairs span i with files[i] and titles[i], so the first clickable span must be
        // the terms link and the second the privacy link.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        String[] files = {"terms_of_service.pdf", "privacy_policy.pdf"};
        int[] titles = {R.string.terms_of_service, R.string.privacy_policy};
        for (int i = 0; i < 2; i++) {
            spans[i].onClick(links);
            // getNextStartedActivity takes the intent the span click started, so the document
            // screen runs with whatever extras the link put on it.
            TermsAnsPrivacyActivity doc = Robolectric.buildActivity(TermsAnsPrivacyActivity.class, shadowOf(create).getNextStartedActivity()).setup().get();
            assertEquals(doc.getString(titles[i]), doc.getSupportActionBar().getTitle());
            // Only the end of the URL, from "url=" on, is pinned, so each link must pass its own
            // PDF as the url parameter.
            assertTrue(shadowOf((WebView) doc.findViewById(R.id.webview_terms)).getLastLoadedUrl().endsWith("url=https://files.example/legal/" + files[i]));
        }
    }

    @Test
    public void termsNotAgreedAreAskedAgainThenAgreedOrLoggedOut() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        Map<String, String> p = new LinkedHashMap<>();
        p.put("userName", account[0]);
        p.put("password", account[1]);
        // Sending "0" clears the agreement, so the sign-in below meets an account that has not
        // agreed.
        p.put("agreedToTermsAndConditions", "0");
        TestSupport.call("POST", "user/updateTermsAndConditions", p);
        ActivityController<NaviDrawerActivity> drawer = Robolectric.buildActivity(NaviDrawerActivity.class, TestSupport.signIn(account[0], account[1])).setup();
        Intent ask = shadowOf(drawer.get()).getNextStartedActivity();
        // Opening the drawer with a non-agreeing account must start the update screen first; the
        // same intent is reused for both update screens below.
        assertEquals(UpdateTermsAnsPrivacyActivity.class.getName(), ask.getComponent().getClassName());

        UpdateTermsAnsPrivacyActivity update = Robolectric.buildActivity(UpdateTermsAnsPrivacyActivity.class, ask).setup().get();
        // Agree is tapped before the box is checked and must not close the screen.
        update.findViewById(R.id.btnAgree).performClick();
        assertFalse(update.isFinishing());
        ((CompoundButton) update.findViewById(R.id.txt_terms_and_privacy)).setChecked(true);
        ConnectivityManager cm = (ConnectivityManager) update.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be put back after the offline attempt; a null
        // active network makes the phone look offline.
        NetworkInfo online = cm.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(cm);
        network.setActiveNetworkInfo(null);
        update.findViewById(R.id.btnAgree).performClick();
        // The offline attempt must show the no-internet dialog, and no ProgressHUD may be left
        // spinning behind it.
        LoginActivityTest.waitForDialog(update.getString(R.string.error_internet_na)).dismiss();
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse("progress still shown", d instanceof ProgressHUD && d.isShowing());
        network.setActiveNetworkInfo(online);
        update.findViewById(R.id.btnAgree).performClick();
        // Once online, the agreement is sent and the screen closes itself; the wait polls until it
        // finishes.
        TestSupport.waitUntil("agreement sent", update::isFinishing);
        SharedPreferences pref = update.getSharedPreferences("EVO_Pref", 0);
        // The agreement must be stored both in the "EVO_Pref" preferences (mode 0, private) and on
        // the server.
        assertTrue(pref.getBoolean("agreedToTermsAndConditions", false));
        assertTrue(agreedOnServer(account));

        UpdateTermsAnsPrivacyActivity again = Robolectric.buildActivity(UpdateTermsAnsPrivacyActivity.class, ask).setup().get();
        // Closing instead of agreeing logs out: the main screen is started and the cached camera
        // list is removed from preferences.
        again.findViewById(R.id.img_close).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertFalse(pref.contains("cameraListSave"));
        drawer.pause().stop().destroy();
    }
}
