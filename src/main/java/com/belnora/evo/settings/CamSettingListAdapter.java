/*
 * Builds the rows of a camera's settings list from parallel arrays of label and icon resource ids,
 * making each row either a toggle switch or a tappable row with an arrow that opens a detail
 * screen. Switch rows read their state from the shared CameraSetting model. Toggling one posts a
 * "1" or "0" value, together with the camera's MAC, to that setting's endpoint from a background
 * task. The model changes only after the server answers SUCCESS, and the list is then redrawn from
 * it. Arrow rows build an Intent carrying the extras each detail screen reads, then start it.
 */
package com.belnora.evo.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.belnora.evo.R;
import com.belnora.evo.main.ScheduleActivity;
import com.belnora.evo.model.CameraSetting;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CamSettingListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Shared model object: it is both read to draw the rows and updated in place after a
     * successful post, so later redraws show the server-confirmed values.
     */
    private CameraSetting mCameraSetting;
    /**
     * Row labels as string resource ids. Their length is the row count, and each id also selects
     * the row's behaviour in getView.
     */
    private int[] mTextList;
    /**
     * Icon resource per row, indexed like mTextList. A value of -1 leaves the icon view untouched.
     * Must be at least as long as mTextList.
     */
    private int[] mIconList;

    private String mMac;
    private SharedPreferences mPref;

    public CamSettingListAdapter(Context context,
                                 CameraSetting cameraSetting,
                                 String mac,
                                 int[] textList,
                                 int[] iconList) {
        this.mContext = context;
        this.mCameraSetting = cameraSetting;
        this.mMac = mac;
        this.mTextList = textList;
        this.mIconList = iconList;
        // Holds the per-MAC latitude key read for the location row and the cameraModel value
        // written before the motion zone screen opens.
        mPref = context.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return mTextList.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the label's resource id (boxed), not its text.
        return mTextList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // View-holder pattern: child views are looked up once per inflated row and kept in the
        // tag, so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.simple_item, null);
            viewHolder = new ViewHolder();
            viewHolder.layoutCamSettings = convertView.findViewById(R.id.layout_cam_settings);
            viewHolder.imgIcon = convertView.findViewById(R.id.img_item_icon);
            viewHolder.txtName = convertView.findViewById(R.id.txt_item_name);
            viewHolder.imgArrow = convertView.findViewById(R.id.img_arrow);
            viewHolder.switchSetting = convertView.findViewById(R.id.switch_item);
            viewHolder.txtDescri = convertView.findViewById(R.id.txt_item_description);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Per-row flags start false on every call, so a recycled view never inherits the previous
        // row's widget choice.
        boolean showSwitch = false, showArrow = false, showDescription = false;
        boolean switchOn = false;
        String title;
        String url = null;
        String MapParam = null;

        final int textId = mTextList[position];
        // Only a real icon id changes the icon view. For -1, its visibility is left as it was.
        if (mIconList[position] != -1) {
            viewHolder.imgIcon.setImageResource(mIconList[position]);
            viewHolder.imgIcon.setVisibility(View.VISIBLE);
        }

        viewHolder.txtName.setText(mContext.getString(mTextList[position]));
        // Cleared before setChecked below. Otherwise, checking a recycled switch would fire the
        // previous row's listener and post that row's setting to the server.
        viewHolder.switchSetting.setOnCheckedChangeListener(null);
        // Cleared so a recycled view never keeps another row's click handler. Only arrow rows get
        // a new one further down.
        convertView.setOnClickListener(null);
        // Items that open a detail screen show an arrow; the rest show a toggle.
        switch (textId) {
            case R.string.schedule_recording:
            case R.string.wifi_settings:
            case R.string.motion_zone_settings:
            case R.string.night_vision:
            case R.string.alert_notification_type:
            case R.string.video_quality:
            case R.string.time_zone:
            case R.string.location_recording:
            case R.string.firmware_update_settings:
                showSwitch = false;
                showArrow = true;
                break;
            // Any label not listed above becomes a switch. A switch label with no URL in the chain
            // below ends up as a disabled switch.
            default:
                showSwitch = true;
                showArrow = false;
                break;
        }

        // Each server-backed switch maps to three things: its current model value, the form field
        // name it posts, and its endpoint URL.
        if (textId == R.string.connection_alerts) {
            switchOn = mCameraSetting.isOnOffNotificationOn();
            MapParam = "onlineOfflineNotificationSetting";
            url = "https://appserver.example/appserver/service/camera/settings/updateOnlineOfflineNotificationSetting";
        } else if (textId == R.string.motion_recording) {
            switchOn = mCameraSetting.isRecordingOn();
            MapParam = "motionRecordingSetting";
            url = "https://appserver.example/appserver/service/camera/settings/updateMotionRecordingSetting";
        } else if (textId == R.string.human_detection_alerts) {
            switchOn = mCameraSetting.isHumanNotificationOn();
            MapParam = "humanDetectionNotificationSetting";
            url = "https://appserver.example/appserver/service/camera/settings/updateHumanDetectionNotificationSetting";
        } else if (textId == R.string.motion_alerts) {
            switchOn = mCameraSetting.isNotificationOn();
            MapParam = "notificationSetting";
            url = "https://appserver.example/appserver/service/camera/settings/updateNotificationSetting";
        } else if (textId == R.string.audio) {
            switchOn = mCameraSetting.isAudioOn();
            MapParam = "audio";
            url = "https://appserver.example/appserver/service/camera/settings/updateAudio";
        } else if (textId == R.string.location_settings) {
            // This switch shows on when a latitude is stored locally for this camera's MAC. It has
            // no field name or URL, so it is disabled below and posts nothing.
            switchOn = mPref.getString(CommonUtils.getKeyFieldFromMac(mMac, "latitude"), null) != null;
        } else if (textId == R.string.night_vision) {
            // Night vision codes 0, 1 and 2 show as off, on and auto. Any other value sets no
            // text.
            switch (mCameraSetting.getNightVision()) {
                case 0:
                    title = mContext.getString(R.string.off);
                    viewHolder.txtDescri.setText(title);
                    break;
                case 1:
                    title = mContext.getString(R.string.on);
                    viewHolder.txtDescri.setText(title);
                    break;
                case 2:
                    title = mContext.getString(R.string.auto);
                    viewHolder.txtDescri.setText(title);
                    break;
            }
            showDescription = true;
        } else if (textId == R.string.alert_notification_type) {
            // Notification type codes: 0 email, 1 push, 2 both, 3 off.
            switch (mCameraSetting.getNotificationType()) {
                case 0:
                    title = mContext.getString(R.string.email);
                    viewHolder.txtDescri.setText(title);
                    break;
                case 1:
                    title = mContext.getString(R.string.push);
                    viewHolder.txtDescri.setText(title);
                    break;
                case 2:
                    title = mContext.getString(R.string.both);
                    viewHolder.txtDescri.setText(title);
                    break;
                case 3:
                    title = mContext.getString(R.string.off);
                    viewHolder.txtDescri.setText(title);
                    break;
            }
            showDescription = true;
        } else if (textId == R.string.video_quality) {
            // Only the exact strings "HD" and "SD" set a description. Other stream types set none.
            switch (mCameraSetting.getStreamType()) {
                case "HD":
                    title = mContext.getString(R.string.high_definition);
                    viewHolder.txtDescri.setText(title);
                    break;
                case "SD":
                    title = mContext.getString(R.string.standard_definition);
                    viewHolder.txtDescri.setText(title);
                    break;
            }
            showDescription = true;
        } else if (textId == R.string.location_recording) {
            boolean locRecord = mCameraSetting.isGeoLocationOn();
            if (locRecord)
                title = mContext.getString(R.string.on);
            else
                title = mContext.getString(R.string.off);

            viewHolder.txtDescri.setText(title);
            showDescription = true;
        } else if (textId == R.string.firmware_update_settings) {
            // The firmware row's extra layout shows only while the model says an upgrade is
            // required.
            if (mCameraSetting.isFirmwareUpgradeRequired()) {
                viewHolder.layoutCamSettings.setVisibility(View.VISIBLE);
            } else {
                viewHolder.layoutCamSettings.setVisibility(View.GONE);
            }
        }

        if (showSwitch) {
            // No listener is attached at this point, so setting the drawn state posts nothing.
            viewHolder.switchSetting.setChecked(switchOn);
            // A switch without an endpoint is shown but cannot be toggled. For example, the
            // location row has no URL, so it stays disabled.
            viewHolder.switchSetting.setEnabled(url != null);
            // Copies into finals so the anonymous listener can capture this row's field name and
            // URL.
            final String finalMapParam = MapParam;
            final String finalUrl = url;
            viewHolder.switchSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Map<String, String> valueMap = new HashMap<>();
                    // Example: turning audio on posts {audio: "1", macId: <mac>} to the audio URL.
                    // Turning it off sends "0".
                    if (isChecked)
                        valueMap.put(finalMapParam, "1");
                    else
                        valueMap.put(finalMapParam, "0");
                    valueMap.put("macId", mMac);
                    // A new task is created per toggle, because an AsyncTask instance can run only
                    // once. The model is not touched here.
                    new SetCamSettingAsyncTask(finalUrl, valueMap).execute();
                }
            });
        } else {
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = null;

                    switch (textId) {
                        case R.string.schedule_recording:
                            Bundle extras = new Bundle();
                            extras.putString("macId", mMac);
                            intent = new Intent(mContext, ScheduleActivity.class);
                            intent.putExtra("extras", extras);
                            break;
                        case R.string.wifi_settings:
                            intent = new Intent(mContext, CameraSettingActivity.class);
                            // Camera types whose name contains any of the four listed substrings
                            // get the alternate wifi action. All others get the plain wifi setup.
                            if (mCameraSetting.getCameraType().contains("Evo")
                                    || mCameraSetting.getCameraType().contains("Humax Eye")
                                    || mCameraSetting.getCameraType().contains("Y-cam Protect Indoor HD")
                                    || mCameraSetting.getCameraType().contains("View HD"))
                                intent.putExtra("camSettingAction", "actionWifiSetupEvo");
                            else
                                intent.putExtra("camSettingAction", "actionWifiSetup");
                            break;
                        case R.string.motion_zone_settings:
                            intent = new Intent(mContext, CameraSettingActivity.class);
                            intent.putExtra("camSettingAction", "actMotionDetection");
                            intent.putExtra("defaultValue", mCameraSetting.getCameraType());

                            // Before the motion zone screen opens, cameraModel is saved as a
                            // string resource id chosen by substring checks on the camera type. A
                            // type matching none of the checks falls back to the last id.
                            SharedPreferences.Editor editor = mPref.edit();
                            if (mCameraSetting.getCameraType().contains("Evo")
                                    || mCameraSetting.getCameraType().contains("Humax Eye")
                                    || mCameraSetting.getCameraType().contains("Y-cam Protect Indoor HD")
                                    || mCameraSetting.getCameraType().contains("View HD")) {
                                editor.putInt("cameraModel", R.string.ycam_evo);
                            } else if (mCameraSetting.getCameraType().contains("Reverse")) {
                                editor.putInt("cameraModel", R.string.ycam_indoor_hds);
                            } else if (mCameraSetting.getCameraType().contains("VGA")) {
                                editor.putInt("cameraModel", R.string.ycam_indoor_vga);
                            } else {
                                editor.putInt("cameraModel", R.string.ycam_outdoor_hd_pro);
                            }
                            editor.apply();
                            break;
                        case R.string.night_vision:
                            intent = new Intent(mContext, AdvanceSettingActivity.class);
                            intent.putExtra("camSettingAction", R.string.night_vision);
                            intent.putExtra("macId", mMac);
                            // The whole model is passed along as an extra here, unlike the other
                            // detail screens, which receive single values.
                            intent.putExtra("cameraSetting", mCameraSetting);
                            intent.putExtra("defaultValue", mCameraSetting.getNightVision());
                            break;
                        case R.string.alert_notification_type:
                            intent = new Intent(mContext, AdvanceSettingActivity.class);
                            intent.putExtra("camSettingAction", R.string.alert_notification_type);
                            intent.putExtra("macId", mMac);
                            intent.putExtra("defaultValue", mCameraSetting.getNotificationType());
                            break;
                        case R.string.video_quality:
                            intent = new Intent(mContext, AdvanceSettingActivity.class);
                            intent.putExtra("camSettingAction", R.string.video_quality);
                            intent.putExtra("macId", mMac);
                            // The stream type becomes an index: "SD" in any case gives 0, and
                            // anything else gives 1.
                            intent.putExtra("defaultValue", mCameraSetting.getStreamType().equalsIgnoreCase("SD") ? 0 : 1);
                            break;
                        case R.string.time_zone:
                            intent = new Intent(mContext, CameraSettingActivity.class);
                            intent.putExtra("camSettingAction", "actionTimeZone");
                            intent.putExtra("defaultValue", mCameraSetting.getTimezone());
                            break;
                        case R.string.motion_recording:
                            intent = new Intent(mContext, RecordingSettingActivity.class);
                            intent.putExtra("camSettingAction", R.string.motion_recording);
                            intent.putExtra("macId", mMac);
                            intent.putExtra("cameraSetting", mCameraSetting);
                            break;
                        case R.string.location_recording:
                            intent = new Intent(mContext, LocationRecordingActivity.class);
                            intent.putExtra("camSettingAction", R.string.location_recording);
                            intent.putExtra("macId", mMac);
                            intent.putExtra("deviceName", mCameraSetting.getGeoDeviceName());
                            intent.putExtra("defaultValue", mCameraSetting.isGeoLocationOn());
                            break;
                        case R.string.firmware_update_settings:
                            intent = new Intent(mContext, FirmwareUpgradeProcessActivity.class);
                            intent.putExtra("macId", mMac);
                            break;
                    }

                    // For the same camera types, the wifi screen opens only through a confirmation
                    // dialog that carries the intent. Below KITKAT, an error dialog appears
                    // instead and nothing starts.
                    if (textId == R.string.wifi_settings && (mCameraSetting.getCameraType().contains("Evo") || mCameraSetting.getCameraType().contains("Humax Eye") || mCameraSetting.getCameraType().contains("Y-cam Protect Indoor HD") || mCameraSetting.getCameraType().contains("View HD"))) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            CommonUtils.showOptionDialogWithActivity(mContext, mContext.getString(R.string.msg_evo_wifi_resetting), intent);
                        } else {
                            CommonUtils.showErrorDialog(mContext, R.string.error_title, mContext.getString(R.string.msg_error_evo_wifi_resetting));
                        }
                    } else {
                        mContext.startActivity(intent);
                    }
                }
            });
        }
        // Visibility is applied after all branches, so a recycled view drops any widgets that
        // belonged to its previous row type.
        viewHolder.switchSetting.setVisibility(showSwitch ? View.VISIBLE : View.GONE);
        viewHolder.imgArrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);
        viewHolder.txtDescri.setVisibility(showDescription ? View.VISIBLE : View.GONE);

        return convertView;
    }

    /**
     * Caches a row's child views, stored in the row's tag.
     */
    private class ViewHolder {
        ImageView imgIcon;
        TextView txtName;
        ImageView imgArrow;
        TextView txtDescri;
        SwitchCompat switchSetting;
        RelativeLayout layoutCamSettings;
    }

    /**
     * Posts one setting change off the UI thread, with a spinner shown meanwhile, then applies the
     * confirmed value to the shared model and redraws the list.
     */
    private class SetCamSettingAsyncTask extends AsyncTask<Void, Integer, String> {

        private String url;
        private Map<String, String> valueMap;
        private ProgressHUD mProgressHUD;
        private CountDownTimer mTimer;

        public SetCamSettingAsyncTask(String url, Map<String, String> valueMap) {
            this.url = url;
            this.valueMap = valueMap;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            // Redrawing after cancel draws each switch from the unchanged model, so the toggled
            // switch returns to its previous state.
            notifyDataSetChanged();
        }

        @Override
        protected void onPreExecute() {

            mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
            // Starts a 30000 ms watch on the spinner and hands it this task. The timer is
            // cancelled when a result arrives.
            mTimer = CommonUtils.monitorSpinner(mContext, mProgressHUD, 30 * 1000, this);
        }

        @Override
        protected String doInBackground(Void... params) {

            // Runs on a background thread and returns the response body, which may be null.
            return WebService.doPostForResultString(mContext, url, valueMap);
        }

        @Override
        protected void onPostExecute(String result) {

            // The spinner and timer are stopped before parsing, whatever the outcome.
            mProgressHUD.dismiss();
            mTimer.cancel();

            if (result != null) {
                try {
                    JSONObject jResult = new JSONObject(result);
                    JSONObject jResponse = jResult.getJSONObject("response");
                    // The status comparison ignores case, so "success" also counts.
                    if (jResponse.getString("status").equalsIgnoreCase("SUCCESS")) {

                        // The new value is written back into the model, so the refresh below
                        // shows it.
                        if (url.contains("updateMotionRecordingSetting")) {

                            // The motion recording URL is matched by substring, so the field is
                            // checked before it is read.
                            if (valueMap.containsKey("motionRecordingSetting")) {
                                if (valueMap.get("motionRecordingSetting").equalsIgnoreCase("0")) {
                                    // Turning motion recording off while location recording is on
                                    // also disables location recording through the hosting
                                    // activity. Because of the cast, the adapter's context must be
                                    // a CamSettingListActivity.
                                    if (mCameraSetting.isGeoLocationOn()) {
                                        ((CamSettingListActivity) mContext).disableLocationRecording(mMac);
                                        mCameraSetting.setIsGeoLocationOn(false);
                                    }
                                }

                                // Only "1" counts as on. The activity's layout is then adjusted to
                                // the new state.
                                mCameraSetting.setIsRecordingOn(valueMap.get("motionRecordingSetting").equalsIgnoreCase("1"));
                                ((CamSettingListActivity) mContext).adjustUILayout(mCameraSetting.isRecordingOn(), null);
                            }
                        } else if (url.contains("updateAudio")) {

                            mCameraSetting.setIsAudioOn(valueMap.get("audio").equalsIgnoreCase("1"));
                        } else if (url.contains("updateOnlineOfflineNotificationSetting")) {

                            mCameraSetting.setIsOnOffNotificationOn(valueMap.get("onlineOfflineNotificationSetting").equalsIgnoreCase("1"));
                        } else if (url.contains("updateHumanDetectionNotificationSetting")) {

                            mCameraSetting.setIsHumanNotificationOn(valueMap.get("humanDetectionNotificationSetting").equalsIgnoreCase("1"));
                        } else if (url.contains("updateNotificationSetting")) {

                            mCameraSetting.setIsNotificationOn(valueMap.get("notificationSetting").equalsIgnoreCase("1"));
                        }
                    } else {
                        // On a non-SUCCESS status, the server's description is shown and the model
                        // is left unchanged.
                        CommonUtils.showErrorDialog(mContext, R.string.error_title, jResponse.getString("description"));
                    }
                    // Runs for both success and failure. On failure, the redraw puts the switch
                    // back to the model's old value.
                    notifyDataSetChanged();
                } catch (JSONException e) {
                    // A missing response, status or description field ends here, and the list is
                    // not redrawn.
                    e.printStackTrace();
                }
            }
        }
    }
}
