package com.belnora.evo.gcm;

import android.content.Intent;

import e.a.a.c.e.b;

public class InstanceIDListenerService extends b {

	@Override
	public void onTokenRefresh() {
		// The intent is created but the service is not started here.
		Intent intent = new Intent(this, GCMRegistrationIntentService.class);
	}
}
