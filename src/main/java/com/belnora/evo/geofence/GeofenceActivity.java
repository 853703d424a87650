/*
 * Activity holding the per-camera location recording setup. It posts the camera MAC, recording
 * flags, saved coordinates and push token to the geolocation update endpoint. On a SUCCESS reply
 * it registers or removes a 100 m geofence for that camera, then mirrors the change in the local
 * geofence list kept by CommonUtils. Transitions are delivered to GeofenceTransitionsIntentService
 * through one cached PendingIntent. The GoogleApiClient connects in onStart and disconnects in
 * onStop, which bounds when getCurLocation works. Per-camera latitude, longitude and Wi-Fi SSID
 * come from "EVO_Pref" keys built by CommonUtils.getKeyFieldFromMac.
 */
package com.belnora.evo.geofence;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.belnora.evo.R;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.Constants;
import com.belnora.evo.widgets.BaseAppCompatActivity;
import com.belnora.evo.widgets.ProgressHUD;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GeofenceActivity extends BaseAppCompatActivity implements
		GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback<Status> {

	/**
	 * mGoogleApiClient is built in onCreate, which runs before onStart, so it is non-null here.
	 */
	protected void onStart() {

		mGoogleApiClient.connect();
		super.onStart();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_geofence);
		mPref = getSharedPreferences("EVO_Pref",MODE_PRIVATE);
		// Must run before onStart, which connects the client, and before any geofence or location
		// call, which use the clients created here.
		buildGoogleApiClient();
	}

	/**
	 * Builds a GoogleApiClient. Uses the addApi() method to request the LocationServices API.
	 */
	protected synchronized void buildGoogleApiClient() {


		// The GoogleApiClient is reused if already built, while the geofencing and fused clients
		// are fetched again on each call.
		if(mGoogleApiClient == null){

			GoogleApiClient.Builder apiClient =  new GoogleApiClient.Builder(this);
			apiClient.addConnectionCallbacks(this);
			apiClient.addOnConnectionFailedListener(this);
			apiClient.addApi(LocationServices.API);

			mGoogleApiClient = apiClient.build();
		}

		geofencingClient = LocationServices.getGeofencingClient(this);
		fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

	}

	@Override
	protected void onStop() {
		// Pairs with connect in onStart; after this, getCurLocation queries a disconnected client.
		mGoogleApiClient.disconnect();
		super.onStop();
	}

	@Override
	public void onResult(Status status) {

		Log.d("TAG","onResult");
	}

	/**
	 * Callback for getCurLocationFused, given a location holding only latitude and longitude, or
	 * null when none was obtained.
	 */
	public interface GeoLocation{

        void getLocationResult(Location location);
    }

	/************* GEO LOCATION REGISTRATION SECTION *****************/
	private PendingIntent mGeofenceRequestIntent;
	private SharedPreferences mPref;
	protected GoogleApiClient mGoogleApiClient;
	private GeofencingClient geofencingClient;
	private FusedLocationProviderClient fusedLocationClient;

	LocationRequest.Builder locationRequest;

	/**
	 * Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call, so add
	 * and remove target one registration. From API 26 it starts the service as a foreground
	 * service, which is why that service calls startForeground. On API 31 and up FLAG_MUTABLE lets
	 * the platform add the geofencing event extras.
	 */
	private PendingIntent getGeofenceTransitionPendingIntent() {

		Intent intent = new Intent(this, GeofenceTransitionsIntentService.class);
		int flag;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			flag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
			return PendingIntent.getForegroundService(this, 0, intent, flag);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			flag = PendingIntent.FLAG_UPDATE_CURRENT;
			return PendingIntent.getForegroundService(this, 0, intent, flag);
		} else {
			return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		}
	}

	private void addGeofence(String id) {

		// Without location permission or a saved location for this camera this returns silently:
		// nothing is registered and no local record is added.
		if(!CommonUtils.checkLocationPermission(this)
				|| mPref.getString(CommonUtils.getKeyFieldFromMac(id, "latitude"), null) == null) return;

		// Cached so every geofence added from this activity shares one PendingIntent.
		if(mGeofenceRequestIntent == null){
			mGeofenceRequestIntent = getGeofenceTransitionPendingIntent();
		}

		// Parses the saved coordinates; the check above ensures only that the latitude key exists.
		final GeofenceItem geofenceItem = generateGeofence(id, Constants.GeolocationType.RECORDING);
		// The local record is written only in the success listener, so the local list holds only
		// geofences the platform accepted; on failure nothing is stored.
		geofencingClient.addGeofences(getGeofencingRequest(geofenceItem.toGeofence()), mGeofenceRequestIntent).addOnSuccessListener(new OnSuccessListener<Void>() {
			@Override
			public void onSuccess(Void unused) {
				CommonUtils.addGeofence(GeofenceActivity.this, geofenceItem);
				Log.d("startGeoFenceFor", "addGeofence");

			}
		}).addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				Log.d("startGeoFenceFor", "onFailure");
			}
		});
	}

	private GeofencingRequest getGeofencingRequest(Geofence geofence) {

		GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
		// With INITIAL_TRIGGER_EXIT, a device already outside the fence at registration gets an
		// exit event right away.
		builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT);
		builder.addGeofence(geofence);
		return builder.build();

	}
	/**
	 * List form of the request above, with the same initial trigger and one Geofence per item.
	 */
	private GeofencingRequest getGeofencingRequest(ArrayList<GeofenceItem> geofenceList){
		ArrayList<Geofence> geofences = new ArrayList<>();
		for(GeofenceItem geofenceItem: geofenceList){
			geofences.add(geofenceItem.toGeofence());
		}

		GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
		builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT);
		builder.addGeofences(geofences);
		return builder.build();
	}
	/**
	 * Removes by request id, which generateGeofence sets to the camera MAC. The local record is
	 * dropped only after the platform confirms, and a failure leaves both in place.
	 */
	private void removeGeofence(String id) {

		if(!CommonUtils.checkLocationPermission(this)) return;

		final ArrayList<String> ids = new ArrayList<>();
		ids.add(id);
		geofencingClient.removeGeofences(ids).addOnSuccessListener(this, new OnSuccessListener<Void>() {
			@Override
			public void onSuccess(Void unused) {
				CommonUtils.removeGeofence(GeofenceActivity.this, id);

			}
		}).addOnFailureListener(this, new com.google.android.gms.tasks.OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
			}
		});
	}


    /**
     * The request id is the camera id, so each transition reports that MAC back to
     * GeofenceTransitionsIntentService. Transition mask 3 is ENTER (1) or EXIT (2). The saved SSID
     * is stored with the item and later compared on exit.
     */
    private GeofenceItem generateGeofence(String cameraId, Constants.GeolocationType geolocationType) {
        return new GeofenceItem(
                cameraId,
                Double.valueOf(mPref.getString(CommonUtils.getKeyFieldFromMac(cameraId, "latitude"),"")),
                Double.valueOf(mPref.getString(CommonUtils.getKeyFieldFromMac(cameraId, "longitude"),"")),
                100.0F,	//100 meters
                Geofence.NEVER_EXPIRE,
                3,	//enter and exit transitions
                geolocationType,
                mPref.getString(CommonUtils.getKeyFieldFromMac(cameraId, "wifiSSID"),""),
                true);
    }

	/************* SERVER CALL FOR GEO LOCATION FEATURE *****************/
	public void startGeoFenceForCurrentLocation(boolean start, String mac){
		// The parameters are, in order, MAC, recording, geoLocation and override. For example,
		// start=true sends ("mac", "0", "1", "0"), so bStart is true and a geofence is added on
		// success.
		new GeoLocationSetupAsyncTask().execute(mac,"0",start?"1":"0","0");
	}

	/**
	 * Same call as startGeoFenceForCurrentLocation(false, mac), so on success the camera's
	 * geofence is removed.
	 */
	public void disableLocationRecording(String mac){
		new GeoLocationSetupAsyncTask().execute(mac,"0","0","0");
	}

	/**
	 * Inner task, so it reads mPref and the activity's clients. The optional button and layout are
	 * only touched on success.
	 */
	public class GeoLocationSetupAsyncTask extends AsyncTask<String, Integer, String> {
        private String mMac;
        private boolean bStart, bOverride;
        private LinearLayout layoutOverride;
        private Button mBtn;
        private ProgressHUD mProgressHUD;

        /**
         * Used by the two methods above, leaving mBtn and layoutOverride null so only the dialog
         * shows.
         */
        public GeoLocationSetupAsyncTask(){ }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Shown on the UI thread before the request and dismissed first thing in
            // onPostExecute.
            mProgressHUD = ProgressHUD.show(GeofenceActivity.this, null, true, false, null);
        }

        public GeoLocationSetupAsyncTask(Button btn) {
            mBtn = btn;
        }

        public GeoLocationSetupAsyncTask(Button btn, LinearLayout layout) {
            mBtn = btn;
            layoutOverride = layout;
        }

        @Override
        protected String doInBackground(String... params) {
            mMac = params[0];
            // params[2] picks add versus remove after success; params[3] only decides whether
            // layoutOverride is hidden.
            bStart = (params[2].equalsIgnoreCase("1"));
            bOverride = (params[3].equalsIgnoreCase("1"));

            Map<String, String> parameters = new HashMap<String, String>();
            parameters.put("macId", params[0]);
            parameters.put("recording", params[1]);
            parameters.put("geoLocation", params[2]);
            // The server always receives override "1" from this task, independent of params[3].
            parameters.put("override",	"1");
            // Token saved by GCMRegistrationIntentService; an empty string is sent if none was
            // saved.
            parameters.put("regId", mPref.getString("regIdSave",""));
            parameters.put("device","1");
            parameters.put("deviceName", CommonUtils.getDeviceName());
            parameters.put("latitude", mPref.getString(CommonUtils.getKeyFieldFromMac(params[0], "latitude"),""));
            parameters.put("longitude", mPref.getString(CommonUtils.getKeyFieldFromMac(params[0], "longitude"),""));
            parameters.put("androidRegId", Build.SERIAL);


            // Blocking POST on the AsyncTask background thread; the result string is parsed in
            // onPostExecute.
            return WebService.doPostForResultString(GeofenceActivity.this, "https://gateway.example/appserver/service/geolocation/update", parameters);
        }

        @Override
        protected void onPostExecute(String result) {

            // Dismissed before any branch, so the HUD closes even for a null or unparsable reply.
            mProgressHUD.dismiss();

            // A null result ends here with no message to the user.
            if(result != null){
                try {
                    final JSONObject jsonObject = new JSONObject(result);
                    final JSONObject jsonResponse = jsonObject.getJSONObject("response");
                    String status = jsonResponse.getString("status");
                    if(status.equalsIgnoreCase("SUCCESS")){

                        // The success dialog shows even when addGeofence returns early for lack of
                        // permission or a saved latitude.
                        if(bStart) addGeofence(mMac);
                        else removeGeofence(mMac);

                        CommonUtils.showDialogWithoutTitle(GeofenceActivity.this, bStart?getString(R.string.msg_location_recording_on):getString(R.string.msg_location_recording_off));

                        if(bOverride){

                            //Override case
                            if(layoutOverride != null) layoutOverride.setVisibility(View.GONE);
                        }

                        if(mBtn != null){

                            mBtn.setEnabled(!bStart);
                            // While recording is on, the button is disabled and grey; when off, it
                            // is enabled and blue.
                            mBtn.setBackground(getResources().getDrawable(bStart?R.color.btn_disable_grey:R.color.primary_blue));
                        }
                    }
                    else{

                        // Any status other than SUCCESS shows the override-needed error, while a
                        // JSON parse error is only logged.
                        CommonUtils.showErrorDialog(GeofenceActivity.this, R.string.error_title, getString(R.string.msg_error_device_override_need));

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

	@Override
	public void onConnected(Bundle bundle) {

		Log.d("TAG","onConnected");

	}

	@Override
	public void onConnectionSuspended(int i) {
		Log.d("TAG","onConnectionSuspended");
	}

	@Override
	public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {

		Log.d("TAG","onConnectionFailed");

	}

	/**
	 * Returns the legacy last-known location, which needs mGoogleApiClient connected between
	 * onStart and onStop and may be null. Without permission it shows an error dialog and returns
	 * null.
	 */
	public Location getCurLocation(){

		if(!CommonUtils.checkLocationPermission(this)) {
			CommonUtils.showErrorDialog(this, com.belnora.evo.R.string.error_title, getString(com.belnora.evo.R.string.msg_error_location_permission_need));
			return null;
		}

		return LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
	}

	/**
	 * The callback is never invoked on missing permission; it gets null when no location is
	 * returned.
	 */
	public void getCurLocationFused(final GeoLocation callbackGeoLocationResult){

		if(!CommonUtils.checkLocationPermission(this)) {
			CommonUtils.showErrorDialog(this, com.belnora.evo.R.string.error_title, getString(com.belnora.evo.R.string.msg_error_location_permission_need));
			return;
		}

		// One-shot current-location request at high accuracy, separate from the legacy client used
		// by getCurLocation.
		com.google.android.gms.location.CurrentLocationRequest.Builder req = new com.google.android.gms.location.CurrentLocationRequest.Builder();
		req.setPriority(Priority.PRIORITY_HIGH_ACCURACY);


		locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 500L);

		// The token is never cancelled here, so the cancel listener below is not expected to fire.
		final com.google.android.gms.tasks.CancellationTokenSource token = new com.google.android.gms.tasks.CancellationTokenSource();

		// Fresh Location with a fixed provider name; only latitude and longitude are copied into
		// it, so accuracy and time stay unset.
		final Location location = new Location("fe");

		fusedLocationClient.getCurrentLocation(req.build(), token.getToken())
				.addOnCanceledListener(new OnCanceledListener() {
					@Override
					public void onCanceled() {

					}
				})
				.addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<Location>() {
					@Override
					public void onComplete(com.google.android.gms.tasks.Task<Location> task) {
						// Task listeners added without an executor run on the main thread, so the
						// callback may touch the UI; a failed task or null result both give null.
						if(task.isSuccessful() && task.getResult() != null){
							location.setLatitude(task.getResult().getLatitude());
							location.setLongitude(task.getResult().getLongitude());
							callbackGeoLocationResult.getLocationResult(location);

						} else callbackGeoLocationResult.getLocationResult(null);

					}
				});

	}


}
