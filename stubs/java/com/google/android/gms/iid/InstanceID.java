// Stand-in for Google Cloud Messaging (play-services-gcm, not served here): issues this install's registration token,
// the same one each time, for the sender and scope asked.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
    private final SharedPreferences store;

    private InstanceID(Context context) {
        store = context.getSharedPreferences("com.google.android.gms.iid", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context.getApplicationContext());
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        String key = authorizedEntity + "|" + scope;
        if (!store.contains(key)) store.edit().putString(key, authorizedEntity + ":" + UUID.randomUUID()).commit();
        return store.getString(key, null);
    }
}
