/*
 * Scans for Bluetooth LE cameras, lists the matching ones, and on tap asks a web service whether
 * the chosen camera can be added. onResume first obtains runtime permissions, then makes sure
 * Bluetooth is on. doScan then starts a scan through BluetoothLeScanner on API 21 and later, or
 * through the older adapter callback below that level. Each result reaches addDevice on the UI
 * thread, which filters and de-duplicates by name and lets addDeviceToList keep or drop devices
 * according to the "cameraModel" saved by the model screen. A tap runs the check task, which
 * broadcasts "nextStepWithExtras" with the device name and address when the server allows it;
 * onPause clears the list and stops the scan.
 */
package com.belnora.evo.addCamera;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belnora.evo.R;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ProgressHUD;
import com.belnora.evo.widgets.ViewPagerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EvoCameraScanFragment extends ViewPagerFragment {
	private Context mContext;
	
	private ListView mLvEvoScan;
	
	/**
	 * The adapter receives this same list instance, so changes made here show up after
	 * notifyDataSetChanged.
	 */
	private ArrayList<BluetoothDevice> mBleDeviceList = new ArrayList<BluetoothDevice>();
    private BleDeviceListAdapter mBleDeviceAdapter;

    ////////////////Bluetooth Adapter
    private BluetoothAdapter mBtAdapter;
    
    /**
     * Both callbacks are created once and reused, because stopping a scan must pass the same
     * callback object that started it.
     */
    private ScanCallback mNewLeScanCallback;
    private BluetoothAdapter.LeScanCallback mLeScanCallback;

    private int SCAN_PERIOD = 20000;
    
    /**
     * Shared by scanning and the check task; null means this fragment believes no HUD is showing.
     */
    private ProgressHUD mProgressHUD;

    private SharedPreferences mPref;

    /**
     * Checked by doScan; no scan is started while it is false.
     */
    private boolean bCanBtScan = true;

    /**
     * Once set, onResume stops asking the user to turn Bluetooth on and goes straight to doScan.
     */
    private boolean bBtEnableDeclined = false;
    
    private void initUI(View view) {
    	mLvEvoScan = (ListView) view.findViewById(R.id.evo_camera_list);
    	
    	mBleDeviceAdapter = new BleDeviceListAdapter(mContext, mBleDeviceList);
      	mLvEvoScan.setAdapter(mBleDeviceAdapter);   
    }
    
    @Override
    public void doRefresh() {
    	// The scan is stopped before clearing and restarting, so the same callback is not
    	// registered twice.
    	scanLeDevice(false);
    	mBleDeviceList.clear();
    	mBleDeviceAdapter.notifyDataSetChanged();
    	scanLeDevice(true);
    }
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_evo_camera_scan, container, false);
        
        mContext = getActivity();
        // Read by addDeviceToList for the "cameraModel" value saved by CameraModelActivity.
        mPref = getActivity().getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        
        initUI(rootView);
        
     // Check BLE permission
        final PackageManager packageManager= mContext.getPackageManager();
        // The feature check runs before the adapter lookup; an error dialog is shown when the
        // device lacks LE support.
        if(!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
        	CommonUtils.showErrorDialogAndFinish(mContext, R.string.error_title, getString(R.string.msg_error_ble_not_support));
        	bCanBtScan = false;
        } else {
        	bCanBtScan = true;
        }
        
        // Initializes a Bluetooth adapter.
        final BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        // getAdapter returns null on hardware without Bluetooth.
        mBtAdapter = bluetoothManager.getAdapter();
        if (mBtAdapter == null) {
        	CommonUtils.showErrorDialogAndFinish(mContext, R.string.error_title, getString(R.string.msg_error_bt_not_support));
        	bCanBtScan = false;
        } else {
        	bCanBtScan = true;
        }
        
        return rootView;
    }
    
    /**
     * Returns null when there is no adapter; BluetoothAdapter.getBluetoothLeScanner also returns
     * null while Bluetooth is off.
     */
    public BluetoothLeScanner getBluetoothLeScanner(){
        if(mBtAdapter != null){
            return mBtAdapter.getBluetoothLeScanner();
        }
        else {
            return null;
        }
    }
    
    /**
     * 
     * scan BLE start
     * 
     */
    private boolean checkBtStatus() {
        // Ensures Bluetooth is enabled on the device.  If Bluetooth is not currently enabled,
        // fire an intent to display a dialog asking the user to grant permission to enable it.
        if (mBtAdapter != null && !mBtAdapter.isEnabled()) {
            // The answer arrives in onActivityResult under request code 1. A null adapter falls
            // through and counts as ready.
            final Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1);
            return false;
        }

        return true;
    }
    
    /**
     * The list is cleared without a notify; the view is refreshed when the first new device is
     * added.
     */
    private void doScan() {
        mBleDeviceList.clear();

        if (bCanBtScan) {
            scanLeDevice(true);
        }
    }
    
    /**
     * Devices without a name are dropped. With a saved model equal to ycam_evo_lite, only names
     * containing the longer model prefix are kept. Any other saved model, including the default -1
     * when none is saved, keeps only names without that prefix.
     */
    private void addDeviceToList(BluetoothDevice device) {
        // check empty device
        if (device != null && device.getName() != null) {
            // evo lite model: only keep "Y-cam-PE" devices
            int camModel = mPref.getInt("cameraModel", -1);
            if (camModel == R.string.ycam_evo_lite) {
                if (device.getName().contains("Y-cam-PE")) {
                    mBleDeviceList.add(device);
                } 
            } else {
                // other models: skip "Y-cam-PE" devices
                if (!device.getName().contains("Y-cam-PE")) {
                    mBleDeviceList.add(device);
                }
            }
        }
    }
    
    /**
     * Three filters apply in order: the device object is not already listed, its name contains one
     * of the two accepted substrings, and no listed device has the same name. The scanning HUD is
     * dismissed as soon as a name passes, even if addDeviceToList then rejects it by model.
     */
    private void addDevice(final BluetoothDevice device) {
        if (!mBleDeviceList.contains(device)) {
            final String deviceName = device.getName();
            final String yCamBleFilterName = "Y-cam";
            final String humaxEyeType = "Humax";
            if (deviceName != null && (deviceName.contains(yCamBleFilterName) || deviceName.contains(humaxEyeType))) {
               if (!isDeviceInTheList(deviceName)) {
                   if (mProgressHUD != null) {
                       mProgressHUD.dismiss();
                       mProgressHUD = null;
                   }

                   addDeviceToList(device);
                   mBleDeviceAdapter.notifyDataSetChanged();
               }
            }
        }
    }
    
    private boolean isDeviceInTheList(String deviceName) {
        boolean result = false;

        for (int i=0; i < mBleDeviceList.size(); i++) {
            BluetoothDevice device = mBleDeviceList.get(i);
            // String.matches treats deviceName as a regular expression that must match the whole
            // listed name; for names without regex metacharacters this is plain equality.
            if (device.getName().matches(deviceName)) {
                result = true;
                break;
            }
        }
        return result;
    }
    
    /**
     * On start, a HUD is shown only if none is recorded, and cancelling it just dismisses it. On
     * stop, the HUD is dismissed but the field keeps its reference. The SDK level then picks the
     * scanning API.
     */
    private void scanLeDevice(final boolean enable) {
        if (enable) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(mContext, null, true, false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            scanLeDevice21(enable);
        } else {
            scanLeDevice18(enable);
        }
    }
    
    private void scanLeDevice18(final boolean enable) {
        if (mLeScanCallback == null) {
            mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
                    // Scan callbacks can arrive off the main thread, so the list and adapter are
                    // only touched inside runOnUiThread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addDevice(device);
                        }
                    });
                }
            };
        }

        // Start and stop both use the single lazily created callback.
        if (mBtAdapter != null && mLeScanCallback != null) {
            if (enable) {
            	mBtAdapter.startLeScan(mLeScanCallback);
            } else {
            	mBtAdapter.stopLeScan(mLeScanCallback);
            }
        }
    }
    
    private void scanLeDevice21(final boolean enable) {
        if (mNewLeScanCallback == null) {
            mNewLeScanCallback = new ScanCallback() {

                // Batch results and scan failures are passed to super only; only onScanResult adds
                // devices.
                @Override
                public void onBatchScanResults(List<ScanResult> results) {
                    super.onBatchScanResults(results);
                }

                @Override
                public void onScanFailed(int errorCode) {
                    super.onScanFailed(errorCode);
                }

                @Override
                public void onScanResult(int callbackType, final ScanResult result) {
                    super.onScanResult(callbackType, result);

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Add found device to List
                            BluetoothDevice device = result.getDevice();
                            addDevice(device);
                        }
                    });
                }
            };
        }

        // The scanner is fetched again for each call, so a scanner that becomes null while
        // Bluetooth is off simply skips the call.
        if (getBluetoothLeScanner() != null && mNewLeScanCallback != null) {
            if (enable) {
                getBluetoothLeScanner().startScan(mNewLeScanCallback);
            } else {
                getBluetoothLeScanner().stopScan(mNewLeScanCallback);
            }
        }
    }
    /**
     * 
     * scan BLE end
     * 
     */
    
    private class BleDeviceListAdapter extends BaseAdapter {

		private ArrayList<BluetoothDevice> mBleDeviceList;
    	private LayoutInflater mInflator;
    	private Context mContext;
    	
    	public BleDeviceListAdapter(Context context, ArrayList<BluetoothDevice> bleDeviceList) {
			super();
			// Holds the fragment's list by reference, not a copy.
			this.mBleDeviceList = bleDeviceList;
			this.mContext = context;
			mInflator = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return mBleDeviceList.size();
		}

		@Override
		public Object getItem(int position) {
			return mBleDeviceList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null || convertView != mInflator.inflate(R.layout.evo_scan_item, null)) {
				convertView = mInflator.inflate(R.layout.evo_scan_item, null);
				// The holder caches the two text views in the row's tag so they are not looked up
				// again.
				viewHolder = new ViewHolder();
				viewHolder.evoName = (TextView) convertView.findViewById(R.id.evo_name);
				viewHolder.evoAddress = (TextView) convertView.findViewById(R.id.evo_address);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			final BluetoothDevice device = mBleDeviceList.get(position);
			final String deviceName = device.getName();
			// A null or empty name leaves the layout's default text in place.
			if (deviceName != null && deviceName.length() > 0) {
				viewHolder.evoName.setText(deviceName);
			}
			
			viewHolder.evoAddress.setText(device.getAddress());
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each tap starts a new check task for that row's device.
					new checkMacCanBeAddedAsyncTask(device).execute();
				}
			});
			
			return convertView;
		}

		private class ViewHolder {
		    TextView evoName;
		    TextView evoAddress;
		}
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // User chose not to enable Bluetooth.
        if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
        	// Even when the user declines to turn on Bluetooth, the list is cleared and doScan
        	// runs. The request is not made again on resume.
        	bBtEnableDeclined = true;
        	doScan();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Order matters: on API 31 and later the scan and connect permissions are requested, and
        // on API 23 to 30 fine location. The method returns while a request is pending, and
        // onRequestPermissionsResult starts the scan.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && !CommonUtils.checkBluetoothPermission(mContext)) {
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, 1);
            return;
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !CommonUtils.checkLocationPermission(mContext)) {
            // Android M Permission check
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }

        // If Bluetooth is off, the scan waits for the enable request to come back, unless the
        // user has declined it.
        if (!bBtEnableDeclined && !checkBtStatus())
            return;

        doScan();
    }
    
    /**
     * Clearing the list and stopping the scan here means each resume starts from an empty list.
     */
    @Override
    public void onPause() {
    	super.onPause();
        mBleDeviceList.clear();
        mBleDeviceAdapter.notifyDataSetChanged();
        scanLeDevice(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked; for the API 31 request that is BLUETOOTH_SCAN.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("TAG", "bluetooth permission granted.");
                    // A scan needs the permissions, so it runs only once they are granted.
                    doScan();
                } else {
                    Log.e("TAG", "bluetooth permission not granted.");
                }

                return;
            }
        }
    }

    /**
     * The device name is never null here, because addDevice only lists named devices.
     */
    private class checkMacCanBeAddedAsyncTask extends AsyncTask<String, Integer, String> {

        private BluetoothDevice mDevice;

        public checkMacCanBeAddedAsyncTask(BluetoothDevice device) {
            mDevice = device;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This replaces the shared HUD reference, so a scan HUD still recorded there is no
            // longer tracked.
            mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
        }

        @Override
        protected String doInBackground(String... params) {
            String deviceName = mDevice.getName();
            String macId; 
            // the mac ID is the part of the device name after its model prefix
            if (deviceName.contains("Y-cam-PE")) {
                // The MAC id is the name minus a fixed-length prefix. When the name contains the
                // longer 8-character prefix, the first 9 characters are dropped; otherwise the
                // first 6 are dropped, one more than a 5-character prefix.
                macId = deviceName.substring(9);
            } else {
                macId = deviceName.substring(6);
            }

            Map<String, String> mapParams = new HashMap<String, String>();
            mapParams.put("macId", macId);
            return WebService.doGetForResultString(mContext,
                    "https://elb.vendor-gateway.example/appserver/service/camera/canBeAdded", mapParams);
        }

        @Override
        protected void onPostExecute(String response) {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }

             if (response == null) {
                 return;
             }

            try {
                JSONObject mainJObject = new JSONObject(response);
                JSONObject responseJObject = mainJObject.getJSONObject("response");
                String status = responseJObject.getString("status");
                if (status.equalsIgnoreCase("SUCCESS")) {
                    JSONObject dataObject = mainJObject.getJSONArray("data").getJSONObject(0);
                    // getBoolean throws if the field is missing or not boolean; that is caught
                    // below without a dialog.
                    boolean canCameraBeAdded = dataObject.getBoolean("canCameraBeAdded");
                    if (canCameraBeAdded) {
                        // camera can be added
                        // go to next page
                        Intent intent = new Intent("broadcastAddCamera");
                        intent.setPackage("com.belnora.evo");
                        Bundle bundle = new Bundle();
                        // "deviceName" and "deviceAddress" are the keys EvoWifiSettingFragment
                        // reads from its arguments.
                        bundle.putString("message", "nextStepWithExtras");
                        bundle.putString("deviceName", mDevice.getName());
                        bundle.putString("deviceAddress", mDevice.getAddress());
                        intent.putExtras(bundle);
                        mContext.sendBroadcast(intent);
                    } else {
                        // camera cannot be added
                        // show the reason
                        String reason = dataObject.getString("reason");
                        CommonUtils.showErrorDialog(mContext, R.string.error_title,
                                reason);
                    }
                } else {
                    String description = responseJObject.getString("description");
                    CommonUtils.showErrorDialog(mContext, R.string.error_title, description);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
