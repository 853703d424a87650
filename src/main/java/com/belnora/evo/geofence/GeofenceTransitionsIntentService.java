/*
 * Receives geofence transition intents. For each triggering camera whose stored in/out state would
 * flip, it posts the new recording flag to the geolocation update endpoint. It enters the
 * foreground first on API 26 and up, matching the foreground-service PendingIntent built in
 * GeofenceActivity. Server calls run as AsyncTasks posted to the main looper. On success the local
 * geofence list is updated and a greeting notification is sent; failures retry every 30 seconds.
 * It reads the token and coordinates from the "EVO_Pref" preferences shared with GeofenceActivity.
 */
package com.belnora.evo.geofence;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.Geofence;
import com.belnora.evo.R;
import com.belnora.evo.main.NaviDrawerActivity;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GeofenceTransitionsIntentService extends IntentService {
	/**
	 * Shared by the foreground notification and sendNotification, so both use the one channel
	 * created in createNotificationChannel.
	 */
	public static final String CHANNEL_ID = "584752";

	private SharedPreferences mPref;


	public GeofenceTransitionsIntentService(){
		super(GeofenceTransitionsIntentService.class.getSimpleName());
	}
	@Override
	public void onCreate() {
		super.onCreate();
	}

	/**
	 * Only API 26 and up needs startForeground, since lower levels start this service with
	 * PendingIntent.getService. The fixed id 211 means later intents update the same ongoing
	 * notification.
	 */
	private void createForegroundNotifcation(Intent intent) {

		createNotificationChannel();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			PendingIntent pendingIntent;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent that opens
				// NaviDrawerActivity.
				pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
			} else {
				pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			}

			NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
			builder.setContentTitle("Acme Location Recording");
			builder.setContentText("You have enabled the location recording");
			NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
			style.bigText("You have enabled the location recording");
			builder.setStyle(style);
			builder.setSmallIcon(R.drawable.app_large_icon);
			builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
			builder.setContentIntent(pendingIntent);

			startForeground(211, builder.build());
		}

		Log.e("onHandleIntent", "createForegroundNotifcation ");
	}

	private void createNotificationChannel() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence name = "Acme Location Recording";
			int importance = NotificationManager.IMPORTANCE_DEFAULT;
			// Creating a channel with an existing id is harmless, so calling this on every intent
			// is fine.
			NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);

			NotificationManager notificationManager = getSystemService(NotificationManager.class);
			notificationManager.createNotificationChannel(channel);
		}
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		// Assigned before any task is posted; the tasks read mPref from their background threads.
		mPref = getSharedPreferences("EVO_Pref",MODE_PRIVATE);

		com.google.android.gms.location.GeofencingEvent geofencingEvent = com.google.android.gms.location.GeofencingEvent.fromIntent(intent);

		// Runs before the error and type checks, so every intent started as a foreground service
		// promptly calls startForeground, as the platform requires.
		createForegroundNotifcation(new Intent(this, NaviDrawerActivity.class));

		if (geofencingEvent.hasError()) {
			String errorMessage = "Location Services error: "+geofencingEvent.getErrorCode();

			Log.e("onHandleIntent", errorMessage);
			return;
		}

		// Get the transition type.
		int geofenceTransition = geofencingEvent.getGeofenceTransition();

		// Only enter (1) and exit (2) transitions are handled.
		if( geofenceTransition != Geofence.GEOFENCE_TRANSITION_ENTER &&
				geofenceTransition != Geofence.GEOFENCE_TRANSITION_EXIT){

			// For example, a DWELL transition (4) is ignored, since only the enter and exit bits
			// were requested.
			return;
		}

		// Get the geofences that were triggered. A single event can trigger
		// multiple geofences.
		List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

		// No triggering geofences means nothing to send.
		if(triggeringGeofences == null) return;

		for(final Geofence geofence: triggeringGeofences) {

			// The request id is the camera MAC set by generateGeofence in GeofenceActivity.
			final String mac = geofence.getRequestId();
			Log.d("onHandleIntent","triggering Geofences camera id " + mac);

			if(geofenceStatusChange(mac, geofenceTransition))
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// Posted to the main looper because AsyncTask is started from the UI
						// thread and this worker thread ends after onHandleIntent. Exit sends
						// recording "1" and enter sends "0", both with geoLocation "1".
						new GeoLocationUpdateAsyncTask(geofenceTransition, 0)
								.execute(mac, geofenceTransition==Geofence.GEOFENCE_TRANSITION_EXIT?"1":"0", "1");

					}
				});


		}

	}

	/**
	 * True only when the transition flips the stored state: enter while not in, or exit while in.
	 * An exit also needs the current SSID to differ from the saved one, ignoring case. An unknown MAC
	 * returns false.
	 */
	private boolean geofenceStatusChange(String mac, int geofenceTransition){
		final GeofenceItem geofence = CommonUtils.getGeofence(this,mac);

		// A camera with no local record, for example one already removed, triggers no server call.
		if(geofence == null) return false;

		if(geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER &&
				geofence.getGeofenceIn()) return false;
		if(geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT &&
				!geofence.getGeofenceIn()) return false;


		if(geofenceTransition != Geofence.GEOFENCE_TRANSITION_ENTER &&
				geofenceTransition != Geofence.GEOFENCE_TRANSITION_EXIT) return false;

		// Example: on exit while in, with saved SSID "Home" and current "home", the SSIDs match
		// ignoring case and the transition is EXIT, so this gives false and recording is not
		// turned on while still on that Wi-Fi. On enter the second operand is true whatever the
		// SSID.
		return (!geofence.getWiFiSSID().equalsIgnoreCase(CommonUtils.getWiFiSSID(this)) ||
				geofenceTransition != Geofence.GEOFENCE_TRANSITION_EXIT);
	}

	/************* SERVER CALL FOR GEO LOCATION FEATURE *****************/
	public class GeoLocationUpdateAsyncTask extends AsyncTask<String, Integer, String> {
		/**
		 * Kept so a retry resends exactly the same three parameters.
		 */
		private String mMac, mIsRecording, mIsGeolocation;
		private int mType;
		private int mRetryTime;
		/**
		 * Retry numbers run from 0 up; a failure at retry 5 gives up. The first call plus five
		 * retries makes six attempts at most.
		 */
		private int MAX_RETRY = 5;

		/**
		 * type is the transition code, which picks the notification texts; retryTime counts
		 * earlier attempts.
		 */
		public GeoLocationUpdateAsyncTask(int type, int retryTime){
			mType = type;
			mRetryTime = retryTime;
		}

		@Override
		protected String doInBackground(String... params) {
			mMac = params[0];
			mIsRecording = params[1];
			mIsGeolocation = params[2];

			Map<String, String> parameters = new HashMap<String, String>();
			parameters.put("macId", params[0]);
			parameters.put("recording", params[1]);
			parameters.put("geoLocation", params[2]);
			// The server receives override "0" from transitions, while GeofenceActivity sends "1".
			parameters.put("override",	"0");
			parameters.put("regId", mPref.getString("regIdSave",""));
			parameters.put("device","1");
			parameters.put("deviceName", CommonUtils.getDeviceName());
			parameters.put("latitude", mPref.getString(CommonUtils.getKeyFieldFromMac(params[0], "latitude"),""));
			parameters.put("longitude", mPref.getString(CommonUtils.getKeyFieldFromMac(params[0], "longitude"),""));
			parameters.put("androidRegId", Build.SERIAL);

			return WebService.doPostForResultString(GeofenceTransitionsIntentService.this, "https://gateway.example/appserver/service/geolocation/update", parameters);
		}

		@Override
		protected void onPostExecute(String result) {
			if(result != null){
				try {
					final JSONObject jsonObject = new JSONObject(result);
					final JSONObject jsonResponse = jsonObject.getJSONObject("response");
					String status = jsonResponse.getString("status");
					if(status.equalsIgnoreCase("SUCCESS")){

						// Only the first item whose id matches the MAC, ignoring case, is changed;
						// the list is saved back even when none matched.
						final ArrayList<GeofenceItem> geofences = CommonUtils.loadGeofences(GeofenceTransitionsIntentService.this);
						if(geofences != null) {
							for(GeofenceItem geofenceItem : geofences){

								if(geofenceItem.getId().equalsIgnoreCase(mMac)) {

									// Recording "0" (enter) marks the camera as in, and "1" (exit)
									// marks it out, which is the state geofenceStatusChange checks
									// next time.
									geofenceItem.setGeofenceIn(mIsRecording.equalsIgnoreCase("0"));
									break;
								}
							}
							CommonUtils.saveGeofences(GeofenceTransitionsIntentService.this, geofences);
						}

						// Exit uses the see-you-soon title and anything else uses welcome-back,
						// each followed by the display name; the message embeds the camera name
						// found by MAC.
						String title = getString(mType == Geofence.GEOFENCE_TRANSITION_EXIT ? R.string.see_you_soon : R.string.welcome_back) + " " + CommonUtils.getDisplayName(GeofenceTransitionsIntentService.this);
						String message = String.format(getString(mType == Geofence.GEOFENCE_TRANSITION_EXIT ? R.string.msg_geofence_exit : R.string.msg_geofence_enter), CommonUtils.getCameraNameByMac(GeofenceTransitionsIntentService.this, mMac));

						CommonUtils.sendNotification(GeofenceTransitionsIntentService.this, title, message, null, mMac);

					}
					else{
						retryOrGiveUp();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					retryOrGiveUp();
				}
			} else retryOrGiveUp();
		}

		/** A failed call, a reply that cannot be read and a non-success status are retried alike. */
		private void retryOrGiveUp() {
			if(mRetryTime >= MAX_RETRY){

				// After the last retry fails, the user gets an error notification for this MAC and
				// nothing more is sent.
				CommonUtils.sendNotification(GeofenceTransitionsIntentService.this, getString(R.string.error_title), getString(R.string.msg_error_retry_server_call_failed), null, mMac);
			}
			else{
				// onPostExecute runs on the main thread, so this Handler binds to the main looper
				// and the retry task also starts there.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						new GeoLocationUpdateAsyncTask(mType, mRetryTime+1).execute(mMac, mIsRecording, mIsGeolocation);
					}
				}, 30 * 1000);	//Retry after 30 seconds.
			}
		}
	}

	/**
	 * The request code is the current time in seconds, so taps on notifications posted in
	 * different seconds keep separate intents. The notify id is random below 10,000,000, so new
	 * notifications rarely replace old ones.
	 */
	public void sendNotification(Context context, String message){
		Intent intent = new Intent(context, NaviDrawerActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

		PendingIntent pendingIntent = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			pendingIntent = PendingIntent.getActivity(context, (int) (System.currentTimeMillis() / 1000L),
					intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
		} else {
			pendingIntent = PendingIntent.getActivity(context, (int) (System.currentTimeMillis() / 1000L), intent, PendingIntent.FLAG_UPDATE_CURRENT);
		}
		createNotificationChannel();

		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
		notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
		notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
		notificationBuilder.setContentTitle(context.getString(R.string.app_name));
		notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
		NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
		style.bigText(message);
		notificationBuilder.setStyle(style);
		notificationBuilder.setContentText(message);
		notificationBuilder.setAutoCancel(true);
		notificationBuilder.setSound(defaultSoundUri);
		notificationBuilder.setContentIntent(pendingIntent);

		NotificationManager notificationManager =
				(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		Notification notification = notificationBuilder.build();
		// These defaults affect only platforms before API 26, where channels do not yet decide
		// sound and vibration.
		notification.defaults |= Notification.DEFAULT_SOUND;
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		notificationManager.notify((int) (Math.random() * 10000000), notification);
	}


}
