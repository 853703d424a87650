package com.belnora.evo.geofence;

import com.google.android.gms.location.Geofence;
import com.belnora.evo.utils.Constants;

/**
 * One camera's geofence, kept with plain fields so the local store can save it with Gson.
 * geofenceIn is whether the phone was last inside it; wifiSSID is the home Wi-Fi saved with it.
 */
public class GeofenceItem {
    private String id;
    private double latitude;
    private double longitude;
    private float radius;
    private long expirationDuration;
    private int transitionTypes;
    private Constants.GeolocationType type;
    private String wifiSSID;
    private boolean geofenceIn;

    public GeofenceItem(String id, double latitude, double longitude, float radius, long expirationDuration,
                        int transitionTypes, Constants.GeolocationType type, String wifiSSID, boolean geofenceIn) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expirationDuration = expirationDuration;
        this.transitionTypes = transitionTypes;
        this.type = type;
        this.wifiSSID = wifiSSID;
        this.geofenceIn = geofenceIn;
    }

    public String getId() {
        return id;
    }

    public boolean getGeofenceIn() {
        return geofenceIn;
    }

    public void setGeofenceIn(boolean geofenceIn) {
        this.geofenceIn = geofenceIn;
    }

    public String getWiFiSSID() {
        return wifiSSID;
    }

    public Geofence toGeofence() {
        return new Geofence.Builder()
                .setRequestId(id)
                .setCircularRegion(latitude, longitude, radius)
                .setExpirationDuration(expirationDuration)
                .setTransitionTypes(transitionTypes)
                .build();
    }
}
