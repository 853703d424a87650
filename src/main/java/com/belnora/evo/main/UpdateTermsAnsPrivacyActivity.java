/*
 * Asks a signed-in user to accept updated terms before continuing. A checkbox label links to the
 * terms and privacy pages. Agree sends the acceptance to the server, and close discards saved
 * device data and returns to MainActivity. initUI wires every handler and must run after
 * setContentView. On a SUCCESS reply, hitUpdateTerm stores agreedToTermsAndConditions in the
 * EVO_Pref preferences and finishes. Back closes the whole task, so the back key can't skip this
 * screen.
 */
package com.belnora.evo.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.belnora.evo.R;
import com.belnora.evo.model.DeviceUserResponseModal;
import com.belnora.evo.services.RetrofitClient;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.video.AppJavaScriptProxy;
import com.belnora.evo.widgets.BaseAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateTermsAnsPrivacyActivity extends BaseAppCompatActivity {

    AppJavaScriptProxy appJavaScriptProxy;

    @Override
    protected void initUI() {
        // mPref must point at EVO_Pref before hitUpdateTerm reads the saved user name and password
        // from it.
        mPref = getSharedPreferences("EVO_Pref", MODE_PRIVATE);
        final AppCompatCheckBox txtTermConfirm = (AppCompatCheckBox) findViewById(R.id.txt_terms_and_privacy);
        String msg = getString(R.string.msg_confirm_term);
        String tos = getString(R.string.terms_of_service);
        String pp = getString(R.string.privacy_policy);
        String and = getString(R.string.and);
        String tos_pp = msg + " " + tos + " " + and + " " + pp + ". ";


        SpannableString text = new SpannableString(tos_pp);
        final int startTOS = tos_pp.indexOf(tos);
        final int endTOS = startTOS + tos.length();
        final int startPP = tos_pp.indexOf(pp);
        final int endPP = startPP + pp.length();

        final ClickableSpan openTermService = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent i = new Intent(UpdateTermsAnsPrivacyActivity.this, TermsAnsPrivacyActivity.class);
                // The extra is the string resource id itself. TermsAnsPrivacyActivity compares it
                // against these same ids to pick the document, and shows it as its title.
                i.putExtra("action", R.string.terms_of_service);
                startActivity(i);
            }
        };
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent i = new Intent(UpdateTermsAnsPrivacyActivity.this, TermsAnsPrivacyActivity.class);
                i.putExtra("action", R.string.privacy_policy);
                startActivity(i);
            }
        };

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
        // LinkMovementMethod below is what routes taps on these spans to their onClick.
        text.setSpan(openTermService, startTOS, endTOS, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(privacyPolicy, startPP, endPP, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTermConfirm.setLinksClickable(true);
        txtTermConfirm.setMovementMethod(LinkMovementMethod.getInstance());
        txtTermConfirm.setText(text, TextView.BufferType.SPANNABLE);
        (findViewById(R.id.btnCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
                // call gcm unregistration
                String registration_id = sharedPreferences.getString("regIdSave", "");
                new CommonUtils.RegisterGCMNotificationAsyncTask(UpdateTermsAnsPrivacyActivity.this)
                        .execute("false", registration_id);
                // delete camera and hub list.
                CommonUtils.deleteSavedCameraList(UpdateTermsAnsPrivacyActivity.this);
                CommonUtils.deleteSavedHubList(UpdateTermsAnsPrivacyActivity.this);
                // The saved configuration list is removed along with the camera and hub lists.
                CommonUtils.deleteSaveConfigList(UpdateTermsAnsPrivacyActivity.this);


                // open landing screen.
                Intent intent = new Intent(UpdateTermsAnsPrivacyActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });


        (findViewById(R.id.btnAgree)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a checked box sends the request. Otherwise a snackbar anchored to the
                // checkbox explains why nothing happened.
                if (txtTermConfirm.isChecked()) {
                    // user agreed to term and privacy
                    hitUpdateTerm("1");
                } else {
                    Log.e("TAG", "onClick: not agree");
                    CommonUtils.showSnakbarAlert(txtTermConfirm, "Please read and accept the term & conditions");
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the task, so back
        // exits the app instead of returning to a screen that needs acceptance.
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_term_policy);
        initUI();


    }

    /**
     * agree is sent as a string, and only "1" is passed from this screen. The request is made only
     * when a connection is reported; otherwise the no-internet error is shown.
     */
    private void hitUpdateTerm(String agree) {
        // The progress shown here is hidden on every path: in both callbacks and in the offline
        // branch.
        showProgress();
        final Map<String, String> param = new HashMap<>();
        // Credentials come from the values saved in EVO_Pref, and a missing key is sent as an
        // empty string.
        param.put("userName", mPref.getString("unameSave", ""));

        param.put("password", mPref.getString("passwordSave", ""));
        param.put("magicKey", "YOUR_MAGIC_KEY");
        param.put("agreedToTermsAndConditions", agree);

        // send a request to server for updating terms and condition
        if (CommonUtils.isConnectedToInternet(UpdateTermsAnsPrivacyActivity.this)) {
            // Retrofit's enqueue runs the call off the main thread and delivers onResponse or
            // onFailure back on it, so the UI calls inside are allowed.
            RetrofitClient.getInstance().updateTermsAndConditions(param)
                    .enqueue(new Callback<DeviceUserResponseModal>() {
                        @Override
                        public void onResponse(Call<DeviceUserResponseModal> call, Response<DeviceUserResponseModal> response) {
                            hideProgress();
                            // A non-success HTTP status has no body; like a failure, Agree can be tapped again.
                            if (response.body() == null) {
                                return;
                            }
                            // The status is compared case-insensitively. Only a SUCCESS writes the
                            // local agreed flag, so a rejected or failed request leaves the stored
                            // preference unchanged.
                            if (response.body().getResponse().getStatus().equalsIgnoreCase("SUCCESS")) {
                                mPref.edit().putBoolean("agreedToTermsAndConditions", true)
                                        .apply();
                                finish();
                            } else {
                                // Any other status shows the server's description in an error
                                // dialog and keeps the screen open for another try.
                                CommonUtils.showErrorDialog(UpdateTermsAnsPrivacyActivity.this, R.string.error_title, response.body().getResponse().getDescription());
                            }
                        }

                        @Override
                        public void onFailure(Call<DeviceUserResponseModal> call, Throwable t) {
                            hideProgress();
                            // A network failure is only logged. No message is shown, and Agree
                            // stays available.
                            t.printStackTrace();
                        }
                    });
        } else {
            hideProgress();
            showError(getString(R.string.error_internet_na));
        }
    }

}
