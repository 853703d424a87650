/*
 * Fetches a messaging token for the sender id held in resources and stores it under "regIdSave" in
 * "EVO_Pref". It then starts an async task that sends the token to the server with the flag
 * "true". It runs whenever InstanceIDListenerService reports a token refresh. The saved token is
 * later sent as the regId parameter of the geolocation server calls.
 */
package com.belnora.evo.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import com.belnora.evo.R;
import com.belnora.evo.utils.CommonUtils;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

public class GCMRegistrationIntentService extends IntentService {

	private static final String TAG = "GCMRegIntentService";
	private static final String[] TOPICS = {"global"};


	public GCMRegistrationIntentService() {
		super(TAG);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			// getToken blocks on the network, which is allowed here because onHandleIntent runs on
			// the IntentService worker thread; on IOException nothing is saved or sent.
			sendRegistrationToServer(InstanceID.getInstance(this).getToken(getString(R.string.gcm_defaultSenderId),
					GoogleCloudMessaging.INSTANCE_ID_SCOPE));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Saves the registration token and registers it with the server.
	 *
	 * @param token The new token.
	 */
	private void sendRegistrationToServer(String token) {
		SharedPreferences prefs = getSharedPreferences("EVO_Pref", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("regIdSave", token);
		// apply writes in the background, but the in-memory preferences already hold the new token
		// for later reads in this process.
		editor.apply();

		new CommonUtils.RegisterGCMNotificationAsyncTask(this).execute("true", token);
	}

	private void subscribeTopics(String token) {
	}


}
