/*
 * Handles each incoming push message. It reads the text fields from the bundle and URL-decodes the
 * camera name as UTF-8. It logs every field, then hands the camera name, message, type and MAC to
 * CommonUtils.sendNotification. The userId check against the "EVO_Pref" preferences means pushes
 * meant for another account on the same token are dropped.
 */
package com.belnora.evo.gcm;

import android.os.Bundle;
import android.util.Log;

import com.belnora.evo.utils.CommonUtils;
import com.google.android.gms.gcm.GcmListenerService;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Push handler: every payload field is read as a string and logged; a message whose userId
 * matches the saved one, ignoring case, is shown as the camera's notification.
 */
public class GCMListenerService extends GcmListenerService {

	private static final String TAG = "GCMListenerService";

	@Override
	public void onMessageReceived(String from, Bundle bundle) {

		Log.d(TAG, "Received message from: " + from);

		if(bundle != null) {
			//get data here...
			String header = bundle.getString("header");
			String message = bundle.getString("message");
			String userId = bundle.getString("userId");
			String macId = bundle.getString("macId");

			String cameraName = null;
			try {
				// A missing cameraName makes decode throw NullPointerException, which the general
				// catch below handles; the fallback then reads the same absent key, so cameraName
				// stays null.
				cameraName = URLDecoder.decode(bundle.getString("cameraName"), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				Log.e("OnMessage", e.getMessage());
				cameraName = bundle.getString("cameraName");
			}
			catch(Exception e) {
				Log.e("OnMessage", "FATAL EXPECTION");
				cameraName = bundle.getString("cameraName");
			}

			String duration = bundle.getString("duration");
			String messageType = bundle.getString("messageType");


			String videoUrl = null;
			if(bundle.containsKey("videoUrl"))
				videoUrl = bundle.getString("videoUrl");

			Log.d(TAG, "Message: " + message);
			Log.d(TAG, "VideoURL: " + videoUrl);
			Log.d(TAG, "Camera Name: " + cameraName);
			Log.d(TAG, "UserID: " + userId);
			Log.d(TAG, "Header: " + header);
			Log.d(TAG, "Duration: " + duration);
			Log.d(TAG, "Message Type: " + messageType);
			Log.d(TAG, "macId: " + macId);

			// A null userId never notifies. With nothing saved, the stored value defaults to an
			// empty string, so only an empty userId in the payload could match.
			if (userId != null && userId.equalsIgnoreCase(getSharedPreferences("EVO_Pref", MODE_PRIVATE).getString("userId", "")))
				CommonUtils.sendNotification(this, cameraName, message, messageType, macId);
		}
    }
}
