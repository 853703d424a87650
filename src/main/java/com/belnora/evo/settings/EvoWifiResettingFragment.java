/*
 * Reconnects to a camera that is already added, over BLE. The saved MAC is read when the view is
 * created. doRefresh starts a scan behind a cancelable progress dialog. The scan callback stops at
 * the first device whose name matches and whose name-derived MAC equals the saved one, then
 * connects to it, and the inherited Wi-Fi flow continues from there. Permissions are requested
 * once on creation; onResume starts the scan only when they are granted, and onPause stops a
 * running scan.
 */
package com.belnora.evo.settings;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnora.evo.R;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ProgressHUD;
import com.belnora.evo.widgets.WifiBLEConnectFragment;

/**
 * Wi-Fi setup again for the existing camera in pref "macSave": scans for its BLE name, then runs
 * the same BLE Wi-Fi flow as the add-camera wizard. Its final broadcast closes CameraSettingActivity.
 */
public class EvoWifiResettingFragment extends WifiBLEConnectFragment {
    private String mMac;
    private BluetoothLeScanner mScanner;

    private ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            String deviceName = device.getName();
            // mCamAddress acts as a found flag: doRefresh clears it and the first match sets it,
            // so results that still arrive after stopScan are ignored.
            if (mCamAddress == null && deviceName != null
                    && (deviceName.contains("Y-cam") || deviceName.contains("Humax"))
                    && getMacId(deviceName).equalsIgnoreCase(mMac)) {
                mScanner.stopScan(this);
                mCamAddress = device.getAddress();
                mCamName = deviceName;
                connectBt(mCamAddress);
            }
        }
    };

    private boolean hasBtPermission() {
        // Android 12 and later need the Bluetooth scan and connect permissions; versions 6 to 11
        // need fine location for BLE scans; older versions need no runtime grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return CommonUtils.checkBluetoothPermission(mContext);
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || CommonUtils.checkLocationPermission(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        mMac = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE).getString("macSave", "");

        // Asked once here; onResume scans when the answer brings the screen back.
        if (!hasBtPermission()) {
            requestPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                    : new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }

        return rootView;
    }

    @Override
    public void doRefresh() {
        BluetoothAdapter btAdapter = ((BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // With no Bluetooth adapter, or with Bluetooth switched off, an error dialog is shown and
        // the screen finishes.
        if (btAdapter == null || !btAdapter.isEnabled()) {
            CommonUtils.showErrorDialogAndFinish(mContext, R.string.error_title, getString(R.string.msg_error_bt_off));
            return;
        }

        // Clearing the found flag lets a fresh scan match the camera again.
        mCamAddress = null;
        mScanner = btAdapter.getBluetoothLeScanner();
        // Cancelable, so a camera that never shows up does not lock the screen.
        mProgressHUD = ProgressHUD.show(mContext, getString(R.string.scanning), true, true, null);
        mScanner.startScan(mScanCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasBtPermission()) {
            doRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // mScanner is null when no scan has started; otherwise the scan is stopped so it does not
        // run while paused, and onResume starts a new one.
        if (mScanner != null) {
            mScanner.stopScan(mScanCallback);
            mScanner = null;
        }
    }
}
