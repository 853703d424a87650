/*
 * Holds the login tests and the helpers other tests import. serverLog reads the server's log file,
 * lastMail extracts the newest mail matching a pattern, login fills and submits the login screen,
 * and waitForDialog polls until the newest dialog shows a message. The tests check that a wrong
 * password is refused and a right one stores the user name. They also check that a new device
 * needs the mailed code and authorisation, plus a further confirmation once the device limit is
 * reached.
 */
package com.belnora.evo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** The stand-in server's log, where it prints the mail it sends. */
    public static String serverLog() {
        try {
            // The path is relative to the working directory, and the file is read fresh on every
            // call so new entries are seen.
            return new String(Files.readAllBytes(Paths.get("target", "stub-server", "server.log")), "UTF-8");
        } catch (Exception e) {
            // Wrapping in AssertionError fails the test without forcing callers to declare checked
            // exceptions.
            throw new AssertionError(e);
        }
    }

    static String lastMail(String email, String regex) {
        Matcher m = Pattern.compile("\\[mail to " + Pattern.quote(email) + "] " + regex).matcher(serverLog());
        String found = null;
        while (m.find()) found = m.group(1);
        return found;
    }

    static LoginActivity login(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    static Dialog waitForDialog(String message) {
        final Dialog[] shown = new Dialog[1];
        TestSupport.waitUntil("dialog " + message, () -> {
            shown[0] = ShadowDialog.getLatestDialog();
            // A dialog counts only once its message view exists, it is showing, and its text
            // contains the message as a substring.
            TextView text = shown[0] == null ? null : (TextView) shown[0].findViewById(android.R.id.message);
            return text != null && shown[0].isShowing() && text.getText().toString().contains(message);
        });
        return shown[0];
    }

    // another phone of the user's, authorised with the mailed code when the server asks for one
    private static void authoriseOtherDevice(String[] account, String deviceId) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("userName", account[0]);
        p.put("password", account[1]);
        p.put("deviceId", deviceId);
        p.put("deviceType", "Android/other/phone");
        p.put("deviceLocation", "London/United Kingdom");
        // When the first request answers code 102, it is sent again with the latest six-digit
        // mailed code added.
        if (TestSupport.call("GET", "user/deviceUser", p).optJSONObject("response").optInt("code") == 102) {
            p.put("mfaCode", lastMail(account[0], "Sign-in code for .*: (\\d{6})"));
            TestSupport.call("GET", "user/deviceUser", p);
        }
        // The same parameters, now marked for authorisation, approve the device; the call must
        // report SUCCESS.
        p.put("authorise", "1");
        JSONObject r = TestSupport.call("POST", "device/authorise", p);
        assertEquals(r.toString(), "SUCCESS", r.optJSONObject("response").optString("status"));
    }

    private static void enterMailedCode(String email) {
        android.app.AlertDialog dialog = (android.app.AlertDialog) waitForDialog("verification code has been sent");
        String code = lastMail(email, "Sign-in code for .*: (\\d{6})");
        ((EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void signsInAndStoresTheAccount() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        login(account[0], "Wrong1234");
        waitForDialog("Authentication failed");

        Intent next = TestSupport.signIn(account[0], account[1]);
        assertEquals(NaviDrawerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(account[0], TestSupport.context().getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE).getString("unameSave", null));
    }

    @Test
    public void newDeviceNeedsTheMailedCodeAndAuthorisationUpToTheLimit() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        // With another device already authorised, this phone's login is expected to ask for a
        // mailed code.
        authoriseOtherDevice(account, "other0");

        LoginActivity login = login(account[0], account[1]);
        android.app.AlertDialog codeDialog = (android.app.AlertDialog) waitForDialog("verification code has been sent");
        String first = lastMail(account[0], "Sign-in code for .*: (\\d{6})");
        // Cancelling the code dialog brings up the resend prompt. Accepting it mails a new code,
        // so the test waits until the latest code differs from the first.
        codeDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ((AlertDialog) waitForDialog(login.getString(R.string.resend_code_mess))).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("a new code", () -> !first.equals(lastMail(account[0], "Sign-in code for .*: (\\d{6})")));
        enterMailedCode(account[0]);
        ((AlertDialog) waitForDialog(login.getString(R.string.msg_new_device_detected))).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("dashboard", () -> login.isFinishing());
        assertEquals(NaviDrawerActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lastMail(account[0], "(A new device was authorised: Android/robolectric.*)") != null);

        // Eight more devices, other1 to other8, are authorised before the next login.
        for (int i = 1; i < 9; i++) authoriseOtherDevice(account, "other" + i);
        // A new Android ID makes the next login come from a device the server has not seen.
        Settings.Secure.putString(TestSupport.context().getContentResolver(), Settings.Secure.ANDROID_ID, "f00dfeedc0ffee11");
        LoginActivity limited = login(account[0], account[1]);
        enterMailedCode(account[0]);
        ((AlertDialog) waitForDialog(limited.getString(R.string.msg_device_limit_reached))).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("dashboard", () -> limited.isFinishing());
        assertEquals(NaviDrawerActivity.class.getName(), shadowOf(limited).getNextStartedActivity().getComponent().getClassName());
    }
}
