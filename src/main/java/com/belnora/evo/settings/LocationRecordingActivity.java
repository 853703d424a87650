/*
 * Lets the user save the phone's current location and Wi-Fi SSID for the device identified by
 * "macId", and turn location recording on or off for it. Location permission is handled in stages:
 * a disclosure panel stays visible while foreground location is missing or, on Android 10 and
 * later, background location is missing. Its Allow button requests foreground location first and
 * background location on a later tap. The save button stores coordinates under per-MAC preference
 * keys, and once a latitude exists the recording switch is shown. If another phone's name was
 * passed in, this phone must take over through a two-row list before recording can be toggled.
 */
package com.belnora.evo.settings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.belnora.evo.R;
import com.belnora.evo.geofence.GeofenceActivity;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.SimpleItem;
import com.belnora.evo.widgets.SimpleItemApapter;

import java.util.ArrayList;

public class LocationRecordingActivity extends GeofenceActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.disclosureLayout)
    View disclosureLayout;
    @BindView(R.id.btAllow)
    Button btAllow;
    @BindView(R.id.btClose)
    TextView btClose;

    private String 		                    mMac;
    private SharedPreferences               mPref;
    private LinearLayout                    layoutRecording, layoutOverride;

    /**
     * Recording state passed in as "defaultValue"; it sets the switch's starting position and is
     * used to put the switch back when a toggle is refused.
     */
    private boolean	                        bRecording;
    private Button							mBtnSave;

    /**
     * Row index checked in the device list: 0 is the phone named in mGeoDeviceName and 1 is this
     * phone.
     */
    private int								idxCheck = 0;
    /**
     * Name of the phone that currently records for this device, or null; it is cleared once this
     * phone takes over.
     */
    private String                          mGeoDeviceName;

    private DeviceAdapter	                mAdapter;

    public String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN};
    /**
     * Request codes that let onRequestPermissionsResult tell the background request apart from the
     * foreground one.
     */
    final int BACKGOURND_PERMISSION_RESULT = 34;
    final int LOCATION_PERMISSION_RESULT = 37;

    /**
     * Shows the disclosure panel while a needed location permission is missing. On Android 10 and
     * later (SDK above P) a missing background grant is checked first. On Android 6 to 9 only
     * foreground location counts. Below 6 permissions are granted at install, so the panel is
     * hidden.
     */
    private void DisclosurePermission(){
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && !CommonUtils.checkBackgroundLocationPermission(this)) {
            disclosureLayout.setVisibility(View.VISIBLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !CommonUtils.checkLocationPermission(this)) {
            disclosureLayout.setVisibility(View.VISIBLE);
        } else {
            disclosureLayout.setVisibility(View.GONE);
        }
    }

    private void checkPermissions() {
        // Background location can only be granted once foreground location is, so it is asked for
        // on the tap after that.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && CommonUtils.checkLocationPermission(this)
                && !CommonUtils.checkBackgroundLocationPermission(this)) {
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                    BACKGOURND_PERMISSION_RESULT);
            return;
        }

        // Reached when foreground location is still missing, or when the background branch above
        // did not apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !CommonUtils.checkLocationPermission(this)) {
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_ADMIN},
                    LOCATION_PERMISSION_RESULT            );
        }
    }

    /**
     * True only when a recorder name was supplied and it differs, ignoring case, from this phone's
     * name; null means no takeover is needed.
     */
    private boolean needToOverrideDeviceFirst() {
        if (mGeoDeviceName != null) {
            if (!mGeoDeviceName.equalsIgnoreCase(CommonUtils.getDeviceName()))
                return true;
        }

        return false;
    }

    private void showOverrideMsg() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setMessage(R.string.msg_override_confirm);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                if (CommonUtils.isGeolocationReady(LocationRecordingActivity.this)) {
                    // Clearing the name right after starting the task makes later
                    // needToOverrideDeviceFirst calls return false, which unblocks the recording
                    // switch.
                    new GeoLocationSetupAsyncTask(mBtnSave, layoutOverride).execute(mMac, "0", "1", "1");
                    mGeoDeviceName = null;
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining moves the check mark back to the first row, the phone that already
                // records.
                idxCheck = 0;
                mAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    private class DeviceAdapter extends SimpleItemApapter {

        public DeviceAdapter(Context context, ArrayList<SimpleItem> arItems) {
            super(context, arItems);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            convertView = super.getView(position, convertView, parent);
            // Reuses the row's arrow image, filled by the base getView, as a check mark shown only
            // on the selected row.
            mViewHolder.imgArrow.setImageResource(R.drawable.ic_check_black_24dp);
            mViewHolder.imgArrow.setVisibility((position == idxCheck) ? View.VISIBLE : View.GONE);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the row that is already checked does nothing; tapping the other row
                    // moves the check and asks for confirmation.
                    if (position != idxCheck) {
                        idxCheck = position;
                        notifyDataSetChanged();

                        showOverrideMsg();
                    }
                }
            });

            return convertView;
        }
    }

    /**
     * Shows an indefinite snackbar whose action opens this app's system settings page; it is used
     * whenever a location permission is missing or refused.
     */
    private void snackbarForBackgroundPermission() {
        Snackbar snackbar = Snackbar.make(
                layoutOverride,
                R.string.permission_denied_explanation,
                Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction(R.string.settings, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        ((TextView)snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(7);
        snackbar.show();
    }

    @Override
    protected void initUI() {
        super.initUI();

        layoutRecording = findViewById(R.id.layout_location_recording);
        layoutOverride = findViewById(R.id.layout_override_device);

        mBtnSave = findViewById(R.id.btn_save_location);
        mBtnSave.setOnClickListener(this);
        btAllow.setOnClickListener(this);
        btClose.setOnClickListener(this);

        SwitchCompat switchCompat = findViewById(R.id.switch_recording);
        switchCompat.setChecked(bRecording);
        switchCompat.setOnCheckedChangeListener(this);

        // Builds the two-row list only when another phone records for this device: row 0 holds
        // that phone's name, and row 1 holds this phone's name with a label.
        if (needToOverrideDeviceFirst()) {
            ArrayList<SimpleItem> arItems = new ArrayList<>();
            arItems.add(new SimpleItem(0, 0, mGeoDeviceName, null, null));
            arItems.add(new SimpleItem(0, 0, CommonUtils.getDeviceName() + " (" + getString(R.string.this_device) + ")", null, null));

            ListView listDeviceName = findViewById(R.id.list_device);
            mAdapter = new DeviceAdapter(this, arItems);
            listDeviceName.setAdapter(mAdapter);

            layoutOverride.setVisibility(View.VISIBLE);
        }

        // A stored latitude for this MAC means a location was saved before, so the button becomes
        // a change action and the recording switch is shown.
        String kLatitude = CommonUtils.getKeyFieldFromMac(mMac, "latitude");
        if (mPref.getString(kLatitude, null) != null) {
            mBtnSave.setText(R.string.change_current_location);
            layoutRecording.setVisibility(View.VISIBLE);

            // Passes the inverse of bRecording, so the save button's status follows whether
            // recording is off.
            CommonUtils.changeButtonStatus(this, mBtnSave, !bRecording);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only changes made by touch are handled; programmatic setChecked calls, such as the first
        // one in initUI, are ignored.
        if (buttonView.isPressed()) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && !CommonUtils.checkBackgroundLocationPermission(this)) {
                snackbarForBackgroundPermission();
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !CommonUtils.checkLocationPermission(this)) {
                snackbarForBackgroundPermission();
                return;
            }

            // User clicked the switch
            if (buttonView.getId() == R.id.switch_recording) {
                // Recording cannot be toggled while another phone still records, so an error is
                // shown and the switch is put back to bRecording.
                if (needToOverrideDeviceFirst()) {
                    CommonUtils.showErrorDialog(this, R.string.error_title, getString(R.string.msg_error_device_override_need));
                    buttonView.setChecked(bRecording);
                } else {
                    // The third argument carries the new switch position as "1" or "0".
                    if (CommonUtils.isGeolocationReady(this))
                        new GeoLocationSetupAsyncTask(mBtnSave).execute(mMac, "0", (isChecked) ? "1" : "0", "0");
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_location:
                // The save action uses the same two permission checks as the switch and shows the
                // settings snackbar instead of saving.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && !CommonUtils.checkBackgroundLocationPermission(this)) {
                    snackbarForBackgroundPermission();
                    break;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !CommonUtils.checkLocationPermission(this)) {
                    snackbarForBackgroundPermission();
                    break;
                }
                if (CommonUtils.isGeolocationReady(this)) {
                    // The editor is taken before the asynchronous location request so the callback
                    // can write to it when a location arrives.
                    SharedPreferences.Editor prefEdit = mPref.edit();

                    getCurLocationFused(new GeoLocation() {
                        @Override
                        public void getLocationResult(Location loc) {
                            if (loc != null) {
                                Log.e("TAG location recording", "onClick: " + loc.getLatitude() + " | long: " + loc.getLongitude());
                                // Keys are built from the MAC by getKeyFieldFromMac, so each
                                // device keeps its own latitude, longitude and SSID; initUI later
                                // reads the latitude key to decide what to show.
                                prefEdit.putString(CommonUtils.getKeyFieldFromMac(mMac, "latitude"), String.valueOf(loc.getLatitude()));
                                prefEdit.putString(CommonUtils.getKeyFieldFromMac(mMac, "longitude"), String.valueOf(loc.getLongitude()));
                                prefEdit.putString(CommonUtils.getKeyFieldFromMac(mMac, "wifiSSID"), CommonUtils.getWiFiSSID(LocationRecordingActivity.this));
                                prefEdit.apply();

                                CommonUtils.showDialogWithoutTitle(LocationRecordingActivity.this, getString(R.string.msg_location_saved));

                                ((Button) view).setText(R.string.change_current_location);
                                layoutRecording.setVisibility(View.VISIBLE);
                                CommonUtils.changeButtonStatus(LocationRecordingActivity.this, mBtnSave, !bRecording);
                            } else {
                                // A null location saves nothing and shows an error instead.
                                CommonUtils.showErrorDialog(LocationRecordingActivity.this, R.string.error_title, getString(R.string.msg_error_location_not_available));
                            }
                        }
                    });
                }
                break;

            case R.id.btAllow:
                checkPermissions();

                break;
            // btClose closes the whole screen, not only the disclosure panel.
            case R.id.btClose:
                finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_recording);
        // Binding must happen before initUI, which sets listeners on btAllow and btClose.
        ButterKnife.bind(this);

        mPref = getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);

        Bundle bundle = getIntent().getExtras();
        // A missing MAC becomes an empty string, so key building never receives null.
        mMac = bundle.getString("macId", "");
        bRecording = bundle.getBoolean("defaultValue", false);
        mGeoDeviceName = bundle.getString("deviceName", null);

        initUI();
        DisclosurePermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty arrays and changes nothing.
        if (grantResults.length == 0) return;
        // Background result: a grant hides the disclosure panel, and any refusal shows the
        // settings snackbar.
        if(requestCode == BACKGOURND_PERMISSION_RESULT) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DisclosurePermission();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                snackbarForBackgroundPermission();
            }
        } else if (requestCode == LOCATION_PERMISSION_RESULT) {
            // Only the first result, fine location, decides the outcome, even though three
            // permissions were requested.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DisclosurePermission();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // After a denial with no rationale to show, the system will not ask again, so
                    // the user is pointed to the settings page.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // only deny
                    } else {
                        // denied and never ask again
                        snackbarForBackgroundPermission();
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checks the disclosure panel again on return, for example after the user granted
        // permission from the settings page.
        DisclosurePermission();
    }
}
