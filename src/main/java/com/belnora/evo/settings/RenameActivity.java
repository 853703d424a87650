/*
 * Lets the user edit one account field or one camera's name and saves the change to the server.
 * The launching intent passes "fieldRId", a string resource id that labels the field and picks the
 * server field. It also passes "oldName", plus "macId" in camera-name mode. The Save handler
 * validates the text, builds the URL and parameters, logs an analytics event and starts
 * ReNameAsyncTask. The task sends the request, reads the JSON reply and closes the screen on
 * success. The click handler and the task share mRename and mMac.
 */
package com.belnora.evo.settings;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.belnora.evo.R;
import com.belnora.evo.model.Camera;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.MixpanelUtils;
import com.belnora.evo.widgets.BaseAppCompatActivity;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RenameActivity extends BaseAppCompatActivity {
    /**
     * Latest trimmed input, set on each Save click; onPostExecute reads it to write the new name
     * into the stored camera list.
     */
    private String mRename;
    /**
     * Non-null only in camera-name mode, and onPostExecute uses that as the signal to update the
     * cached cameras. If "macId" is absent it becomes "" rather than null.
     */
    private String mMac;

    @Override
    protected void initUI () {
        super.initUI();

        // Expects extras on the intent; without them getExtras returns null and the next line
        // throws.
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when "fieldRId" is missing, and 0 matches none of the resource ids
        // below.
        final int rId = bundle.getInt("fieldRId");
        String oldName = bundle.getString("oldName", "");

        if (rId == R.string.camera_name) {
            mMac = bundle.getString("macId", "");
        } else {
            mMac = null;
        }

        final EditText etRename = (EditText) findViewById(R.id.et_rename);
        TextInputLayout tilRename = (TextInputLayout) findViewById(R.id.til_rename);

        // Profile fields use their own label for the hint and title and are pre-filled with the
        // old value. The camera name starts empty, its hint reads "<new name> for <oldName>", and
        // the title is left as it was.
        if (rId != R.string.camera_name) {
            // Only the two additional-email fields show the info icon, and both dialogs use the
            // support_email title.
            if (rId == R.string.support_email || rId == R.string.support_email1) {
                findViewById(R.id.iv_info_view).setVisibility(View.VISIBLE);
                findViewById(R.id.iv_info_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.showErrorDialog(RenameActivity.this, R.string.support_email,
                                getString(R.string.additional_email_info));

                    }
                });
            }
            tilRename.setHint(getString(rId));
            etRename.setText(oldName);
            mActionBar.setTitle(getString(rId));
        } else {
            tilRename.setHint(getString(R.string.new_name) + " for " + oldName);
        }

        // The icon is chosen by the title text shown on screen, so it depends on the localized
        // title containing these exact English words.
        if (mActionBar.getTitle().toString().contains("Email")) {
            etRename.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_email_dgrey_24dp, 0, 0, 0);
        } else if (mActionBar.getTitle().toString().contains("Mobile Number")) {
            etRename.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_phone_grey, 0, 0, 0);
        }

        Button btnSave = (Button) findViewById(R.id.btn_save);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "";
                Map<String, String> postparams = new HashMap<>();
                // The input is trimmed first, so whitespace-only input counts as empty and is
                // rejected.
                mRename = etRename.getText().toString().trim();

                if (mRename.equalsIgnoreCase("")) {
                    CommonUtils.showErrorDialog(RenameActivity.this, R.string.error_title,
                            getString(R.string.msg_error_field_empty));
                } else {
                    // Every profile field goes to the same user/update endpoint with a single key.
                    // If rId matches no case, url stays "" and postparams stays empty, and the
                    // task still runs with them.
                    switch (rId) {
                        case R.string.first_name:
                            url = "https://api.cloud-camera.example/appserver/service/" + "user/update";
                            postparams.put("firstName", mRename);
                            MixpanelUtils.track(RenameActivity.this, "Update first name");
                            break;
                        case R.string.surname:
                            url = "https://api.cloud-camera.example/appserver/service/" + "user/update";
                            postparams.put("surname", mRename);
                            MixpanelUtils.track(RenameActivity.this, "Update surname");
                            break;
                        case R.string.email:
                            url = "https://api.cloud-camera.example/appserver/service/" + "user/update";
                            postparams.put("email", mRename);
                            MixpanelUtils.track(RenameActivity.this, "Update main email");
                            break;
                        case R.string.mobile_number:
                            url = "https://api.cloud-camera.example/appserver/service/" + "user/update";
                            postparams.put("phoneNumber", mRename);
                            MixpanelUtils.track(RenameActivity.this, "Update mobile number 2");
                            break;
                        case R.string.support_email:
                            url = "https://api.cloud-camera.example/appserver/service/" + "user/update";
                            postparams.put("email1", mRename);
                            MixpanelUtils.track(RenameActivity.this, "Update additional email 1");
                            break;
                        case R.string.support_email1:
                            url = "https://api.cloud-camera.example/appserver/service/" + "user/update";
                            postparams.put("email2", mRename);
                            MixpanelUtils.track(RenameActivity.this, "Update additional email 2");
                            break;
                        case R.string.camera_name:
                            // A camera rename is the only case that sends two parameters: the new
                            // name and the camera's macId.
                            url = "https://api.cloud-camera.example/appserver/service/" + "camera/settings/updateCameraName";
                            postparams.put("cameraName", mRename);
                            postparams.put("macId", mMac);
                            MixpanelUtils.track(RenameActivity.this, "Update camera name");
                            break;
                    }

                    // A fresh task is created for each click because an AsyncTask instance can be
                    // executed only once.
                    new ReNameAsyncTask(url).execute(postparams);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rename_camera);
        initUI();
    }

    /**
     * Takes the parameter map, reports no progress and returns the raw response body, or null.
     */
    private class ReNameAsyncTask extends AsyncTask<Map<String, String>, Integer, String> {
        private String mUrl;
        private ProgressHUD mProgressHUD;

        public ReNameAsyncTask(String url) {
            this.mUrl = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The HUD stays up until onPostExecute dismisses it.
            mProgressHUD = ProgressHUD.show(RenameActivity.this, null, true, false, null);
        }

        @Override
        protected String doInBackground(Map<String, String>... params) {
            String res;

            // User profile updates are sent with PUT, camera renames with POST
            if (mUrl.contains("user")) {
                // The test is a substring check on the whole URL; the camera endpoint contains no
                // "user", so it takes the POST branch.
                res = WebService.doPutForResultString(RenameActivity.this, mUrl, params[0]);
            } else {
                res = WebService.doPostForResultString(RenameActivity.this, mUrl, params[0]);
            }
            return res;
        }

        @Override
        protected void onPostExecute(String result) {
            // The HUD is dismissed before the null check. A null result therefore ends with no
            // dialog and the screen still open.
            mProgressHUD.dismiss();
            if (result != null) {
                try {
                    JSONObject responseJSON = new JSONObject(result);
                    // Expects {"response": {"status": ..., "description": ...}}, with status
                    // compared ignoring case. A missing key throws JSONException, which shows an
                    // error and leaves the screen open.
                    JSONObject jObject = responseJSON.getJSONObject("response");

                    if (jObject.getString("status").equalsIgnoreCase("SUCCESS")) {
                        if (mMac != null) {
                            // Every stored camera whose MAC matches, ignoring case, gets the new
                            // name. The whole list is then written back, so the local copy agrees
                            // with the server without reloading.
                            ArrayList<Camera> cameras = CommonUtils.loadCameraList(RenameActivity.this);
                            for (Camera camera : cameras) {
                                if (camera.getMac().equalsIgnoreCase(mMac)) {
                                    camera.setCameraName(mRename);
                                }
                            }

                            CommonUtils.saveCameraList(RenameActivity.this, cameras);
                        }

                        // The screen finishes only on SUCCESS; any other status keeps it open for
                        // another try.
                        RenameActivity.this.finish();
                    } else {
                        // Shows the server's own message. If "description" is missing, the
                        // JSONException below shows the generic retry message instead.
                        CommonUtils.showErrorDialog(RenameActivity.this, R.string.error_title,
                                jObject.getString("description"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CommonUtils.showErrorDialog(RenameActivity.this, R.string.error_title,
                            getString(R.string.msg_error_retry_server_call_failed));
                }
            }
        }
    }
}
