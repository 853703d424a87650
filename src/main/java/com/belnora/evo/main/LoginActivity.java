/*
 * Signs a user in. The login button captures the typed user name and password and runs
 * LoginAsyncTask, which sends them with the device id, type, location and any pending MFA code as
 * a GET to the deviceUser endpoint. On SUCCESS the user record is saved to EVO_Pref preferences
 * and the FCM token is fetched and sent. The flow then either goes to NaviDrawerActivity or, for
 * an unauthorised device, offers to authorise it through AuthoriseDeviceAsyncTask. A response code
 * of 102 opens a verification-code dialog whose six-digit code is stored in mfaCode and sent on a
 * repeated login.
 */
package com.belnora.evo.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.belnora.evo.R;
import com.belnora.evo.gcm.GCMRegistrationIntentService;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.LocationUtils;
import com.belnora.evo.utils.MixpanelUtils;
import com.belnora.evo.widgets.BaseAppCompatActivity;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseAppCompatActivity {

    /**
     * Set by the login button before any task runs, and reused by the MFA callbacks,
     * AuthoriseDeviceAsyncTask and the preference save, so every later request uses the
     * credentials from that click.
     */
    private String mUserName;
    private String mPwd;

    EditText etEmail;
    EditText etPwd;

    /**
     * Starts empty and is read by each LoginAsyncTask; the verify callback fills it, and a resend
     * clears it again before the next request.
     */
    private String mfaCode = "";


    /**
     * Runs only after a successful login on a device the server reports as not authorised;
     * deviceCount is the server's numberOfAuthorisedDevices.
     */
    private void doLoginAlert(int deviceCount) {

        // At the limit, for example 10 or more, only a dialog holding a NaviDrawerActivity intent
        // is shown and no authorisation is offered; below it, for example 3, the user is asked to
        // authorise.
        if (deviceCount >= 10) {

            Intent it = new Intent(this, NaviDrawerActivity.class);
            CommonUtils.showDialogWithActivity(this, R.string.device_limit_reached,
                    getString(R.string.msg_device_limit_reached), it);

        } else {

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setTitle(R.string.new_device_detected);
            builder.setMessage(R.string.msg_new_device_detected);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The task reads mUserName and mPwd from the activity, so it needs no execute
                    // arguments.
                    new AuthoriseDeviceAsyncTask().execute();
                    dialog.dismiss();
                }
            });

            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Cancelling still signs the user in and skips device authorisation.
                    goToDashboard();
                }
            });

            builder.create().show();

        }
    }

    private void goToDashboard() {

        Intent intGoToDashboard = new Intent(LoginActivity.this, NaviDrawerActivity.class);
        startActivity(intGoToDashboard);
        // finish removes the login screen, so back from the dashboard does not return here.
        finish();
    }

    private class AuthoriseDeviceAsyncTask extends AsyncTask<String, Integer, String> {

        private ProgressHUD mProgressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mProgressDialog = ProgressHUD.show(LoginActivity.this, null, true, false, null);
        }

        @Override
        protected String doInBackground(String... params) {

            // Reads the same ANDROID_ID as LoginAsyncTask, so the device authorised here is the
            // one the login request reported.
            String deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            Map<String, String> urlParams = new HashMap<>();
            urlParams.put("authorise", "1");
            urlParams.put("userName", mUserName);
            urlParams.put("password", mPwd);
            urlParams.put("magicKey", "YOUR_MAGIC_KEY");
            urlParams.put("deviceId", deviceId);
            urlParams.put("deviceType", "Android/" + Build.BRAND + "/" + Build.MODEL);
            urlParams.put("deviceLocation", LocationUtils.getCurrentLocation(LoginActivity.this));

            String url = "https://api.example/appserver/service/device/authorise";

            // Unlike the login request, this one is a POST and carries authorise set to "1".
            return WebService.doPostForResultString(LoginActivity.this, url, urlParams);
        }

        @Override
        protected void onPostExecute(String result) {
            mProgressDialog.dismiss();

            // On SUCCESS the dashboard opens; any other status shows the server's description and
            // the user stays on this screen.
            if (result != null) {
                try {
                    JSONObject jObj = new JSONObject(result);
                    JSONObject jResponse = jObj.getJSONObject("response");
                    String strStatus = jResponse.getString("status");

                    if (strStatus.equalsIgnoreCase("SUCCESS")) {
                        goToDashboard();
                    } else {
                        CommonUtils.showErrorDialog(LoginActivity.this, R.string.error_title,
                                jResponse.getString("description"));
                    }

                } catch (JSONException e) {
                    // A malformed response only prints the stack trace, so the user sees the
                    // spinner close with no message.
                    e.printStackTrace();
                }
            } else {
                // A null result is treated as no internet connection.
                CommonUtils.showErrorDialog(LoginActivity.this, R.string.error_title,
                        getString(R.string.error_internet_na));
            }


        }
    }

    /**
     * Runs the login request with params[0] as user name and params[1] as password; it is started
     * from the button and again from the MFA resend and verify callbacks.
     */
    private class LoginAsyncTask extends AsyncTask<String, Integer, String> {

        private ProgressHUD mProgressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = ProgressHUD.show(LoginActivity.this, null, true, false, null);
        }

        @Override
        protected String doInBackground(String... params) {

            String deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            Map<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("userName", params[0]);
            urlParams.put("password", params[1]);
            urlParams.put("deviceId", deviceId);
            // Empty on a first attempt and filled with the six-digit code after a 102 response.
            urlParams.put("mfaCode", mfaCode);
            urlParams.put("deviceType", "Android/" + Build.BRAND + "/" + Build.MODEL);
            urlParams.put("deviceLocation", LocationUtils.getCurrentLocation(LoginActivity.this));

            String url = "https://api.example/appserver/service/user/deviceUser";

            // This request uses the method named WithoutCheck, unlike the other requests in this
            // file.
            return WebService.doGetForResultStringWithoutCheck(LoginActivity.this, url, urlParams);
        }

        @Override
        protected void onPostExecute(String result) {
            mProgressDialog.dismiss();

            if (result != null) {
                try {
                    JSONObject jobj = new JSONObject(result);
                    JSONObject jResponse = jobj.getJSONObject("response");
                    String strStatus = jResponse.getString("status");

                    if (strStatus.equalsIgnoreCase("SUCCESS")) {

                        // The user record is read from the first element of the data array, and
                        // the device fields below come from that same element.
                        JSONArray jsonArray = jobj.getJSONArray("data");
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        JSONObject jData = jsonObject.getJSONObject("user");

                        String userId = jData.getString("userId");

                        // The same preference file name is used by sendRegistrationToServer, so
                        // the token and user data sit together.
                        SharedPreferences pref = getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("userId", userId);
                        editor.putString("unameSave", mUserName);
                        editor.putString("passwordSave", mPwd);
                        editor.putString("firstName", jData.getString("firstName"));
                        editor.putString("surname", jData.getString("surname"));
                        editor.putString("companyCodeSave", jData.getString("companyCode"));

                        if (jData.has("country"))
                            editor.putString("country", jData.getString("country"));

                        editor.putString("cameraListSave", jData.getString("cameras"));

                        if (jData.has("hubs"))
                            editor.putString("hubListSave", jData.getString("hubs"));

                        // cameras are stored separately, keep only the user info
                        jData.remove("cameras");
                        editor.putString("userData", jData.toString());
                        editor.putBoolean("agreedToTermsAndConditions", jData.getBoolean("agreedToTermsAndConditions"));

                        // The saved values reach storage before the FCM token request and the
                        // navigation that follow.
                        editor.commit();  // synchronous commit

                        registerFCMtoken();

                        // The profile is set only when the typed user name does not match the
                        // email pattern, and then the address comes from the server's emailAddress
                        // field.
                        if (!Patterns.EMAIL_ADDRESS.matcher(mUserName).matches()) {
                            MixpanelUtils.setUserProfile(LoginActivity.this, userId,
                                    jData.getString("emailAddress"), jData.getString("surname"), jData.getString("firstName"));
                        }

                        // This service is started only when the Play Services check passes; the
                        // FCM token request above runs either way.
                        if (CommonUtils.checkPlayServices(LoginActivity.this)) {
                            Intent intent = new Intent(LoginActivity.this, GCMRegistrationIntentService.class);
                            startService(intent);
                        }

                        // authorisedDevice false sends the user through doLoginAlert with the
                        // device count; true goes straight to the dashboard.
                        if (!jobj
                                .getJSONArray("data")
                                .getJSONObject(0)
                                .getBoolean("authorisedDevice")) {

                            doLoginAlert(jobj
                                    .getJSONArray("data")
                                    .getJSONObject(0)
                                    .getInt("numberOfAuthorisedDevices"));
                        } else {
                            goToDashboard();
                        }

                        // This still runs after goToDashboard or doLoginAlert, since finish does
                        // not stop the current method.
                        MixpanelUtils.login(LoginActivity.this, userId);

                    } else {

                        // A missing code or description throws JSONException and falls into the
                        // generic error below.
                        int code = jResponse.getInt("code");
                        String description = jResponse.getString("description");

                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        // The screen width in pixels is handed to the dialog helper.
                        int width = displayMetrics.widthPixels;

                        switch (code) {
                            // verification code required
                            case 102:
                                CommonUtils.showMFADialog(LoginActivity.this, width, description,
                                        new CommonUtils.MfACallback() {
                                            @Override
                                            public void resend(final AlertDialog codeDialog) {

                                                CommonUtils.confirmYesNoDialog(
                                                        LoginActivity.this,
                                                        getString(R.string.note),
                                                        getString(R.string.resend_code_mess),
                                                        new CommonUtils.DialogClick() {
                                                            @Override
                                                            public void no(DialogInterface dialog) {
                                                                dialog.dismiss();
                                                            }

                                                            @Override
                                                            public void yes(DialogInterface dialog) {
                                                                codeDialog.dismiss();
                                                                // The code is cleared before the new request, so the
                                                                // resend goes out with an empty mfaCode.
                                                                mfaCode = "";
                                                                String[] params = new String[]{mUserName, mPwd};
                                                                new LoginAsyncTask().execute(params);
                                                            }
                                                        }
                                                );
                                            }

                                            @Override
                                            public void verify(String code, AlertDialog codeDialog) {
                                                // Only the length is checked; for example "12345"
                                                // shows the validation error and leaves the code
                                                // dialog open, while a six-character entry is stored
                                                // and the dialog closes.
                                                if (code.length() == 6) {
                                                    mfaCode = code;
                                                    codeDialog.dismiss();
                                                } else {
                                                    CommonUtils.showErrorDialog(LoginActivity.this,
                                                            R.string.error_title,
                                                            getString(R.string.verification_code_validation));

                                                    return;
                                                }

                                                String[] params = new String[]{mUserName, mPwd};

                                                // The connection is checked again because the dialog
                                                // may have been open for a while.
                                                if (CommonUtils.isConnectedToInternet(LoginActivity.this)) {
                                                    new LoginAsyncTask().execute(params);
                                                } else {
                                                    CommonUtils.showErrorDialog(LoginActivity.this, R.string.error_title,
                                                            getString(R.string.error_internet_na));
                                                }
                                            }
                                        }
                                );
                                break;

                            default:
                                CommonUtils.showErrorDialog(LoginActivity.this,
                                        R.string.error_title,
                                        description);
                                break;
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                    // A malformed response is reported with the same no-internet message as a null
                    // result.
                    CommonUtils.showErrorDialog(LoginActivity.this,
                            R.string.error_title,
                            getString(R.string.error_internet_na));
                }
            } else {
                CommonUtils.showErrorDialog(LoginActivity.this, R.string.error_title,
                        getString(R.string.error_internet_na));
            }

        }
    }

    private void registerFCMtoken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // On failure the token is neither saved nor sent to the server.
                        if (!task.isSuccessful()) {
                            Log.w("Firebase", "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get the FCM token
                        String token = task.getResult();
                        Log.w("Firebase", "token found " + token);
                        sendRegistrationToServer(token);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        e.printStackTrace();
                        Log.w("Firebase", "token ERROR ");
                    }
                });
    }

    /**
     * The token is saved under regIdSave before the registration task starts, and that task
     * receives "true" and the token as its two arguments.
     */
    private void sendRegistrationToServer(String token) {
        // Save the regId
        SharedPreferences.Editor editor = getSharedPreferences("EVO_Pref",
                Context.MODE_PRIVATE).edit();
        editor.putString("regIdSave", token);
        editor.apply();
        new CommonUtils.RegisterGCMNotificationAsyncTask(LoginActivity.this).execute("true",
                token);
    }


    /**
     * Always throws, which ends the app unless the caller catches the exception.
     */
    public void forceCrash() {
        throw new RuntimeException("Test Crash"); // Force a crash
    }


    /**
     * Initialize UI components
     */
    @Override
    protected void initUI() {
        super.initUI();

        etPwd = (EditText) findViewById(R.id.pwd);
        etEmail = (EditText) findViewById(R.id.email);

        // The combined flags set a password field, so the typed characters are masked.
        etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);


        final Button button = (Button) findViewById(R.id.btn_login);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Both fields are read on every click, so a retry picks up any edits.
                mUserName = etEmail.getText().toString();
                mPwd = etPwd.getText().toString();
                String[] params = new String[]{mUserName, mPwd};
                // Without a connection no request is sent and only the error dialog is shown.
                if (CommonUtils.isConnectedToInternet(LoginActivity.this)) {
                    new LoginAsyncTask().execute(params);
                } else {
                    CommonUtils.showErrorDialog(LoginActivity.this, R.string.error_title,
                            getString(R.string.error_internet_na));
                }
            }
        });
        TextView txtPwd = (TextView) findViewById(R.id.txt_forgot_pwd);
        txtPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The forgot-password screen opens on top of this one, which is not finished, so
                // back returns here.
                Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initUI();
    }

}
