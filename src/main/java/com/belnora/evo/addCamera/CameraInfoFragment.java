/*
 * Collects the camera's MAC, name and intended use for the setup wizard, then posts them to the
 * server. With a UserProfile argument it creates the account and the camera together; otherwise it
 * adds the camera to the current account. The host calls doActionBeforeNextStep when Next is
 * pressed. The chosen AsyncTask shows a progress HUD, and on a "SUCCESS" status it stores the MAC
 * (plus credentials for a new account) in "EVO_Pref" and sends the "nextStep" broadcast that
 * advances the host. Any other status shows the server's description in an error dialog, and the
 * page stays.
 */
package com.belnora.evo.addCamera;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.belnora.evo.R;
import com.belnora.evo.model.UserProfile;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.MixpanelUtils;
import com.belnora.evo.widgets.ProgressHUD;
import com.belnora.evo.widgets.ViewPagerFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraInfoFragment extends ViewPagerFragment {
    /**
     * The host activity, captured in onCreateView; the async tasks use it after the request
     * completes.
     */
    private Context mContext;
    private SharedPreferences mPref;
    /**
     * Null in the add-camera flow, which selects AddCameraAsyncTask over CreateAccountAsyncTask.
     */
    private UserProfile mProfile;
    /**
     * Taken from the "macSave" preference to prefill the MAC field when resuming setup.
     */
    private String mCamMacId;
    /**
     * Read from "cameraModel" with a default of 0, and compared against R.string identifiers
     * below.
     */
    private int mCameraType;

    private EditText mEtMacId, mEtCameraName, mEtPurpose;
    private Spinner mSpinnerPurpose;
    private ProgressHUD mProgressHUD;

    /**
     * setPackage keeps the broadcast within the app, so it reaches the host's receiver, which is
     * registered as not exported.
     */
    private void sendBroadcastToNextStep() {
        Intent intent = new Intent("broadcastAddCamera");
        intent.setPackage("com.belnora.evo");
        intent.putExtra("message", "nextStep");
        mContext.sendBroadcast(intent);
    }

    private void initUI(View v) {
        mEtMacId = (EditText) v.findViewById(R.id.camera_mac);
        if(mCamMacId != null)
            mEtMacId.setText(mCamMacId);

        mEtCameraName = (EditText) v.findViewById(R.id.camera_name);

        final TextInputLayout tilPurpose = (TextInputLayout) v.findViewById(R.id.til_purpose);
        mEtPurpose = (EditText) v.findViewById(R.id.other_purpose);
        // Spinner labels; the last entry, "other", reveals a free-text field.
        final String[] CustomerTypeList = {getString(R.string.homeSecurity), getString(R.string.vehicleSecurity),
                getString(R.string.businessSecurity), getString(R.string.monitorPets),
                getString(R.string.monitorYoungFamily), getString(R.string.monitorElderlyFamily), getString(R.string.other)};
        mSpinnerPurpose = (Spinner) v.findViewById(R.id.spinner_customer_type);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, CustomerTypeList);
        mSpinnerPurpose.setAdapter(spinnerArrayAdapter);
        mSpinnerPurpose.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The free-text purpose field is visible only while "other" is selected.
                        if (CustomerTypeList[position].equalsIgnoreCase(getString(R.string.other))) {
                            tilPurpose.setVisibility(View.VISIBLE);
                        } else {
                            tilPurpose.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // AddCameraActivity always attaches an arguments bundle, so getArguments() returns a value
        // here.
        mProfile = (UserProfile) getArguments().getSerializable("createAccount");
        mContext = getActivity();
        mPref = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        mCamMacId = mPref.getString("macSave", null);
        mCameraType = mPref.getInt("cameraModel", 0);

        View rootView = inflater.inflate(R.layout.fragment_camera_info, container, false);
        initUI(rootView);
        return rootView;
    }

    @Override
    public void doActionBeforeNextStep() {
        // The MAC is trimmed and upper-cased, so " ab:cd " is sent as "AB:CD". The values stored
        // on success take the raw field text instead.
        String macId = mEtMacId.getText().toString().trim();
        macId = macId.toUpperCase();
        String cameraName = mEtCameraName.getText().toString().trim();
        // An empty camera name stops here with an error dialog, and no request is sent.
        if (cameraName.equalsIgnoreCase("")) {
            CommonUtils.showErrorDialog(mContext, R.string.error_title, "Camera Name " + getString(R.string.msg_error_empty));
            return;
        }
        String purpose = mSpinnerPurpose.getSelectedItem().toString();
        // When "other" is chosen but the text field is blank, the "other" label itself is sent as
        // the purpose.
        if (purpose.equalsIgnoreCase(getString(R.string.other)) && mEtPurpose.getText().toString().trim().length() > 0) {
            purpose = mEtPurpose.getText().toString().trim();
        }
        // Shown before the request starts and dismissed at the start of each task's onPostExecute.
        mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
        if(mProfile != null) {
            // Argument order must match the params indices in doInBackground; for example,
            // params[6] is the purchase place, sent as "country".
            new CreateAccountAsyncTask().execute(mProfile.getFirstName(), mProfile.getSurname(), mProfile.getEmail(),
                    mProfile.getPwd(), macId, cameraName, mProfile.getPurchasePlace(),
                    mProfile.getAge(), mProfile.getGender(), mProfile.getPhone(),
                    purpose, String.valueOf(mProfile.isMarketingContact()));
        }else {
            new AddCameraAsyncTask().execute(macId, cameraName, purpose);
        }
    }

    private class CreateAccountAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String URL = "https://api.example/appserver/service/account/create";

            Map<String, String> pairs = new HashMap<>();
            pairs.put("firstName", params[0]);
            pairs.put("surname", params[1]);
            pairs.put("email", params[2]);
            pairs.put("password", params[3]);
            pairs.put("macId", params[4]);
            pairs.put("cameraName", params[5]);
            pairs.put("country", params[6]);
            pairs.put("ageRange", params[7]);
            pairs.put("gender", params[8]);
            pairs.put("phoneNumber", params[9]);
            pairs.put("whatWillCameraBeUsedFor", params[10]);
            pairs.put("marketingFeedBack", params[11]);
            pairs.put("agreedToTermsAndConditions", "1");
            // The company code depends on whether mCameraType equals the humax_eye string resource
            // identifier; any other value gives "YCM".
            String companyCode = mCameraType == R.string.humax_eye ? "HMX" : "YCM";
            pairs.put("companyCode", companyCode);
            // Returns the raw response body; a null result is handled in onPostExecute as no
            // response.
            return WebService.doPostForResultString(mContext, URL, pairs);
        }

        @Override
        protected void onPostExecute(String result) {
            mProgressHUD.dismiss();
            // With a null result the HUD is dismissed and nothing else happens, so the user stays
            // on this page.
            if (result != null) {
                Log.d("TAG", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Expects a top-level "response" object holding "status" and "description",
                    // and, on success, a "data" array.
                    JSONObject response = jsonObject.getJSONObject("response");
                    if (response.getString("status").equalsIgnoreCase("SUCCESS")) {
                        SharedPreferences.Editor editor = mPref.edit();
                        editor.putString("unameSave", mProfile.getEmail());
                        editor.putString("passwordSave", mProfile.getPwd());
                        editor.putString("macSave", mEtMacId.getText().toString());
                        editor.putString("firstName", mProfile.getFirstName());
                        editor.putString("companyCodeSave", mCameraType == R.string.humax_eye ? "HMX" : "YCM");
                        // The new user's id is read from the first element of "data" and is also
                        // used for the analytics profile.
                        String userId = jsonObject.getJSONArray("data").getJSONObject(0).getString("userId");
                        editor.putString("userId", userId);
                        editor.commit();
                        MixpanelUtils.setUserProfile(mContext, userId, mProfile.getEmail(), mProfile.getSurname(), mProfile.getFirstName());

                        sendBroadcastToNextStep();
                    } else {
                        CommonUtils.showErrorDialog(mContext, R.string.error_title, response.getString("description"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Takes exactly three parameters, in order: MAC, camera name and purpose.
     */
    private class AddCameraAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            String get_URL = "https://api.example/appserver/service/camera/create";
            Map<String, String> pairs = new HashMap<>();

            pairs.put("macId", params[0]);
            pairs.put("cameraName", params[1]);
            pairs.put("whatWillCameraBeUsedFor", params[2]);
            return WebService.doPostForResultString(mContext, get_URL, pairs);
        }

        protected void onPostExecute(String result) {
            mProgressHUD.dismiss();
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject response = jsonObject.getJSONObject("response");
                    if (response.getString("status").equalsIgnoreCase("SUCCESS")) {
                        SharedPreferences.Editor editor = mPref.edit();
                        editor.putString("macSave", mEtMacId.getText().toString());
                        editor.commit();
                        // Records one analytics event per known camera type; any other value
                        // records nothing but still advances.
                        switch (mCameraType) {
                            case R.string.ycam_evo:
                                MixpanelUtils.track(mContext, "Add Evo camera");
                                break;
                            case R.string.ycam_evo_lite:
                                MixpanelUtils.track(mContext, "Add Evo Lite camera");
                                break;
                            case R.string.ycam_indoor:
                                MixpanelUtils.track(mContext, "Add Y-cam Indoor");
                                break;
                            case R.string.ycam_indoor_hds:
                                MixpanelUtils.track(mContext, "Add indoor HD camera");
                                break;
                            case R.string.ycam_indoor_vga:
                                MixpanelUtils.track(mContext, "Add indoor VGA camera");
                                break;
                            case R.string.ycam_outdoor:
                                MixpanelUtils.track(mContext, "Add Y-cam Outdoor");
                                break;
                            case R.string.ycam_outdoor_hd_pro:
                                MixpanelUtils.track(mContext, "Add outdoor camera");
                                break;
                        }
                        // Advances the wizard only after the MAC has been committed to
                        // preferences.
                        sendBroadcastToNextStep();
                    } else {
                        CommonUtils.showErrorDialog(mContext, R.string.error_title, response.getString("description"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
