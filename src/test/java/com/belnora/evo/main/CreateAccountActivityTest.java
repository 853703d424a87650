/*
 * Walks the sign-up flow screen by screen and checks the form's validation. next waits for the
 * activity the current screen starts, asserts its class and builds it from that intent, so each
 * step receives its extras. fillAndNext fills the seven fields in FIELDS order and taps next. The
 * first test goes from the main screen through create, marketing, terms, camera model and add
 * camera, confirming each screen's required-choice dialog, then signs in. The second test feeds
 * invalid inputs and expects each message with no next screen. The third checks the keyboard type
 * when passwords are shown.
 */
package com.belnora.evo.main;

import static com.belnora.evo.main.LoginActivityTest.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.addCamera.AddCameraActivity;
import com.belnora.evo.addCamera.CameraModelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateAccountActivityTest {

    /**
     * The order matches the values fillAndNext receives: first name, surname, mobile, email,
     * confirm email, password, confirm password.
     */
    private static final int[] FIELDS = {R.id.first_name, R.id.surname, R.id.mobile_number, R.id.email, R.id.confirm_email,
            R.id.pwd, R.id.confirm_pwd};

    private static void fillAndNext(Activity create, String... values) {
        // values needs at least seven entries. Extra ones, such as the expected message in the
        // check cases, are ignored.
        for (int i = 0; i < FIELDS.length; i++) ((EditText) create.findViewById(FIELDS[i])).setText(values[i]);
        create.findViewById(R.id.txt_next).performClick();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        final Intent[] started = new Intent[1];
        // The assignment inside the lambda captures the intent. Polling allows for a screen that
        // starts the next one only after background work.
        TestSupport.waitUntil(type.getSimpleName(), () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    @Test
    public void signUpThroughTheScreensCreatesTheAccount() {
        TestSupport.phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_sign_up).performClick();
        CreateAccountActivity create = next(main, CreateAccountActivity.class);
        String email = "new" + System.nanoTime() + "@mail.example", mac = TestSupport.newMac();
        fillAndNext(create, "Ann", "Lee", "07700900123", email, email, "Secret123", "Secret123");

        MarketingInfoActivity marketing = next(create, MarketingInfoActivity.class);
        marketing.findViewById(R.id.txt_next).performClick();
        // Tapping next with no gender chosen shows the gender label followed by the empty-field
        // text.
        waitForDialog(marketing.getString(R.string.gender) + " " + marketing.getString(R.string.msg_error_empty)).dismiss();
        ((Spinner) marketing.findViewById(R.id.spinner_gender)).setSelection(2);
        ((Spinner) marketing.findViewById(R.id.spinner_age)).setSelection(2);
        ((Spinner) marketing.findViewById(R.id.spinner_customer_country)).setSelection(1);
        marketing.findViewById(R.id.txt_next).performClick();

        YcamMarketingActivity terms = next(marketing, YcamMarketingActivity.class);
        terms.findViewById(R.id.txt_next).performClick();
        // Tapping next before accepting the terms shows the not-accepted message.
        waitForDialog(terms.getString(R.string.msg_error_not_accept_service_term)).dismiss();
        ((SwitchCompat) terms.findViewById(R.id.txt_terms_and_privacy)).setChecked(true);
        terms.findViewById(R.id.txt_next).performClick();

        CameraModelActivity model = next(terms, CameraModelActivity.class);
        ListView models = model.findViewById(R.id.camera_model_list);
        // The view for the third model row is taken from the adapter and clicked directly.
        models.getAdapter().getView(2, null, models).performClick();
        AddCameraActivity add = next(model, AddCameraActivity.class);
        add.findViewById(R.id.layout_next).performClick();
        // The first next on the add-camera screen moves to the page holding the MAC and name
        // fields; the wait lasts until the name field exists.
        TestSupport.waitUntil("camera name page", () -> add.findViewById(R.id.camera_name) != null);
        ((EditText) add.findViewById(R.id.camera_mac)).setText(mac);
        ((EditText) add.findViewById(R.id.camera_name)).setText("Porch");
        add.findViewById(R.id.layout_next).performClick();
        // The account counts as created once its email is stored as the saved user name.
        TestSupport.waitUntil("account created", () -> email.equals(add.getSharedPreferences("EVO_Pref", 0).getString("unameSave", null)));

        assertEquals(NaviDrawerActivity.class.getName(), TestSupport.signIn(email, "Secret123").getComponent().getClassName());
        // The saved camera list must include the MAC entered on the add-camera page.
        assertTrue(add.getSharedPreferences("EVO_Pref", 0).getString("cameraListSave", "").contains(mac));
    }

    @Test
    public void checksStopTheFormWithTheirMessages() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        CreateAccountActivity create = Robolectric.buildActivity(CreateAccountActivity.class).setup().get();
        // Each row holds seven field values and the expected message at index 7. The cases are:
        // empty first name, email without '@', mismatched emails, a lower-case-only password,
        // mismatched passwords, and an email already registered.
        String[][] cases = {
                {"", "Lee", "0770", "a@mail.example", "a@mail.example", "Secret123", "Secret123",
                        create.getString(R.string.first_name) + " " + create.getString(R.string.msg_error_empty)},
                {"Ann", "Lee", "0770", "a.mail.example", "a.mail.example", "Secret123", "Secret123", create.getString(R.string.msg_error_email_format)},
                {"Ann", "Lee", "0770", "a@mail.example", "b@mail.example", "Secret123", "Secret123", create.getString(R.string.msg_error_email_not_match)},
                {"Ann", "Lee", "0770", "a@mail.example", "a@mail.example", "secret123", "secret123", create.getString(R.string.msg_error_pwd_format)},
                {"Ann", "Lee", "0770", "a@mail.example", "a@mail.example", "Secret123", "Secret124", create.getString(R.string.msg_error_pwd_not_match)},
                {"Ann", "Lee", "0770", account[0], account[0], "Secret123", "Secret123", "An account already exists for " + account[0]}};
        for (String[] c : cases) {
            fillAndNext(create, c);
            // Dismissing each dialog before the next case lets waitForDialog match the new one.
            waitForDialog(c[7]).dismiss();
        }
        // None of the cases may lead to another screen.
        assertNull(shadowOf(create).getNextStartedActivity());
    }

    @Test
    public void showPasswordKeepsATextKeyboard() {
        TestSupport.phone();
        CreateAccountActivity create = Robolectric.buildActivity(CreateAccountActivity.class).setup().get();
        ((SwitchCompat) create.findViewById(R.id.switch_pwd)).setChecked(true);
        for (int id : new int[]{R.id.pwd, R.id.confirm_pwd}) {
            EditorInfo keyboard = new EditorInfo();
            // onCreateInputConnection fills the EditorInfo with the field's current input type.
            create.findViewById(id).onCreateInputConnection(keyboard);
            // The masks keep only the class and variation bits, so any extra flags are dropped
            // before comparing against text with the visible-password variation.
            assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                    keyboard.inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION));
        }
    }
}
