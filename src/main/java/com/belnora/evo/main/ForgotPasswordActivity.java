/*
 * Lets a user request a password reset by email. The button handler checks the typed address and,
 * if it is valid, starts PasswordRecoveryTask. The task shows a progress spinner, sends the
 * address as a PUT to the forgottenPassword endpoint on a background thread, and then shows the
 * server's description in a plain dialog or an error dialog. The spinner is held in an activity
 * field, so the task's onPreExecute must run before onPostExecute dismisses it.
 */
package com.belnora.evo.main;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.belnora.evo.R;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends AppCompatActivity {
    /**
     * Set in the task's onPreExecute and dismissed in its onPostExecute; a second task started
     * before the first finishes replaces this reference.
     */
    private ProgressHUD mProgressDialog;

    /**
     * initialize UI
     */
    private void initUI() {
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        final Button button = (Button) findViewById(R.id.btn_get_pwd);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                EditText etEmail = (EditText) findViewById(R.id.et_email);
                String strEmail = etEmail.getText().toString();

                // Empty input fails before the pattern is checked; for example "bob@" fails the
                // pattern and shows the format error, and no request is sent.
                if (strEmail.equalsIgnoreCase("")
                        || !Patterns.EMAIL_ADDRESS.matcher(strEmail).matches()) {
                    CommonUtils.showErrorDialog(ForgotPasswordActivity.this,
                            R.string.error_title,
                            getString(R.string.msg_error_email_format));
                    return;
                }

                // The address is passed as the single execute argument and read back as params[0]
                // in doInBackground.
                new PasswordRecoveryTask(ForgotPasswordActivity.this).execute(strEmail);

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        initUI();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up arrow, enabled in initUI, closes this screen and returns to the one
            // beneath it.
            case android.R.id.home:
                finish();

                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private class PasswordRecoveryTask extends AsyncTask<String, Integer, String> {

        private Context mContext;

        public PasswordRecoveryTask(Context context) {
            this.mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner is created on the UI thread before doInBackground starts.
            mProgressDialog = ProgressHUD.show(ForgotPasswordActivity.this, null, true, false, null);
        }

        @Override
        protected String doInBackground(String... params) {

            Map<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("email", params[0]);
            String url = "https://api.example/appserver/service/user/forgottenPassword";

            // The call's result is the raw response body, which onPostExecute parses; a null
            // result reaches onPostExecute unchanged.
            return WebService.doPutForResultString(mContext, url, urlParams);
        }

        @Override
        protected void onPostExecute(String result) {
            Log.d("PasswordRecoveryTask", String.valueOf(result));
            // The spinner is dismissed first, so it closes whatever the outcome.
            mProgressDialog.dismiss();

            // When result is null, nothing is shown after the spinner closes.
            if (result != null) {
                try {
                    JSONObject jobj = new JSONObject(result);
                    JSONObject jResult = jobj.getJSONObject("response");
                    String strStatus = jResult.getString("status");

                    // The status is compared case-insensitively, so "success" also counts; either
                    // way the user sees the server's own description text.
                    if (strStatus.equalsIgnoreCase("SUCCESS")) {
                        CommonUtils.showDialogWithoutTitle(mContext, jResult.getString("description"));
                    } else {
                        CommonUtils.showErrorDialog(mContext, R.string.error_title, jResult.getString("description"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not the expected JSON, or lacks response, status or
                    // description, ends here with the generic retry message.
                    CommonUtils.showErrorDialog(mContext, R.string.error_title, getString(R.string.msg_error_retry_server_call_failed));
                }
            }
        }
    }
}
