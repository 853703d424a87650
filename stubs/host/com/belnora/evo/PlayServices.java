// Stand-in for the phone's Google Play services app, which the phone here (Robolectric, this app's host) doesn't have:
// the served play-services libraries alone answer "not available". Registered as Robolectric shadows in
// src/test/resources/robolectric.properties, so the app's start (StartApp) and the tests get it alike. Only what the
// app calls: Play services is available; the fused location client's getCurrentLocation and FusedLocationApi's
// getLastLocation answer the phone's own last known fix from its LocationManager (null when it has none); the
// geofencing client's addGeofences/removeGeofences succeed and keep the fences and the PendingIntent they were given,
// to which Play services delivers a geofence transition.
package com.belnora.evo;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlayServices {
    private static final Map<String, Geofence> FENCES = new LinkedHashMap<>();
    private static PendingIntent transitions;
    private static Application app;

    private PlayServices() {
    }

    /** The geofences registered on this phone, by request id. */
    public static Map<String, Geofence> geofences() {
        phone();
        return FENCES;
    }

    /** The PendingIntent the geofences' transitions are delivered to, or null. */
    public static PendingIntent transitions() {
        phone();
        return transitions;
    }

    /** Play services' state belongs to one phone: a new app process (each test's) starts with none. */
    private static Application phone() {
        if (app != RuntimeEnvironment.getApplication()) {
            app = RuntimeEnvironment.getApplication();
            FENCES.clear();
            transitions = null;
        }
        return app;
    }

    /** The newest last known fix among the phone's enabled location providers. */
    private static Location lastFix() {
        LocationManager lm = (LocationManager) phone().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            Location fix = lm.getLastKnownLocation(provider);
            if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
        }
        return best;
    }

    @Implements(GoogleApiAvailability.class)
    public static class Availability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(LocationServices.class)
    public static class Clients {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return (FusedLocationProviderClient) Proxy.newProxyInstance(PlayServices.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        if (method.getName().equals("getCurrentLocation")) return Tasks.forResult(lastFix());
                        throw new UnsupportedOperationException(method.getName());
                    });
        }

        @Implementation
        @SuppressWarnings("unchecked")
        protected static GeofencingClient getGeofencingClient(Activity activity) {
            return (GeofencingClient) Proxy.newProxyInstance(PlayServices.class.getClassLoader(),
                    new Class<?>[]{GeofencingClient.class}, (proxy, method, args) -> {
                        phone();
                        if (method.getName().equals("addGeofences")) {
                            for (Geofence fence : ((GeofencingRequest) args[0]).getGeofences())
                                FENCES.put(fence.getRequestId(), fence);
                            transitions = (PendingIntent) args[1];
                            return Tasks.forResult(null);
                        }
                        if (method.getName().equals("removeGeofences") && args[0] instanceof List) {
                            for (String id : (List<String>) args[0]) FENCES.remove(id);
                            return Tasks.forResult(null);
                        }
                        throw new UnsupportedOperationException(method.getName());
                    });
        }
    }

    /** LocationServices.FusedLocationApi's class. */
    @Implements(className = "com.google.android.gms.internal.location.zzbb")
    public static class LastLocation {
        @Implementation
        protected Location getLastLocation(GoogleApiClient client) {
            return lastFix();
        }
    }
}
