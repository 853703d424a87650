/*
 * Lets the user pick one value for a single camera setting and sends the choice to the server.
 * onCreate reads the camera MAC, the setting kind and the current value from the intent. initUI
 * then builds an OptionsAdapter whose rows are string resources for that kind. Tapping a row
 * builds a form map, posts it through SetCamSettingAsyncTask and moves the check mark to that row
 * at once. A SUCCESS reply closes the screen, while any other status shows the server's
 * description and moves the check back to the value the screen opened with.
 */
package com.belnora.evo.settings;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnora.evo.R;
import com.belnora.evo.model.CameraSetting;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.MixpanelUtils;
import com.belnora.evo.widgets.BaseAppCompatActivity;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvanceSettingActivity extends BaseAppCompatActivity {
    /**
     * String resource id that titles the screen and selects both the option list and the endpoint
     * a tap posts to.
     */
    private int actionRId;
    private String mMac;
    private OptionsAdapter mAdapter;
    /**
     * idxCheck is the row showing the check mark; defaultValue keeps the value passed in so a
     * rejected change can restore it.
     */
    private int idxCheck = 0, defaultValue = 0;
    CameraSetting cameraSetting;

    @Override
    protected void initUI() {
        super.initUI();
        mActionBar.setTitle(actionRId);
        // Any other setting kind leaves the adapter null, so the list shows no rows.
        mAdapter = null;
        switch (actionRId) {
            case R.string.video_quality:
                int[] arrQuality = {R.string.standard_definition, R.string.high_definition}; //SD, HD
                mAdapter = new OptionsAdapter(arrQuality);
                break;

            case R.string.alert_notification_type:
                int[] arrAlert = {R.string.email, R.string.push, R.string.both, R.string.off};
                mAdapter = new OptionsAdapter(arrAlert);
                break;

            case R.string.night_vision:
                int[] arrNight = {R.string.off, R.string.on, R.string.auto};
                mAdapter = new OptionsAdapter(arrNight);
                break;

            case R.string.recording_type:
                int[] arr = {R.string.human_detection, R.string.location_recording, R.string.off};
                mAdapter = new OptionsAdapter(arr);
                break;

            default:
                break;
        }
        ListView lvOptions = (ListView) findViewById(R.id.option_list);
        lvOptions.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_setting);
        Bundle extras = getIntent().getExtras();
        mMac = extras.getString("macId");
        idxCheck = extras.getInt("defaultValue", 0);
        actionRId = extras.getInt("camSettingAction");
        defaultValue = idxCheck;
        if (extras.containsKey("cameraSetting")) {
            cameraSetting = (CameraSetting) extras.getSerializable("cameraSetting");
        }
        initUI();
    }

    /**
     * Each entry of mOptionList is a string resource id, and a row's position doubles as the value
     * sent to the server, so the array order must match the server's numbering.
     */
    private class OptionsAdapter extends BaseAdapter {
        private int[] mOptionList;

        public OptionsAdapter(int[] mOptionList) {
            this.mOptionList = mOptionList;
        }

        @Override
        public int getCount() {
            return mOptionList.length;
        }

        @Override
        public Object getItem(int position) {
            return mOptionList[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(AdvanceSettingActivity.this).inflate(R.layout.simple_item, null);
            }
            TextView txtName = (TextView) convertView.findViewById(R.id.txt_item_name);
            txtName.setText(getString(mOptionList[position]));
            ImageView imgArrow = (ImageView) convertView.findViewById(R.id.img_arrow);
            imgArrow.setImageResource(R.drawable.ic_check_black_24dp);
            // Only the row equal to idxCheck shows the check; views are reused, so visibility is
            // set on every bind, not just on inflation.
            imgArrow.setVisibility((idxCheck == position) ? View.VISIBLE : View.GONE);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = null;
                    Map<String, String> data = new HashMap<>();
                    data.put("macId", mMac);
                    switch (actionRId) {
                        case R.string.video_quality:
                            // Row 0 is standard definition and any other row is HD, matching the
                            // order of arrQuality.
                            String stream = (position == 0) ? "SD" : "HD";
                            data.put("streamQuality", stream);
                            MixpanelUtils.track(AdvanceSettingActivity.this, "Update video quality");
                            url = "https://api.videoservice.example/appserver/service/camera/settings/updateStreamQuality";
                            break;
                        case R.string.night_vision:
                            // The position itself is the value: off 0, on 1, auto 2.
                            data.put("nightVision", String.valueOf(position));
                            MixpanelUtils.track(AdvanceSettingActivity.this, "Update night vision");
                            url = "https://api.videoservice.example/appserver/service/camera/settings/updateNightVision";
                            break;
                        case R.string.alert_notification_type:
                            // Off is matched by resource id rather than position because it sits
                            // last, at index 3, and turns notifications off without choosing a
                            // type.
                            if (mOptionList[position] == R.string.off) {
                                data.put("notificationSetting", "0");
                                url = "https://api.videoservice.example/appserver/service/camera/settings/updateNotificationSetting";
                            } else {
                                data.put("notificationSetting", "1");
                                // Any other row first turns notifications on through a separate
                                // request before the type is set.
                                new CommonUtils.SetCamSettingAsyncTask(AdvanceSettingActivity.this,
                                        "https://api.videoservice.example/appserver/service/camera/settings/updateNotificationSetting",
                                        data, false).execute();
                                // The type value is the position: email 0, push 1, both 2.
                                data.put("notificationTypeSetting", String.valueOf(position));
                                url = "https://api.videoservice.example/appserver/service/camera/settings/updateNotificationTypeSetting";
                            }
                            MixpanelUtils.track(AdvanceSettingActivity.this, "Update notification type");
                            break;
                        case R.string.recording_type:
                        default:
                            // No address saves these options, so nothing is sent and the check
                            // stays where it was.
                            return;
                    }
                    new SetCamSettingAsyncTask(url, data).execute();
                    // The check moves before the reply arrives; onPostExecute puts it back on
                    // failure.
                    idxCheck = position;
                    OptionsAdapter.this.notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }

    private class SetCamSettingAsyncTask extends AsyncTask<Void, Integer, String> {
        private Map<String, String> valueMap;
        private String url;
        private ProgressHUD mProgressHUD;

        public SetCamSettingAsyncTask(String url, Map<String, String> valueMap) {
            this.url = url;
            this.valueMap = valueMap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A progress overlay is shown for the length of the request and dismissed first in
            // onPostExecute.
            mProgressHUD = ProgressHUD.show(AdvanceSettingActivity.this, null, true, false, null);
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Runs on a worker thread; the returned text reaches onPostExecute on the UI thread.
            return WebService.doPostForResultString(AdvanceSettingActivity.this, url, valueMap);
        }

        @Override
        protected void onPostExecute(String result) {
            mProgressHUD.dismiss();
            // With a null result or a reply that fails to parse, no dialog is shown, the screen
            // stays open and the check stays on the tapped row.
            if (result != null) {
                try {
                    JSONObject response = new JSONObject(result).getJSONObject("response");
                    // The reply must hold a response object with a status; SUCCESS is matched
                    // ignoring case, and finishing returns to the previous screen.
                    if (response.getString("status").equalsIgnoreCase("SUCCESS")) {
                        finish();
                    } else {
                        CommonUtils.showErrorDialog(AdvanceSettingActivity.this, R.string.error_title, response.getString("description"));
                        // Restores the check to the value the screen opened with; e.g. if night
                        // vision opened at 2 and a tap on row 0 is rejected, the check goes back
                        // to auto.
                        idxCheck = defaultValue;
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
