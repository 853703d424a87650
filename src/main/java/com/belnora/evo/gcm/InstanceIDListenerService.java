/*
 * Starts GCMRegistrationIntentService on each token refresh, so the new token is fetched, saved
 * and sent again.
 */
package com.belnora.evo.gcm;

import android.content.Intent;

public class InstanceIDListenerService extends com.google.android.gms.iid.InstanceIDListenerService {

	@Override
	public void onTokenRefresh() {
		Intent intent = new Intent(this, GCMRegistrationIntentService.class);
		startService(intent);
	}
}
