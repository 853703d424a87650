/*
 * Opens the reset screen from the login screen and submits three addresses in turn: a malformed
 * one, an unknown one, and the account's own. It expects the format error, the not-found message
 * and the sent notice, in that order. The temporary password is then read from the mail in the
 * server log and used to sign in.
 */
package com.belnora.evo.main;

import static com.belnora.evo.main.LoginActivityTest.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Test
    public void forgottenPasswordMailsATemporaryOne() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_forgot_pwd).performClick();
        // The reset screen is built from the intent the forgot link started.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        EditText email = forgot.findViewById(R.id.et_email);

        email.setText("nobody.mail.example");
        forgot.findViewById(R.id.btn_get_pwd).performClick();
        waitForDialog(forgot.getString(R.string.msg_error_email_format)).dismiss();
        email.setText("nobody@mail.example");
        forgot.findViewById(R.id.btn_get_pwd).performClick();
        waitForDialog("No account was found for nobody@mail.example").dismiss();
        email.setText(account[0]);
        forgot.findViewById(R.id.btn_get_pwd).performClick();
        // This last dialog is not dismissed, since only its text matters.
        waitForDialog("instructions to reset your password has been sent to " + account[0]);

        // The pattern takes the first non-space token after "password" in the newest matching
        // mail.
        String temporary = LoginActivityTest.lastMail(account[0], "Your password has been reset. .* password (\\S+)");
        assertEquals(NaviDrawerActivity.class.getName(), TestSupport.signIn(account[0], temporary).getComponent().getClassName());
    }
}
