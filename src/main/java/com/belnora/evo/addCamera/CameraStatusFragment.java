/*
 * Asks a web service whether the camera whose MAC is stored under "macSave" is online before the
 * add-camera pager moves on. doActionBeforeNextStep reads the MAC and starts the async task. The
 * task shows a progress HUD, runs the GET off the main thread, then parses the reply back on the
 * main thread. An "ONLINE" status sends a "broadcastAddCamera" broadcast with message "nextStep";
 * any other status, or a response that is not "SUCCESS", shows an error dialog instead.
 */
package com.belnora.evo.addCamera;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnora.evo.R;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ProgressHUD;
import com.belnora.evo.widgets.ViewPagerFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraStatusFragment extends ViewPagerFragment {

    /**
     * Assigned in onCreateView, so the view must exist before doActionBeforeNextStep or the task
     * can use it.
     */
    private Context mContext;

    @Override
    public void doActionBeforeNextStep() {
        SharedPreferences pref = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        // Null when no MAC has been saved since CameraModelActivity removed the key; that null is
        // placed in the request parameters unchanged.
        String macId = pref.getString("macSave", null);

        CheckCameraStatusAsyncTask checkCameraStatusAsyncTask = new CheckCameraStatusAsyncTask();
        checkCameraStatusAsyncTask.execute(macId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_camera_status, container, false);
        mContext = getActivity();
        return rootView;
    }

    private class CheckCameraStatusAsyncTask extends AsyncTask<String, Integer, String> {
        ProgressHUD mProgressHUD;

        @Override
        protected void onPreExecute() {
            mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
        }

        @Override
        protected String doInBackground(String... macAddress) {
            Map<String, String> mapParams = new HashMap<String, String>();
            mapParams.put("macId", macAddress[0]);
            // A null result is handled in onPostExecute by returning without a dialog.
            return WebService.doGetForResultString(mContext,
                    "https://elb.vendor-gateway.example/appserver/service/camera/status", mapParams);
        }

        @Override
        protected void onPostExecute(String response) {
            // Dismissed before the null check so the HUD never stays on screen.
            mProgressHUD.dismiss();
            if (response == null) return;

            try {
                JSONObject mainJObject = new JSONObject(response);
                JSONObject responseJObject = mainJObject.getJSONObject("response");
                String status = responseJObject.getString("status");
                if (status.equalsIgnoreCase("SUCCESS")) {
                    // Only the first element of "data" is read; an empty array or a missing field
                    // raises JSONException, which is caught below, so no dialog appears.
                    JSONObject dataObject = mainJObject.getJSONArray("data").getJSONObject(0);
                    String cameraStatus = dataObject.getString("status");

                    if (cameraStatus.equalsIgnoreCase("ONLINE")) {
                        // camera is in online status
                        // go to next page
                        Intent intent = new Intent("broadcastAddCamera");
                        // setPackage limits delivery of the broadcast to receivers in this app's
                        // package.
                        intent.setPackage("com.belnora.evo");
                        intent.putExtra("message", "nextStep");
                        mContext.sendBroadcast(intent);
                    } else {
                        // camera is in offline status
                        // show error
                        CommonUtils.showErrorDialog(mContext, R.string.error_title,
                                mContext.getString(R.string.msg_error_camera_not_online));
                    }
                } else {
                    String description = responseJObject.getString("description");
                    CommonUtils.showErrorDialog(mContext, R.string.error_title, description);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        };
    }

}
