/*
 * Shows one camera's settings as four lists (features, recording, notifications, general), along
 * with its name, id, firmware and product name, and lets the user rename or delete the camera.
 * onCreate reads the stored MAC and the retired-from-recording flag from preferences, builds the
 * lists, and starts a one-time firmware lookup. Each onResume fetches the geolocation device name
 * and the full camera settings. These write into the single CameraSetting object that every
 * adapter was given; the adapters are then notified and the lists resized. Deletion runs as
 * confirm dialog, then reason dialog, then a server delete that sets preference flags and closes
 * the screen. No network task starts when no MAC is stored.
 */
package com.belnora.evo.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belnora.evo.R;
import com.belnora.evo.geofence.GeofenceActivity;
import com.belnora.evo.model.CameraSetting;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.MixpanelUtils;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CamSettingListActivity extends GeofenceActivity {

	private TextView mTxtCameraName, mTxtFirmware, mTxtCameraType;
	private TextView tvProductName;
	private ListView mLvRecordingSetting, mLvGeneralSetting, mLvNotiSetting, mLvFeatureSetting;
	private CamSettingListAdapter mRecordingAdapter, mGeneralAdapter, mNotiAdapter, mFeatureAdapter;
	/**
	 * One instance is shared by reference with all four adapters and is never reassigned, so
	 * values the tasks write become visible once each adapter is notified.
	 */
	private CameraSetting mCamSetting = new CameraSetting();
	private SharedPreferences mPref;
	/**
	 * Read from the "macSave" preference; when it is null, onCreate and onResume start no server
	 * task, but the adapters still receive null.
	 */
	private String mMac;
	private TextView mTxtCameraMac;
	/**
	 * When set, the recording section is hidden and the motion zone row is dropped from the
	 * general list.
	 */
	private boolean mRetiredFromRecording = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_cam_setting_list);
		mPref = getSharedPreferences("EVO_Pref", MODE_PRIVATE);
		mMac = mPref.getString("macSave", null);
		mRetiredFromRecording = mPref.getBoolean("retired_from_recording", false);
		// initUI must run before any task starts, because the tasks' onPostExecute methods write
		// to the views and adapters it creates.
		initUI();

		if (mMac != null) {
			// Firmware is fetched once per creation, whereas settings and the geolocation name are
			// refetched on every resume.
			new GetFirmwareVersionAsyncTask().execute();
		}

	}

	/**
	 * Sets the list's height to the sum of its measured rows plus one divider per gap. When isOn
	 * is false, the trailing rows are not measured: two for the recording list, one for any other
	 * list. Example: three 100px rows with a 2px divider and isOn false gives 100 + 2*2 = 104;
	 * with isOn true it gives 300 + 4 = 304.
	 */
	protected void adjustUILayout(boolean isOn, ListView targetList) {

		// A null target falls back to the recording list.
		if (targetList == null) {
			targetList = mLvRecordingSetting;
		}
		ListAdapter listAdapter = targetList.getAdapter();
		// Without an adapter there is nothing to measure, so the current height is kept.
		if (listAdapter == null) {
			return;
		}

		int itemsToCheck = 0;

		int totalHeight = 0;
		// Rows are measured at the list's current width in UNSPECIFIED mode, so each row reports
		// its natural height.
		int desiredWidth = View.MeasureSpec.makeMeasureSpec(targetList.getWidth(), View.MeasureSpec.UNSPECIFIED);

		// When the feature is off, the trailing rows are left out of the height
		if (targetList == mLvRecordingSetting) {
			itemsToCheck = 2;
		} else {
			itemsToCheck = 1;
		}

		// When the feature is on, every row counts toward the height.
		if (isOn) {
			itemsToCheck = 0;
		}
		for (int i = 0; i < listAdapter.getCount() - itemsToCheck; i++) {
			View listItem = listAdapter.getView(i, null, targetList);

			listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = targetList.getLayoutParams();
		params.height = totalHeight + (targetList.getDividerHeight() * (listAdapter.getCount() - 1));
		targetList.setLayoutParams(params);
		targetList.requestLayout();
	}
    /**
     * Hides the recording title and list when the retired flag is set. Otherwise it also hides
     * them when the stored cameraType (default "Evo HD") matches either of the two names, ignoring
     * case, and the plus expiry is 0 or earlier than the current time in milliseconds. In every
     * other case both are shown. It runs once from initUI and again after settings arrive, so the
     * server's expiry date takes effect on the second call.
     */
    protected void enableRecordingForPlusPackage() {
        Calendar cal = Calendar.getInstance();

        if(mRetiredFromRecording){
			findViewById(R.id.recording_title).setVisibility(View.GONE);
			mLvRecordingSetting.setVisibility(View.GONE);
		}else {
			if ((mPref.getString("cameraType", "Evo HD").equalsIgnoreCase("View HD") ||
					mPref.getString("cameraType", "Evo HD").equalsIgnoreCase("Evo Protect Edition")) &&
					(mCamSetting.getPlusExpiryDate() == 0 || cal.getTimeInMillis() > mCamSetting.getPlusExpiryDate())) {
				findViewById(R.id.recording_title).setVisibility(View.GONE);
				mLvRecordingSetting.setVisibility(View.GONE);
			} else {
				findViewById(R.id.recording_title).setVisibility(View.VISIBLE);
				mLvRecordingSetting.setVisibility(View.VISIBLE);
			}
		}
    }

	/**
	 * Builds four adapters that share mCamSetting and mMac, each with its own parallel arrays of
	 * row-name and image resource ids. It then sizes the lists, fills the header texts and wires
	 * the rename and delete rows.
	 */
	@Override
	protected void initUI() {
		super.initUI();

		// Feature
		int[] featureNameId = {R.string.audio,
				R.string.night_vision
		};
		mLvFeatureSetting = (ListView) findViewById(R.id.feature_list);
		int[] featureImgId = {
				R.drawable.ic_audio_blue_24dp,
				R.drawable.ic_nightvision_blue_24dp
		};

		mFeatureAdapter = new CamSettingListAdapter(this, mCamSetting, mMac, featureNameId, featureImgId);
		mLvFeatureSetting.setAdapter(mFeatureAdapter);

		// recording
		int[] nameId = {
				R.string.motion_recording,
				R.string.schedule_recording,
				R.string.location_recording
		};
		mLvRecordingSetting = (ListView) findViewById(R.id.recording_list);
		int[] imgId = {
				R.drawable.ic_motion_blue_24dp,
				R.drawable.ic_scheduler,
				R.drawable.ic_location_blue_24dp
		};

		mRecordingAdapter = new CamSettingListAdapter(
				this, mCamSetting, mMac, nameId, imgId);
		mLvRecordingSetting.setAdapter(mRecordingAdapter);

        // At this point mCamSetting holds no server data yet; GetCamSettingAsyncTask calls this
        // again after loading.
        enableRecordingForPlusPackage();

		nameId = new int[1];
		nameId[0] = R.string.alert_notification_type;
		imgId = new int[1];
		imgId[0] = R.drawable.ic_alert_notification_blue_24dp;
		mLvNotiSetting = (ListView) findViewById(R.id.notification_list);
		mNotiAdapter = new CamSettingListAdapter(this, mCamSetting, mMac, nameId, imgId);
		mLvNotiSetting.setAdapter(mNotiAdapter);

		nameId = new int[]{

				R.string.motion_zone_settings,
				R.string.video_quality,
				R.string.wifi_settings,
				R.string.time_zone,
				R.string.firmware_update_settings
		};
		imgId = new int[]{
				-1,
				-1,
				-1,
				-1,
				-1,
				-1
		};

		// A retired camera gets four general rows with no motion zone entry, and a matching
		// five-entry image array.
		if (mRetiredFromRecording){
			nameId = new int[]{
					R.string.video_quality,
					R.string.wifi_settings,
					R.string.time_zone,
					R.string.firmware_update_settings
			};
			imgId = new int[]{
					-1,
					-1,
					-1,
					-1,
					-1
			};
		}

		mLvGeneralSetting = (ListView) findViewById(R.id.general_setting_list);
		mGeneralAdapter = new CamSettingListAdapter(this, mCamSetting, mMac, nameId, imgId);
		mLvGeneralSetting.setAdapter(mGeneralAdapter);
		// Heights are set only after every adapter is attached, because sizing measures the
		// adapter's rows.
		CommonUtils.setDynamicHeight(mLvRecordingSetting);
		CommonUtils.setDynamicHeight(mLvNotiSetting);
		CommonUtils.setDynamicHeight(mLvFeatureSetting);
		CommonUtils.setDynamicHeight(mLvGeneralSetting);

		mTxtCameraName = (TextView) findViewById(R.id.txt_camera_name);
		// Shows the stored name until GetCamSettingAsyncTask replaces it with the server's name.
		mTxtCameraName.setText(mPref.getString("cameraName", ""));
		final RelativeLayout layoutDeleteCamera = (RelativeLayout) findViewById(R.id.layout_delete_camera);
		RelativeLayout layoutRenameCamera = (RelativeLayout) findViewById(R.id.layout_camera_name);

		layoutRenameCamera.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(CamSettingListActivity.this, RenameActivity.class);
				i.putExtra("fieldRId", R.string.camera_name);
				// The name currently on screen is passed as the old value; onResume refetches
				// settings afterwards, so the new name appears on return.
				i.putExtra("oldName", mTxtCameraName.getText());
				i.putExtra("macId", mMac);
				startActivity(i);
			}
		});

		// Deletion needs two confirmations: this dialog, then the reason dialog opened from its OK
		// button.
		layoutDeleteCamera.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder alert = new AlertDialog.Builder(CamSettingListActivity.this, R.style.AlertDialogTheme);
				alert.setMessage(R.string.msg_delete_camera_new);
				alert.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						showDeleteReasonDialog();
					}
				});

				alert.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

				AlertDialog dialog = alert.create();
				dialog.show();
			}
		});

		mTxtCameraType = (TextView) findViewById(R.id.txt_camera_type);
		// Hidden, although GetCamSettingAsyncTask still fills it with the camera type.
		mTxtCameraType.setVisibility(View.GONE);
		tvProductName = (TextView) findViewById(R.id.txt_product_name);
		mTxtCameraMac = (TextView) findViewById(R.id.txt_camera_mac);
		// With no stored MAC, Java string concatenation prints the literal text null after the
		// label.
		String macString = getString(R.string.camera_id) + ":" + mMac;
		mTxtCameraMac.setText(macString);

		mTxtFirmware = (TextView) findViewById(R.id.txt_firmware_version);
	}

	/**
	 * The label and server-value arrays are parallel, so the spinner position picks the matching
	 * server value; for example, position 2 sends "ResellingCamera". That value becomes the
	 * deleteReason parameter of DeleteCameraAsyncTask.
	 */
	private void showDeleteReasonDialog() {

		View v = LayoutInflater.from(this).inflate(R.layout.layout_delete_reason_with_spinner, null);
		final String[] deleteOptionLabelList = new String[]{
				getString(R.string.no_needed_anymore),
				getString(R.string.product_returned),
				getString(R.string.reselling_camera),
				getString(R.string.reinstalling_camera),
				getString(R.string.customer_support_requested)
		};
		final String[] deleteOptionServerValueList = new String[]{
				"NotNeededAnymore",
				"ProductReturned",
				"ResellingCamera",
				"ReinstallingCamera",
				"CustomerSupportRequested"
		};
		final Spinner spinnerReason = (Spinner) v.findViewById(R.id.spinner_reason);
		ArrayAdapter<String> spinAdapter = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_dropdown_item, deleteOptionLabelList);
		spinnerReason.setAdapter(spinAdapter);
		spinnerReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		AlertDialog.Builder reasonDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
		reasonDialogBuilder.setView(v);
		reasonDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				// The index comes from the spinner's selection when OK is pressed, so the two
				// arrays must keep the same length and order.
				String value = deleteOptionServerValueList[spinnerReason.getSelectedItemPosition()];
				new DeleteCameraAsyncTask().execute(value);
				dialog.dismiss();
			}
		});

		reasonDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		AlertDialog reasonDialog = reasonDialogBuilder.create();
		reasonDialog.show();

	}

	@Override
	public void onPause() {
		super.onPause();

		MixpanelUtils.track(this, "Camera setting");
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Running on every resume means returning from rename or other settings screens shows
		// fresh server values.
		if (mMac != null) {
			new GetGeoDeviceNameAsyncTask().execute();

			new GetCamSettingAsyncTask().execute();
		}


		MixpanelUtils.timeEvent(this, "Camera setting");
	}


	/**
	 * Fetches the geolocation entry for mMac. On SUCCESS with a non-empty data array, it stores
	 * the first entry's deviceName, or null when that key is absent. A parse error also stores
	 * null, while a non-success status or a null result leaves the name unchanged.
	 */
	private class GetGeoDeviceNameAsyncTask extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {

			final Map<String, String> ajaxParams = new HashMap<String, String>();
			ajaxParams.put("macId", mMac);

			return WebService.doGetForResultString(CamSettingListActivity.this,
					"https://api.camera-service.example/appserver/service/geolocation/get",
					ajaxParams);
		}

		@Override
		protected void onPostExecute(String result) {

			if (result != null) {
				JSONObject rootResponse = null;
				try {
					rootResponse = new JSONObject(result);
					JSONObject response = rootResponse.getJSONObject("response");
					String status = response.getString("status");
					if (status.equalsIgnoreCase("SUCCESS")) {
						// An empty data array leaves the previously stored geolocation name
						// untouched.
						if (rootResponse.getJSONArray("data").length() == 0) {
							return;
						}
						JSONObject deviceData = rootResponse.getJSONArray("data").getJSONObject(0);
						if (deviceData.has("deviceName")) {
							mCamSetting.setGeoDeviceName(deviceData.getString("deviceName"));
						} else {
							mCamSetting.setGeoDeviceName(null);
						}
					}
				} catch (JSONException e) {

					e.printStackTrace();
					mCamSetting.setGeoDeviceName(null);
				}
			}
		}
	}

	private class GetEvoLiteCameraSubscription extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {

			final Map<String, String> ajaxParams = new HashMap<String, String>();
			ajaxParams.put("macId", mMac);

			return WebService.doGetForResultString(CamSettingListActivity.this,
					"https://api.camera-service.example/appserver/service/pluspackage/get",
					ajaxParams);
		}

		@Override
		protected void onPostExecute(String result) {

			if (result != null) {
				JSONObject rootResponse = null;
				try {
					rootResponse = new JSONObject(result);
					JSONObject response = rootResponse.getJSONObject("response");
					String status = response.getString("status");
					if (status.equalsIgnoreCase("SUCCESS")) {
						if (rootResponse.getJSONArray("data").length() == 0) {
							return;
						}
						JSONObject plan = rootResponse.getJSONArray("data").getJSONObject(0);
						if (plan.has("plusSubscription") || plan.getString("plusSubscription") != null) {
							findViewById(R.id.recording_title).setVisibility(View.VISIBLE);
							mLvRecordingSetting.setVisibility(View.VISIBLE);
						}

					}
				} catch (JSONException e1) {

					e1.printStackTrace();
					mCamSetting.setGeoDeviceName(null);
				}
			}
		}
	}

	/**
	 * Writes the firmware label followed by the server description on SUCCESS, or followed by the
	 * not-available text otherwise. A null result or a parse error leaves the firmware text
	 * unchanged.
	 */
	private class GetFirmwareVersionAsyncTask extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {

			final Map<String, String> ajaxParams = new HashMap<String, String>();
			ajaxParams.put("macId", mMac);

			return WebService.doGetForResultString(CamSettingListActivity.this,
					"https://api.camera-service.example/appserver/service/camera/firmware",
					ajaxParams);
		}

		@Override
		protected void onPostExecute(String result) {

			if (result != null) {
				JSONObject rootResponse = null;
				try {
					rootResponse = new JSONObject(result);
					JSONObject response = rootResponse.getJSONObject("response");
					String outString;
					outString = getString(R.string.firmware_version);
					String status = response.getString("status");
					if (status.equalsIgnoreCase("SUCCESS")) {
						outString += response.getString("description");
					} else {
						outString += getString(R.string.not_available);
					}
					mTxtFirmware.setText(outString);

				} catch (JSONException e) {

					e.printStackTrace();
				}
			}
		}
	}


	/**
	 * Sends a DELETE with the MAC and the chosen reason while a progress HUD is shown. On SUCCESS
	 * it sets the dashboard-switch preference flags, tracks the deletion, removes the cached
	 * snapshot named MAC plus ".jpg", and finishes the activity. Any other status shows the
	 * server's description in an error dialog.
	 */
	private class DeleteCameraAsyncTask extends AsyncTask<String, Integer, String> {

		private ProgressHUD mProgressHUD;

		@Override
		protected void onPreExecute() {

			super.onPreExecute();
			mProgressHUD = ProgressHUD.show(CamSettingListActivity.this,
					null,
					true, false, null);
		}

		@Override
		protected String doInBackground(String... params) {

			final Map<String, String> ajaxParams = new HashMap<String, String>();
			ajaxParams.put("macId", mMac);
			ajaxParams.put("deleteReason", params[0]);

			return WebService.doDeleteForResultString(CamSettingListActivity.this,
					"https://api.camera-service.example/appserver/service/camera/delete",
					ajaxParams);
		}

		@Override
		protected void onPostExecute(String result) {

			// The HUD is dismissed before parsing, so it closes even when the result is null or
			// the JSON is malformed.
			mProgressHUD.dismiss();
			if (result != null) {
				JSONObject rootResponse = null;
				try {
					rootResponse = new JSONObject(result);
					JSONObject response = rootResponse.getJSONObject("response");
					String status = response.getString("status");
					if (status.equalsIgnoreCase("SUCCESS")) {
						SharedPreferences.Editor editor = mPref.edit();
						editor.putBoolean("changeFragment", true);
						editor.putInt("fragmentRId", R.id.drawer_dashboard);
						// commit writes synchronously, so both flags are stored before finish is
						// called.
						editor.commit();
						MixpanelUtils.track(CamSettingListActivity.this, "Delete camera");
						CommonUtils.deleteSnapshotFromFile(CamSettingListActivity.this, mMac + ".jpg");
						finish();
					} else {
						CommonUtils.showErrorDialog(CamSettingListActivity.this,
								R.string.error_title,
								response.getString("description"));
					}

				} catch (JSONException e) {

					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Loads all settings for mMac into mCamSetting under a progress HUD, then refreshes every
	 * adapter, the list heights, the header texts and the recording section's visibility.
	 */
	private class GetCamSettingAsyncTask extends AsyncTask<String, Integer, String> {

		private ProgressHUD mProgressHUD;
		private CountDownTimer mTimer;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressHUD = ProgressHUD.show(CamSettingListActivity.this, null, true, false, null);
			// The helper receives the HUD, a 30000 ms duration and this task; onPostExecute
			// cancels the returned timer.
			mTimer = CommonUtils.monitorSpinner(CamSettingListActivity.this, mProgressHUD, 30000,
					this);
		}

		@Override
		protected String doInBackground(String... params) {

			final Map<String, String> ajaxParams = new HashMap<String, String>();
			ajaxParams.put("macId", mMac);

			return WebService.doGetForResultString(CamSettingListActivity.this,
					"https://api.camera-service.example/appserver/service/camera/settings/getSettings",
					ajaxParams);
		}

		@Override
		protected void onPostExecute(String result) {

			// Cancelling first keeps the timer from running after a result has arrived.
			mTimer.cancel();
			if (result != null) {
				JSONObject rootResponse = null;
				try {
					rootResponse = new JSONObject(result);
					JSONObject response = rootResponse.getJSONObject("response");
					String status = response.getString("status");
					if (status.equalsIgnoreCase("SUCCESS")) {
						// Only the first data entry is read. Any required key that is missing
						// throws JSONException, which skips the remaining setters, the adapter
						// refresh and the text updates. Fields set before the failing key keep
						// their new values.
						JSONObject cameraSetting = rootResponse.getJSONArray("data").getJSONObject(0);
						mCamSetting.setCameraName(cameraSetting.getString("cameraName"));
						mCamSetting.setIsRecordingOn(cameraSetting.getBoolean("recording"));
						mCamSetting.setPrivacy(cameraSetting.getBoolean("privacy"));
						// With recording off, the schedule and location rows (the last two) are
						// excluded from the list height.
						adjustUILayout(mCamSetting.isRecordingOn(), mLvRecordingSetting);
						mCamSetting.setIsOnOffNotificationOn(cameraSetting.getBoolean("enableOnOffNotification"));
						mCamSetting.setIsNotificationOn(cameraSetting.getBoolean("enableNotification"));
						mCamSetting.setIsAudioOn(cameraSetting.getBoolean("audio"));
						mCamSetting.setNightVision(cameraSetting.getInt("nightVision"));
						mCamSetting.setCameraType(cameraSetting.getString("camModelType"));
						// Falls back to camModelType when the server sends no productName.
						String productName = cameraSetting.has("productName") ?
								cameraSetting.getString("productName") : cameraSetting.getString("camModelType");
						mCamSetting.setProductName(productName);
						mCamSetting.setIsGeoLocationOn(cameraSetting.getBoolean("geoLocationEnabled"));
						// When notifications are off, type 3 is stored whatever notificationType
						// the server reports, and that key is not read.
						if (!mCamSetting.isNotificationOn()) {
							// 3: no notification
							mCamSetting.setNotificationType(3);
						} else {
							mCamSetting.setNotificationType(
									cameraSetting.getInt("notificationType"));
						}
						mCamSetting.setStreamType(cameraSetting.getString("streamType"));
						mCamSetting.setTimezone(cameraSetting.getString("timezone"));

						// Subscription data is read only when plusSubscriptionName is present.
						// subscriptionCancelled and proExpiryDate are then required, while
						// plusSubscription is optional.
						if (cameraSetting.has("plusSubscriptionName")) {
							mCamSetting.setSubsCancelled(cameraSetting.getBoolean("subscriptionCancelled"));
							mCamSetting.setPlusExpiryDate(cameraSetting.getLong("proExpiryDate"));
							if (cameraSetting.has("plusSubscription")) {
								mCamSetting.setPlusSubs(cameraSetting.getString("plusSubscription"));
							}

						}

						// A missing or non-boolean flag becomes false instead of aborting the
						// whole settings update.
						try {
							mCamSetting.setFirmwareUpgradeRequired(cameraSetting.getBoolean("isFirmwareUpgradeRequired"));
						}catch (Exception ignore){
							mCamSetting.setFirmwareUpgradeRequired(false);
						}


						mGeneralAdapter.notifyDataSetChanged();
						// With no upgrade required, the last general row (firmware update
						// settings) is excluded from the height.
						adjustUILayout(mCamSetting.isFirmwareUpgradeRequired(), mLvGeneralSetting);
						mRecordingAdapter.notifyDataSetChanged();
						mNotiAdapter.notifyDataSetChanged();
						mFeatureAdapter.notifyDataSetChanged();
						mGeneralAdapter.notifyDataSetChanged();
						mTxtCameraName.setText(mCamSetting.getCameraName());
						mTxtCameraType.setText(mCamSetting.getCameraType());
						tvProductName.setText(mCamSetting.getProductName());
						// Re-run with the just-read expiry date, so the recording section's
						// visibility reflects the subscription.
						enableRecordingForPlusPackage();

					} else {
						CommonUtils.showErrorDialog(CamSettingListActivity.this,
								R.string.error_title,
								response.getString("description"));
					}

				} catch (JSONException e) {

					e.printStackTrace();
				}
			}

			// This sits outside the try, so the HUD closes on success, on error status, on a null
			// result and on a parse failure.
			mProgressHUD.dismiss();
		}
	}
}
