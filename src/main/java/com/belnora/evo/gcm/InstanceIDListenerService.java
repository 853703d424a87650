package com.belnora.evo.gcm;

import android.content.Intent;

public class InstanceIDListenerService extends com.google.android.gms.iid.InstanceIDListenerService {

	@Override
	public void onTokenRefresh() {
		// The intent is created but the service is not started here.
		Intent intent = new Intent(this, GCMRegistrationIntentService.class);
	}
}
