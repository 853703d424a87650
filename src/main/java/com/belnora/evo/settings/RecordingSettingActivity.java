/*
 * Lists recording options for one camera and lets the user toggle them with switches; the camera
 * is identified by the MAC id and CameraSetting passed in the intent. initUI builds the option
 * list from string resource ids and binds it through OptionsAdapter, which picks each row's switch
 * state and listener from that id. A motion recording toggle posts the new value with
 * SetCamSettingAsyncTask, which flips the cached recording flag on success and refreshes the list
 * after any parsed response. A location recording toggle first checks for saved coordinates and
 * geolocation readiness. It then leads the user through dialogs that start or stop geofencing
 * through the inherited startGeoFenceForCurrentLocation, or that restore the cached flag on
 * cancel.
 */
package com.belnora.evo.settings;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.belnora.evo.R;
import com.belnora.evo.geofence.GeofenceActivity;
import com.belnora.evo.model.CameraSetting;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordingSettingActivity extends GeofenceActivity {

    /**
     * Adapter over string resource ids. Each id is both the row's label and the key that selects
     * the row's behaviour in getView.
     */
    private class OptionsAdapter extends BaseAdapter {
        private class ViewHolder {
            ImageView imgArrow, imgIcon;
            TextView txtName, txtDescri;
            SwitchCompat switchSetting;
        }

        /**
         * Holds the same list instance the activity builds, so entries added to mOptionList show
         * up after notifyDataSetChanged.
         */
        private ArrayList<Integer> mOptionList;

        public OptionsAdapter(ArrayList<Integer> optionList) {
            mOptionList = optionList;
        }

        @Override
        public int getCount() {
            return mOptionList.size();
        }

        @Override
        public Object getItem(int position) {
            return mOptionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no identity of their own, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            ViewHolder holder;
            // Child views are looked up and cached in a ViewHolder only when a new row is
            // inflated; recycled rows reuse the holder from their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(RecordingSettingActivity.this).inflate(
                        R.layout.simple_item, null);
                holder = new ViewHolder();
                holder.imgIcon = (ImageView) convertView
                        .findViewById(R.id.img_item_icon);
                holder.txtName = (TextView) convertView
                        .findViewById(R.id.txt_item_name);
                holder.imgArrow = (ImageView) convertView
                        .findViewById(R.id.img_arrow);
                holder.switchSetting = (SwitchCompat) convertView
                        .findViewById(R.id.switch_item);
                holder.txtDescri = (TextView) convertView
                        .findViewById(R.id.txt_item_description);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.txtName.setText(getString(mOptionList.get(position)));
            // Listeners must be cleared before setChecked runs below. A recycled row still carries
            // its previous listener, and setChecked would fire it and send a request for a change
            // the user never made.
            holder.switchSetting.setOnCheckedChangeListener(null);
            convertView.setOnClickListener(null);
            int optionItem = mOptionList.get(position);
            switch (optionItem) {
                case R.string.motion_recording:
                    // The switch mirrors the cached CameraSetting, not the server. The cache
                    // changes only when a request succeeds, so after a failure the switch springs
                    // back on the next refresh.
                    boolean isRecOn = mCameraSetting.isRecordingOn();
                    holder.switchSetting.setChecked(isRecOn);
                    holder.switchSetting
                            .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(
                                        CompoundButton buttonView,
                                        boolean isChecked) {
                                    Map<String, String> paramMap = new HashMap<String, String>();
                                    paramMap.put("motionRecordingSetting",
                                            ((isChecked) ? "1" : "0"));
                                    // The MAC id from the intent identifies which camera the
                                    // setting applies to.
                                    paramMap.put("macId", mMac);
                                    new SetCamSettingAsyncTask(
                                            "https://api.server.example/appserver/service/camera/settings/updateMotionRecordingSetting",
                                            paramMap).execute();
                                }
                            });
                    break;
                case R.string.location_recording:
                    boolean isGeoLocationOn = mCameraSetting.isGeoLocationOn();
                    holder.switchSetting.setChecked(isGeoLocationOn);
                    holder.switchSetting
                            .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(
                                        CompoundButton buttonView,
                                        boolean isChecked) {
                                    SharedPreferences prefs = getSharedPreferences(
                                            "EVO_Pref", MODE_PRIVATE);
                                    // A latitude saved under this camera's MAC-specific key means
                                    // a location was recorded for it. Without one, the user sees
                                    // an explanation, and the refresh resets the switch to the
                                    // cached value.
                                    if (prefs.getString(CommonUtils
                                            .getKeyFieldFromMac(mMac, "latitude"), null) != null) {
                                        // When isGeolocationReady returns false, this listener
                                        // shows no dialog and leaves the cached flag alone, so the
                                        // switch stays where the user moved it until the next
                                        // refresh.
                                        if (CommonUtils
                                                .isGeolocationReady(RecordingSettingActivity.this)) {
                                            if (isChecked) {
                                                showLocationRecordingMsg();
                                            } else {
                                                showLocationRecordingOffMsg();
                                            }
                                        }
                                    } else {
                                        CommonUtils
                                                .showErrorDialog(
                                                        RecordingSettingActivity.this,
                                                        R.string.motion_recording_title,
                                                        getString(R.string.motion_recording_message));
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                    break;
            }
            holder.switchSetting.setVisibility(View.VISIBLE);
            return convertView;
        }
    }

    /**
     * Posts one setting change in the background behind a progress overlay. The overlay is shown
     * in onPreExecute and dismissed in onPostExecute, both on the UI thread.
     */
    private class SetCamSettingAsyncTask extends
            AsyncTask<Void, Integer, String> {

        private ProgressHUD mProgressHUD;
        private String url;
        private Map<String, String> valueMap;

        public SetCamSettingAsyncTask(String url, Map<String, String> valueMap) {
            super();
            this.url = url;
            this.valueMap = valueMap;
        }

        @Override
        protected String doInBackground(Void... voids) {
            return WebService.doPostForResultString(
                    RecordingSettingActivity.this,
                    url,
                    valueMap);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressHUD = ProgressHUD.show(RecordingSettingActivity.this, null, true,
                    false, null);
        }

        @Override
        protected void onPostExecute(String result) {
            mProgressHUD.dismiss();
            if (result != null) {
                try {
                    JSONObject json = new JSONObject(result);
                    JSONObject response = json.getJSONObject("response");

                    if (response.getString("status").equalsIgnoreCase("SUCCESS")) {
                        // On success the cached flag is toggled rather than set from the sent
                        // value. For example, a cached true becomes false after the user switches
                        // off, so the cache and the switch agree again.
                        mCameraSetting.setIsRecordingOn(!mCameraSetting.isRecordingOn());
                    } else {
                        CommonUtils.showErrorDialog(RecordingSettingActivity.this, R.string.error_title,
                                response.getString("description"));

                    }
                    // Refreshing rebinds every row from mCameraSetting, so after an error response
                    // the switch returns to the cached state.
                    mAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // A null result or a parse failure skips the refresh, leaving the switch in
                    // the user's position.
                    e.printStackTrace();
                }
            }
        }
    }

    private CameraSetting mCameraSetting;
    private OptionsAdapter mAdapter;
    private String mMac;
    private ArrayList<Integer> mOptionList;

    /**
     * Second step of enabling location recording. OK starts geofencing for the current location
     * with true for this camera; the dialog cannot be cancelled, so the user must press OK.
     */
    private void showConfirmLocationRecordingMsg() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setCancelable(false);
        builder.setTitle(R.string.geo_recording_title);
        builder.setMessage(R.string.geo_recording_confirm);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,
                                int which) {
                dialog.dismiss();
                startGeoFenceForCurrentLocation(
                        true, mMac);
            }
        });
        builder.create().show();
    }

    /**
     * First step of enabling location recording. The set button leads to the confirmation dialog,
     * while cancel turns the cached flag off and refreshes so the switch unchecks.
     */
    private void showLocationRecordingMsg() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setCancelable(false);
        builder.setTitle(R.string.geo_recording_title);
        builder.setMessage(R.string.geo_recording_msg);
        builder.setPositiveButton(R.string.geo_recording_set,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        showConfirmLocationRecordingMsg();
                    }
                });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,
                                int which) {
                mCameraSetting.setIsGeoLocationOn(false);
                mAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Disabling asks only once. OK stops geofencing by calling startGeoFenceForCurrentLocation
     * with false; cancel sets the cached flag back to on and refreshes the row.
     */
    private void showLocationRecordingOffMsg() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setCancelable(false);
        builder.setTitle(R.string.geo_recording_off_title);
        builder.setMessage(R.string.geo_recording_off_msg);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,
                                int which) {
                dialog.dismiss();
                startGeoFenceForCurrentLocation(
                        false, mMac);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,
                                int which) {
                mCameraSetting.setIsGeoLocationOn(true);
                mAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Rows appear in the order their ids are added. Each id needs a matching case in
        // OptionsAdapter.getView to get a listener and a checked state.
        mOptionList = new ArrayList<Integer>();
        mOptionList.add(R.string.motion_recording);
        ListView listViewOption = ((ListView) findViewById(R.id.option_list));
        mAdapter = new OptionsAdapter(mOptionList);
        listViewOption.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recording_setting);
        Bundle bundle = getIntent().getExtras();
        // mMac and mCameraSetting must be set before initUI, because the adapter reads both
        // whenever rows bind.
        mMac = bundle.getString("macId");
        mCameraSetting = (CameraSetting) bundle.getSerializable("cameraSetting");
        initUI();
    }
}
