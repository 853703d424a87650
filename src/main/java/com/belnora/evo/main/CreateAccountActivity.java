/*
 * Collects sign-up fields, checks them, and asks a web service whether the email is already
 * registered before moving on to MarketingInfoActivity with a filled UserProfile. When a field
 * loses focus, one rule runs for that field and marks it with a cancel, tick or info drawable. The
 * Next button runs the empty check, then the email, confirm-email, password and confirm-password
 * rules in that order; each failure shows an error dialog and ends the chain. The confirm rules
 * store mEmail and mPwd as a side effect, and the background task and its result handler read
 * those fields, so both rules must pass before the task starts. onCreate clears saved account
 * info, opens the private preferences, then builds the UI.
 */
package com.belnora.evo.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.belnora.evo.R;
import com.belnora.evo.model.UserProfile;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.BaseAppCompatActivity;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateAccountActivity extends BaseAppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener {
    private EditText etFName;
    private EditText etSName;
    private EditText etEmail;
    private EditText etConfirmEmail;
    private EditText etPwd;
    private EditText etConfiremPwd;
    private EditText etMobileNumber;
    /**
     * Written only when checkConfirmEmailRule passes, and used as the user name for the lookup,
     * the profile and the preferences.
     */
    private String mEmail = null;
    /**
     * Written only when checkConfirmPwdRule passes.
     */
    private String mPwd = null;
    /**
     * Text input with the password variation, so characters are masked; the switch swaps this with
     * the visible-password variation.
     */
    private int mTypeHidePwd = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    private SharedPreferences mPref;

    /**
     *  basic rule to check if all fields are not empty
     * @return false show alert if any of field is empty
     */
    private boolean checkAllFieldsNotEmpty(){
        // Fields are checked top to bottom and only the first empty one is reported. trim() makes
        // whitespace-only input count as empty. The message is that field's label followed by the
        // empty-field text.
        String elementEmpty = null;
        if(etFName.getText().toString().trim().equalsIgnoreCase(""))
            elementEmpty = getString(R.string.first_name);
        else if(etSName.getText().toString().trim().equalsIgnoreCase(""))
            elementEmpty = getString(R.string.surname);
        else if(etMobileNumber.getText().toString().trim().equalsIgnoreCase(""))
            elementEmpty = getString(R.string.mobile_number);
        else if(etEmail.getText().toString().trim().equalsIgnoreCase(""))
            elementEmpty = getString(R.string.email);
        else if(etConfirmEmail.getText().toString().trim().equalsIgnoreCase(""))
            elementEmpty = getString(R.string.confirm_email);
        else if(etPwd.getText().toString().trim().equalsIgnoreCase(""))
            elementEmpty = getString(R.string.password);
        else if(etConfiremPwd.getText().toString().trim().equalsIgnoreCase(""))
            elementEmpty = getString(R.string.confirm_password);

        if(elementEmpty != null){
            CommonUtils.showErrorDialog(this, R.string.error_title, elementEmpty + " " +getString(R.string.msg_error_empty));
            return false;
        }
        return true;
    }

    /**
     *  check the confirmation email with original email are match or not
     */
    private boolean checkConfirmEmailRule(){
        String email = etEmail.getText().toString();
        String confirmEmail = etConfirmEmail.getText().toString();

        // On a match the right-hand icon is cleared; on a mismatch a cancel icon is shown along
        // with the dialog.
        if(email.compareTo(confirmEmail) == 0){
            mEmail = email;
            etConfirmEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email_dgrey_24dp,0,0,0);
            return true;
        }else {
            etConfirmEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email_dgrey_24dp,0, R.drawable.ic_cancel_black_24dp,0);
            CommonUtils.showErrorDialog(this, R.string.error_title, getString(R.string.msg_error_email_not_match) );
            return false;
        }

    }

    /**
     * check the confirmation password with original password are match or not
     */
    private boolean checkConfirmPwdRule(){

        // This rule also compares without trimming, so a trailing space in only one field fails
        // it, though the empty check trimmed both.
        String pwd = etPwd.getText().toString();
        String confirmPwd = etConfiremPwd.getText().toString();

        if(pwd.compareTo(confirmPwd) == 0 ){
            mPwd = pwd;
            etConfiremPwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0, 0,0);
            return true;
        }else{
            etConfiremPwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0, R.drawable.ic_cancel_black_24dp,0);
            CommonUtils.showErrorDialog(this, R.string.error_title, getString(R.string.msg_error_pwd_not_match) );
            return false;
        }
    }

    /**
     * check is email and pwd are valid or not
     */
    private boolean checkEmailAndPwdAreMatch(){
        // The && chain stops at the first failing rule, so at most one dialog appears, and mEmail
        // is set only after the format check has passed.
        if(checkEmailRule() && checkConfirmEmailRule() && checkPwdRule() && checkConfirmPwdRule())
            return true;
        else
            return false;
    }

    /**
     * check is email valid or not
     */
    private boolean checkEmailRule(){
        String email = etEmail.getText().toString();

        // matches() must cover the whole string, so a trailing space from the keyboard fails the
        // format check.
        if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            CommonUtils.showErrorDialog(this,R.string.error_title, getString(R.string.msg_error_email_format) );
            return false;
        }else
            return true;
    }

    /**
     *  check is password valid or not
     */
    private boolean checkPwdRule(){
        String pwd = etPwd.getText().toString();

        // The whole password must be 8 to 16 characters of any kind and contain at least one
        // digit, one lowercase and one uppercase letter. "Abcdefg1" passes, "abcdefg1" fails for
        // lack of an uppercase letter, and "Abcdefgh" fails for lack of a digit.
        String pattern = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,16})";

        Pattern p = Pattern.compile(pattern);

        java.util.regex.Matcher m = p.matcher(pwd);
        if(m.matches())
            return true;
        else {
            CommonUtils.showErrorDialog(this, R.string.error_title, getString(R.string.msg_error_pwd_format));
            return false;
        }
    }

    @Override
    protected void initUI() {
        super.initUI();

        etFName = (EditText) findViewById(R.id.first_name);
        etFName.setOnFocusChangeListener(this);

        etSName = (EditText) findViewById(R.id.surname);
        etSName.setOnFocusChangeListener(this);

        etEmail = (EditText) findViewById(R.id.email);
        etEmail.setOnFocusChangeListener(this);

        etConfirmEmail = (EditText) findViewById(R.id.confirm_email);
        etConfirmEmail.setOnFocusChangeListener(this);

        etPwd = (EditText) findViewById(R.id.pwd);
        etPwd.setOnFocusChangeListener(this);
        // Both password fields start masked; the switch below can reveal them.
        etPwd.setInputType(mTypeHidePwd);

        etConfiremPwd = (EditText) findViewById(R.id.confirm_pwd);
        etConfiremPwd.setInputType(mTypeHidePwd);

        etMobileNumber = (EditText) findViewById(R.id.mobile_number);

        //This is for soft keybaord to check if password is matched or not
        etConfiremPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    // The empty test runs first, so an empty field gets the cancel icon without a
                    // dialog. The tick set on success replaces the plain lock icon that
                    // checkConfirmPwdRule leaves.
                    if( etConfiremPwd.getText().toString().trim().equalsIgnoreCase("") || !checkConfirmPwdRule()){
                        etConfiremPwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0, R.drawable.ic_cancel_black_24dp,0);
                    }else{
                        etConfiremPwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0, R.drawable.ic_tick_24dp,0);
                    }
                }
                // Returning false lets the keyboard still carry out its own Done handling.
                return false;
            }
        });



        //this is for hint message to define what password should be
        etPwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               if(event.getAction() == MotionEvent.ACTION_UP){
                   // Index 2 of getCompoundDrawables is the right-hand drawable (order: left, top,
                   // right, bottom).
                   final int DRAWABLE_RIGHT = 2;
                   Log.d("TAG", "event x:"+event.getRawX() +"  et right x:" + (etPwd.getRight()- etPwd.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()));

                    // A release whose x is within one drawable width of the field's right edge
                    // counts as a tap on the icon. For example, with the right edge at 1000 and an
                    // icon 72 wide, x of 928 or more shows the password rules. Returning true
                    // consumes that touch.
                    if(event.getRawX() >= (etPwd.getRight() - etPwd.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())){
                        CommonUtils.showDialogWithoutTitle(CreateAccountActivity.this, getString(R.string.msg_error_pwd_format));
                        return true;
                    }
                }
                return false;
            }
        });

        //this is for hint message to define what mobile phone number should be
        etMobileNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    final int DRAWABLE_RIGHT = 2;
                    Log.d("TAG", "event x:"+event.getRawX() +"  et right x:" + (etMobileNumber.getRight()- etMobileNumber.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()));

                    // Same right-icon hit test as the password field, here showing the mobile
                    // number format hint.
                    if(event.getRawX() >= (etMobileNumber.getRight() - etMobileNumber.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())){
                        CommonUtils.showDialogWithoutTitle(CreateAccountActivity.this, getString(R.string.msg_error_mobile_format));
                        return true;
                    }
                }
                return false;
            }
        });

        SwitchCompat switchCompat = (SwitchCompat) findViewById(R.id.switch_pwd);
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both password fields change together, so the confirmation field is always shown
                // or masked the same way as the password.
                if(isChecked){
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    etConfiremPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else{
                    etPwd.setInputType(mTypeHidePwd);
                    etConfiremPwd.setInputType(mTypeHidePwd);
                }

            }
        });

        // link terms and privacy policy with text view
        TextView txtTermsAndPrivacy = (TextView) findViewById(R.id.txt_terms_and_privacy);

        String confirm = getString(R.string.msg_confirm_term);
        String terms = getString(R.string.terms_of_service);
        String privacy = getString(R.string.privacy_policy);
        String and = getString(R.string.and);
        // Builds "<confirm> <terms> <and> <privacy>" from string resources; the spans below are
        // placed by searching this text.
        final String fullText = confirm + " " + terms + " " + and + " " + privacy;
        final SpannableString spannableString = new SpannableString(fullText);

        // indexOf returns the first match, so if the confirm text already contains the terms or
        // privacy wording, the span lands on that earlier copy.
        int startPosTerms = fullText.indexOf(terms);
        int startPosPrivacy = fullText.indexOf(privacy);

        ClickableSpan clickableTerms =new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(CreateAccountActivity.this, TermsAnsPrivacyActivity.class);
                // The extra carries the string resource id, not the text, to tell the next screen
                // which document to show.
                intent.putExtra("action", R.string.terms_of_service);
                startActivity(intent);
            }
        };

        ClickableSpan clickablePrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(CreateAccountActivity.this, TermsAnsPrivacyActivity.class);
                intent.putExtra("action", R.string.privacy_policy);
                startActivity(intent);
            }
        };

        spannableString.setSpan(clickableTerms,startPosTerms , startPosTerms + terms.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickablePrivacy,startPosPrivacy , startPosPrivacy + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the linked
        // words would not react.
        txtTermsAndPrivacy.setLinksClickable(true);
        txtTermsAndPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        txtTermsAndPrivacy.setText(spannableString, TextView.BufferType.SPANNABLE);

        findViewById(R.id.txt_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_next:
                // The lookup starts only when every check has passed, which guarantees mEmail and
                // mPwd are set for the task and its result handler.
                if(checkAllFieldsNotEmpty() && checkEmailAndPwdAreMatch()) {
                    new checkUserAccExistedAsyncTask (this).execute(mEmail);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);

        // Saved account info is cleared before the preferences are opened, so this screen starts
        // without earlier login data.
        CommonUtils.clearSavedAccountInfo(this);
        mPref = getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);

        initUI();
    }

    private class checkUserAccExistedAsyncTask extends AsyncTask<String,Integer,String>{
        private Context mContext;
        private ProgressHUD mProgressHUD;

        public checkUserAccExistedAsyncTask(Context context){
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            //if progressbar is showing, it can't cancel by user
            mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
        }

        @Override
        protected String doInBackground(String... params) {
            // The email is sent as the userName query parameter.
            Map<String, String> urlParams = new HashMap<>();
            urlParams.put("userName", params[0]);
            return WebService.doGetForResultString(CreateAccountActivity.this, "https://api.service.example/appserver/service/account/doesUserNameExist",urlParams);
        }

        @Override
        protected void onPostExecute(String resultData) {
            // The spinner is dismissed first, so it closes whatever the result is.
            mProgressHUD.dismiss();

            // A null result leaves the form as it was, with no message shown.
            if(resultData != null) {
                try {
                    // Expects {"response":{"status":...,"description":...}}; a missing key throws
                    // JSONException, which is only logged.
                    JSONObject response = new JSONObject(resultData).getJSONObject("response");

                    String isResponseUserError = response.getString("status");

                    // A status of "true" (ignoring case) shows the server's description as an
                    // error; any other status lets the sign-up continue.
                    if(isResponseUserError.equalsIgnoreCase("true")){

                        CommonUtils.showErrorDialog(mContext, R.string.error_title, response.getString("description"));
                    }else {
                        UserProfile userCreate = new UserProfile();
                        userCreate.setFirstName(etFName.getText().toString().trim());
                        userCreate.setSurname(etSName.getText().toString().trim());
                        userCreate.setEmail(mEmail);
                        userCreate.setPwd(mPwd);
                        userCreate.setPhone(etMobileNumber.getText().toString().trim());

                        // The chosen user name and password are stored in preferences; commit
                        // writes them synchronously before the next screen starts.
                        SharedPreferences.Editor editor = mPref.edit();
                        editor.putString("userName", mEmail);
                        editor.putString("password", mPwd);
                        editor.commit();


                        Intent startMarketingInfoActivity = new Intent(CreateAccountActivity.this, MarketingInfoActivity.class);
                        Bundle bundle = new Bundle();
                        // The profile is passed as a Serializable extra, so UserProfile must
                        // implement Serializable for this line to compile.
                        bundle.putSerializable("createAccount", userCreate);
                        startMarketingInfoActivity.putExtras(bundle);
                        startActivity(startMarketingInfoActivity);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // Checks run only when a field loses focus, never while it gains focus.
        if(!hasFocus){

            switch (v.getId()){
                case R.id.first_name:
                    // Without trimming, a name of only spaces passes here, though the empty check
                    // on Next rejects it.
                    if(etFName.getText().toString().equalsIgnoreCase("")){
                        etFName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person,0,R.drawable.ic_cancel_black_24dp,0);
                    }else
                        etFName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person,0,0,0);
                    break;

                case R.id.surname:
                    if(etSName.getText().toString().equalsIgnoreCase("")){
                        etSName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person,0,R.drawable.ic_cancel_black_24dp,0);
                    }else
                        etSName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person,0,0,0);
                    break;
                case R.id.email:

                    // The empty test comes first, so leaving an empty email field gives the cancel
                    // icon with no dialog; a badly formed one also shows the format dialog.
                    if( etEmail.getText().toString().equalsIgnoreCase("") || !checkEmailRule()){
                        etEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email_dgrey_24dp,0,R.drawable.ic_cancel_black_24dp,0);
                    }else{
                        etEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email_dgrey_24dp,0,0,0);
                    }
                    break;
                case R.id.confirm_email:
                    // A successful checkConfirmEmailRule clears the right-hand icon, then this
                    // branch replaces it with a tick.
                    if( etConfirmEmail.getText().toString().equalsIgnoreCase("") || !checkConfirmEmailRule()){
                        etConfirmEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email_dgrey_24dp,0,R.drawable.ic_cancel_black_24dp,0);
                    }else{
                        etConfirmEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email_dgrey_24dp,0,R.drawable.ic_tick_24dp,0);
                    }
                    break;
                case R.id.pwd:
                    if( etPwd.getText().toString().equalsIgnoreCase("") || !checkPwdRule()){
                        etPwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,R.drawable.ic_cancel_black_24dp,0);
                    }else{
                        // A valid password gets the info icon, which is the right-hand drawable
                        // the password touch listener treats as a tap target for the rules hint.
                        etPwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,R.drawable.ic_info_black_24dp,0);
                    }
                    break;
                case R.id.confirm_pwd:
                    if( etConfiremPwd.getText().toString().equalsIgnoreCase("") || !checkConfirmPwdRule()){
                        etConfiremPwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,R.drawable.ic_cancel_black_24dp,0);
                    }else{
                        etConfiremPwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,R.drawable.ic_tick_24dp,0);
                    }
                    break;
            }
        }
    }
}
