/*
 * Turns the device's last cached position into place names with an English-locale Geocoder.
 * getLocation (network provider only) or getLastKnownLoaction (first provider with a cached fix)
 * supplies a Location. getGeocoderAddress asks for at most one address, and getAddressLine,
 * getCountryName, getLocality and getPostalCode each read one field of it, giving null when there
 * is no location, no result or an I/O error. getCity and getCountry turn that null into "Unknown",
 * and getCurrentLocation joins locality and country with "/". Both location getters may first ask
 * for location permissions, and no fresh fix is ever requested.
 */
package com.belnora.evo.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public  class LocationUtils {

    public static String getAddressLine(Context context, Location location) {

        List<Address> addresses = getGeocoderAddress(context, location);

        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            return address.getAddressLine(0);
        } else {

            return null;
        }
    }

    public static String getCity(Context context) {

        String city = null;
        // Geocodes the network provider's cached fix; a null from either step, such as no cached
        // fix, becomes "Unknown".
        city = getLocality(context, getLocation(context));
        if (city == null)
            return "Unknown";
        else
            return city;
    }

    public static String getCountry(Context context) {

        String country = null;
        country = getCountryName(context, getLocation(context));
        if (country == null)
            return "Unknown";
        else
            return country;
    }

    public static String getCountryName(Context context, Location location) {

        List<Address> addresses = getGeocoderAddress(context, location);

        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            return address.getCountryName();
        } else {
            return null;
        }
    }

    /**
     * Unlike getCity, this uses the first enabled provider with a cached fix. With no fix it falls
     * back to the configured locale, e.g. "US/United States" for an en_US configuration when the
     * default locale is English, since getDisplayCountry uses the default locale.
     */
    public static String getCurrentLocation(Context context) {

        Location lastKnownLocation = getLastKnownLoaction(context, true);

        if (lastKnownLocation != null)
            return getLocality(context, lastKnownLocation) + "/" + getCountryName(context, lastKnownLocation);
        else
            return context.getResources().getConfiguration().locale.getCountry() + "/" + context.getResources().getConfiguration().locale.getDisplayCountry();
    }

    /**
     * getFromLocation is a blocking call, limited here to one result; it may still return an empty
     * list, which is why each caller checks the size.
     */
    public static List<Address> getGeocoderAddress(Context context, Location location) {
        if (location != null) {
            Geocoder geocoder = new Geocoder(context,
                    Locale.ENGLISH);
            try {
                return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException ioException) {
                // Catch network or other I/O problems
                Log.e("Error : Geocoder", "Impossible to connect to Geocoder", ioException);
                // I/O failures are logged and reach callers the same way as no result.
                return null;
            }
        } else {
            return null;
        }
    }

    public static Location getLastKnownLoaction(Context context, boolean mustBeEnabled) {

        //Add Runtime Permission
        if (CommonUtils.checkLocationPermission(context)) {
            // This cast needs an Activity context whenever the check is true; the request is
            // asynchronous, so the lookup below runs without waiting for the user's answer.
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION
                            , Manifest.permission.ACCESS_COARSE_LOCATION},
                    1);
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With mustBeEnabled true, only enabled providers are listed.
        List<String> providers = locationManager.getProviders(mustBeEnabled);
        Location bestLocation = null;

        // First provider with a known location wins
        for (String provider : providers) {
            // The winner depends on list order, not on which fix is newer or more accurate; null
            // is returned when no provider has one.
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                bestLocation = location;
                break;
            }
        }

        return bestLocation;
    }

    public static String getLocality(Context context, Location location) {

        List<Address> addresses = getGeocoderAddress(context, location);

        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            return address.getLocality();
        } else {
            return null;
        }
    }

    public static Location getLocation(Context context) {

        //Add Runtime Permission
        if (CommonUtils.checkLocationPermission(context)) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION
                            , Manifest.permission.ACCESS_COARSE_LOCATION},
                    1);
        }

        Location location = null;
        // Reads only the network provider's cached fix; any exception, such as a missing
        // permission, is printed and yields null.
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return location;
    }

    /**
     * Postal code of the first geocoder result, or null as in the other field getters.
     */
    public static String getPostalCode(Context context, Location location) {

        List<Address> addresses = getGeocoderAddress(context, location);

        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            return address.getPostalCode();
        } else {
            return null;
        }
    }
}
