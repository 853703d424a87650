/*
 * Connects to one camera over BLE GATT, reads its networks into the list adapter, and reports the
 * camera's join result. doRefresh starts it by showing a progress HUD and calling connectBt, which
 * drops any earlier connection and hands the new BluetoothGatt to the adapter. The GATT callback
 * then steps from connection to service discovery to reading the list characteristic; any failure
 * on that path, or a disconnect, goes to showConnectError. Read results are posted to the main
 * thread, where showWifiList and showSetupResult update the list, dialogs and preferences; onPause
 * releases the HUD and the connection.
 */
package com.belnora.evo.widgets;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belnora.evo.R;
import com.belnora.evo.addCamera.WifiListAdapter;
import com.belnora.evo.model.WifiListItem;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.Constants;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Wi-Fi setup of a camera over BLE: reads the camera's network list from
 * UUID_CAM_WIFI_READ_CHARACTERISTIC (one network a line, "securityMode,encryptionType,ssid", in the
 * camera's own order), lets WifiListAdapter write the choice, and reads back the result ("1" =
 * joined). GATT callbacks come on a binder thread, so their results are handled on the main thread.
 */
public class WifiBLEConnectFragment extends ViewPagerFragment {
    /**
     * Set in onCreateView; connectBt also needs mAdapter from there, so it must not run before the
     * view is created.
     */
    protected Context mContext;
    /**
     * doRefresh does nothing while this is null.
     */
    protected String mCamAddress;
    /**
     * Passed to getMacId on success, so it must hold the advertised device name.
     */
    protected String mCamName;
    protected ProgressHUD mProgressHUD;

    /**
     * Shared with mAdapter: it is refilled in place and followed by notifyDataSetChanged, never
     * replaced.
     */
    private ArrayList<WifiListItem> mWifiList = new ArrayList<WifiListItem>();
    private WifiListAdapter mAdapter;
    private BluetoothGatt mBtGatt;
    /**
     * Runs work coming from GATT callbacks on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Discovery starts only once the link is up; its result arrives in
                // onServicesDiscovered.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A disconnect at any stage goes here, but showConnectError stays silent unless
                // the HUD is still up.
                showConnectError();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService wifiService = gatt.getService(Constants.UUID_CAM_WIFI_SERVICE);
            // The checks stop at the first failure, so a null service is never dereferenced; false
            // from readCharacteristic means no read was started, so no onCharacteristicRead will
            // follow.
            if (status != BluetoothGatt.GATT_SUCCESS || wifiService == null
                    || !gatt.readCharacteristic(wifiService.getCharacteristic(Constants.UUID_CAM_WIFI_READ_CHARACTERISTIC))) {
                showConnectError();
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            final UUID uuid = characteristic.getUuid();
            byte[] bytes = characteristic.getValue();
            // A failed read or missing value becomes "", which gives an empty network list or, for
            // the setup result, the error dialog.
            final String value = (status == BluetoothGatt.GATT_SUCCESS && bytes != null) ? new String(bytes).trim() : "";
            // Only the UUID and text taken here on the callback thread reach the posted runnable.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (Constants.UUID_CAM_WIFI_READ_CHARACTERISTIC.equals(uuid)) {
                        showWifiList(value);
                    } else if (Constants.UUID_CAM_WIFI_SETUP_READ_CHARACTERISTIC.equals(uuid)) {
                        showSetupResult(value);
                    }
                }
            });
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wifi_list, container, false);

        mContext = getActivity();
        mAdapter = new WifiListAdapter(mContext, mWifiList, true);
        ((ListView) rootView.findViewById(R.id.wifi_list)).setAdapter(mAdapter);

        return rootView;
    }

    protected void connectBt(String address) {
        if (mBtGatt != null) {
            // Closes the previous connection first, so a refresh holds one GATT client at a time.
            mBtGatt.close();
        }
        // Cleared before connecting, so a previous camera's networks are not shown while the new
        // list is read.
        mWifiList.clear();
        mAdapter.notifyDataSetChanged();

        BluetoothManager btManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mBtGatt = btManager.getAdapter().getRemoteDevice(address).connectGatt(mContext, false, mGattCallback);
        // Each connect creates a new BluetoothGatt, so the adapter is handed it every time.
        mAdapter.setBtGatt(mBtGatt);
    }

    /**
     * The MAC id is the device name after its model prefix ("Y-cam-PE-" or a 6-letter one).
     */
    protected static String getMacId(String deviceName) {
        // A name containing the longer prefix loses its first 9 characters, any other its first 6:
        // a 6-character prefix followed by 12 hex digits gives back the 12 digits.
        return deviceName.contains("Y-cam-PE") ? deviceName.substring(9) : deviceName.substring(6);
    }

    private void showConnectError() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only while still waiting for the list; later drops are left to the adapter.
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                    CommonUtils.showErrorDialog(mContext, R.string.error_title,
                            mContext.getString(R.string.msg_error_ble_connect));
                }
            }
        });
    }

    private void showWifiList(String value) {
        if (mProgressHUD != null) {
            // Once the HUD is dismissed, later disconnects no longer raise showConnectError's
            // dialog.
            mProgressHUD.dismiss();
        }

        mWifiList.clear();
        for (String line : value.split("\n")) {
            // The limit of 3 keeps commas inside the SSID: "WPA2,AES,My,Net" gives WPA2, AES and
            // "My,Net".
            String[] fields = line.trim().split(",", 3);
            // Lines with fewer than three fields, such as blank ones, are skipped.
            if (fields.length == 3) {
                WifiListItem item = new WifiListItem();
                item.setSecurityMode(fields[0]);
                item.setEncryptionType(fields[1]);
                item.setSsid(fields[2]);
                mWifiList.add(item);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void showSetupResult(String value) {
        // The adapter's HUD is stopped whatever the result.
        mAdapter.setStopProgressHUD();

        // Only an exact "1", already trimmed, counts as joined.
        if (value.equals("1")) {
            // The next pages (camera status, camera info) read the camera from macSave.
            mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE).edit()
                    .putString("macSave", getMacId(mCamName)).apply();

            Intent intent = new Intent("broadcastAddCamera");
            // setPackage keeps the broadcast inside this app's package.
            intent.setPackage("com.belnora.evo");
            intent.putExtra("message", "nextStep");
            CommonUtils.showDialogWithBroadcast(mContext,
                    mContext.getString(R.string.msg_wifi_setup_succeeded), intent);
        } else {
            CommonUtils.showErrorDialog(mContext, R.string.error_title,
                    mContext.getString(R.string.msg_error_evo_wifi_setup));
        }
    }

    @Override
    public void doRefresh() {
        if (mCamAddress != null) {
            mProgressHUD = ProgressHUD.show(mContext, mContext.getString(R.string.scanning), true, false, null);
            connectBt(mCamAddress);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mProgressHUD != null) {
            mProgressHUD.dismiss();
        }
        // Nulled after close, so connectBt does not close it again and doRefresh opens a new
        // connection.
        if (mBtGatt != null) {
            mBtGatt.close();
            mBtGatt = null;
        }
    }
}
