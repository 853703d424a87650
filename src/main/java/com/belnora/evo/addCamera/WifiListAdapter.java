/*
 * Lists scanned Wi-Fi networks and, when a row is tapped, sends the chosen network to the camera.
 * Secured networks first prompt for a password; open ones go straight on. For Evo cameras
 * (bEvoCam) the choice goes over Bluetooth LE through the GATT set by setBtGatt. Other cameras get
 * it through a web setup request followed by repeated status checks. mProgressHUD is shared: a tap
 * shows it, and it is dismissed either when the web tasks reach an outcome or by the owner through
 * setStopProgressHUD.
 */
package com.belnora.evo.addCamera;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.belnora.evo.R;
import com.belnora.evo.model.WifiListItem;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.Constants;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WifiListAdapter extends BaseAdapter {

  private Context mContext;

  private LayoutInflater mInflater;

  private BluetoothGatt mBtGatt;

  private ArrayList<WifiListItem> mWifiList;

  /**
   * Counts status re-checks in the web path. It is reset to 0 when a setup request succeeds and
   * incremented before each delayed re-check, and polling stops once it reaches 6.
   */
  private int totalCheckTimes;

  /**
   * Only one HUD reference is kept; each tap replaces it with the newly shown one.
   */
  private ProgressHUD mProgressHUD;

  private boolean bEvoCam;

  /**
   * Created on the thread that built the adapter; the delayed Bluetooth write and read are posted
   * to it.
   */
  Handler handler = new Handler();

  public WifiListAdapter(Context context,
      ArrayList<WifiListItem> wifiList, boolean evoCam) {
    mWifiList = wifiList;

    mContext = context;

    mInflater = LayoutInflater.from(context);

    bEvoCam = evoCam;
  }

  @Override
  public int getCount() {
    return mWifiList.size();
  }

  @Override
  public Object getItem(int position) {
    return mWifiList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    // Each call inflates a fresh row rather than reusing convertView, so a lock icon hidden for an
    // open network never leaks into a recycled row.
    convertView = mInflater.inflate(R.layout.wifi_list_item, null);

    final WifiListItem wifiItem = mWifiList.get(position);

    // show ssid
    TextView ssid = (TextView) convertView.findViewById(R.id.txt_ssid);
    ssid.setText(wifiItem.getSsid());

    if (wifiItem.getSecurityMode().equalsIgnoreCase("OPEN")) {
      ImageView imgSecMode = (ImageView) convertView
          .findViewById(R.id.img_secMode);

      // hide the lock image
      imgSecMode.setVisibility(View.GONE);
    }

    convertView.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        SharedPreferences sharedPref = mContext.getSharedPreferences(
            "EVO_Pref", Context.MODE_PRIVATE);
        // The MAC is read at tap time, so the value saved most recently is used.
        final String mac = sharedPref.getString("macSave", "");

        if (!wifiItem.getSecurityMode().equalsIgnoreCase("OPEN")) {
          View txtInputView = mInflater.inflate(R.layout.layout_text_input, null);

          final EditText etWifiPwd = (EditText) txtInputView
              .findViewById(R.id.edit_text);
          CheckBox chboxShowPwd = (CheckBox) txtInputView
              .findViewById(R.id.chbox_show_pwd);

          chboxShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                boolean isChecked) {
              if (isChecked) {
                // Switches between plain and masked password text; both variants keep
                // TYPE_CLASS_TEXT.
                etWifiPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
              } else {
                etWifiPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                    | InputType.TYPE_CLASS_TEXT);
              }
            }
          });

          AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
          builder.setTitle(mContext.getString(R.string.enter_password) + " " + wifiItem.getSsid());
          builder.setView(txtInputView);

          // Add the buttons
          builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
              dialog.dismiss();

              String wifiPwd = etWifiPwd.getText().toString();

              mProgressHUD = ProgressHUD.show(mContext,
                  mContext.getString(R.string.please_wait), true, false,
                  null);

              if (bEvoCam) {
                // The Evo path passes the row position, not the SSID, so the camera picks the
                // network by its index in this list.
                setupWifiPwdToEvoCam(position, wifiPwd);
              } else {
                // setup wifi
                String[] params = new String[] {
                    mac, wifiItem.getSsid(),
                    wifiItem.getSecurityMode(), wifiItem.getEncryptionType(),
                    wifiPwd };

                // The parameter order (mac, ssid, securityMode, encryptionType, key) must match
                // the indices read in SetupWifiAsyncTask and CheckWifiStatusAsyncTask.
                new SetupWifiAsyncTask().execute(params);
              }
            }
          });

          builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
              // User cancelled the dialog
              dialog.dismiss();
            }
          });

          // Get the AlertDialog
          AlertDialog dialog = builder.create();
          dialog.show();

        } else {
          mProgressHUD = ProgressHUD.show(mContext,
              null, true, false, null);

          if (bEvoCam) {
            // For open networks, the Bluetooth path gets a null password, which becomes "0" later;
            // the web path below sends an empty key.
            setupWifiPwdToEvoCam(position, null);
          } else {
            String[] params = new String[] {
                mac,
                wifiItem.getSsid(), wifiItem.getSecurityMode(),
                wifiItem.getEncryptionType(), "" };

            new SetupWifiAsyncTask().execute(params);
          }

        }
      }
    });

    return convertView;
  }

  /**
   * Sends the selection over three characteristics of the camera's Wi-Fi service, in timed order.
   * First "71,<position>" is written at once, so position 3 gives "71,3". The password is written
   * two seconds later without a response, and the setup-read characteristic is read at fifteen
   * seconds. The read result arrives through the GATT callback of whoever owns mBtGatt. setBtGatt
   * must be called before a tap.
   */
  private void setupWifiPwdToEvoCam(int position, String wifiPwd) {

    try {
      // Go to write characteristic of Wifi
      BluetoothGattService wifiService = mBtGatt
          .getService(Constants.UUID_CAM_WIFI_SERVICE);
      final BluetoothGattCharacteristic wifiSetupWriteCharacteristic = wifiService
          .getCharacteristic(Constants.UUID_CAM_WIFI_SETUP_WRITE_CHARACTERISTIC);
      final BluetoothGattCharacteristic wifiSetupReadCharacteristic = wifiService
          .getCharacteristic(Constants.UUID_CAM_WIFI_SETUP_READ_CHARACTERISTIC);
      final BluetoothGattCharacteristic wifiWriteCharacteristic = wifiService
          .getCharacteristic(Constants.UUID_CAM_WIFI_WRITE_CHARACTERISTIC);

      // select the network by its list position
      wifiWriteCharacteristic.setValue(("71," + String.valueOf(position)).getBytes());
      mBtGatt.writeCharacteristic(wifiWriteCharacteristic);

      if (wifiPwd == null) {
        wifiPwd = "0";
      }

      wifiSetupWriteCharacteristic.setValue(wifiPwd.getBytes());
      // With no-response writes, the delayed password write does not wait for a write
      // confirmation.
      wifiSetupWriteCharacteristic.setWriteType(
          BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

      Runnable writeCharacteristicTask = new Runnable() {
        @Override
        public void run() {
          mBtGatt.writeCharacteristic(wifiSetupWriteCharacteristic);
        }
      };
      handler.postDelayed(writeCharacteristicTask, 2000);

      Runnable readCharacteristicTask = new Runnable() {
        @Override
        public void run() {
          mBtGatt.readCharacteristic(wifiSetupReadCharacteristic);
        }
      };
      // Both delays run from this call, so the read comes 13 seconds after the password write.
      handler.postDelayed(readCharacteristicTask, 15 * 1000);

    } catch (Exception e) {
      e.printStackTrace();

      Toast.makeText(mContext, "Try Again", Toast.LENGTH_SHORT).show();
    }
  }

  public void setBtGatt(BluetoothGatt btGatt) {
    mBtGatt = btGatt;
  }

  /**
   * Lets the owner close the HUD, for example after the Bluetooth read result arrives. It assumes
   * a HUD was shown by an earlier tap.
   */
  public void setStopProgressHUD() {
    mProgressHUD.dismiss();
  }

  private class SetupWifiAsyncTask extends AsyncTask<String, Void, String> {

    /**
     * The parameters are kept so onPostExecute can pass the same five values to the status check.
     */
    private String[] mParams;

    @Override
    protected String doInBackground(String... params) {
      mParams = params;

      Map<String, String> map = new HashMap<String, String>();
      map.put("macId", params[0]);
      map.put("ssid", params[1]);
      map.put("securityMode", params[2]);
      map.put("encryptionType", params[3]);
      map.put("wifiKey", params[4]);

      return WebService.doPostForResultString(mContext,
          "https://api.vendor-gateway.example/appserver/service/wifi/setup", map);
    }

    @Override
    protected void onPostExecute(String jsonResult) {
      if (jsonResult != null) {
        Log.d("TAG", jsonResult);

        try {
          JSONObject json = new JSONObject(jsonResult);
          JSONObject response = json.getJSONObject("response");

          // check the status of response
          if (response.getString("status").equalsIgnoreCase("SUCCESS")) {

            // initialize the totalCheckTimes with zero.
            totalCheckTimes = 0;
            new CheckWifiStatusAsyncTask().execute(mParams);

          } else {
            mProgressHUD.dismiss();

            CommonUtils.showErrorDialog(mContext,
                R.string.error_title, response.getString("description"));
          }

        } catch (Exception e) {
          e.printStackTrace();
          mProgressHUD.dismiss();
        }
      } else {
        mProgressHUD.dismiss();
      }
    }
  }

  private class CheckWifiStatusAsyncTask extends AsyncTask<String, Void, String> {

    private String[] mParams;

    @Override
    protected String doInBackground(String... params) {
      mParams = params;

      Map<String, String> map = new HashMap<String, String>();
      map.put("macId", params[0]);
      map.put("ssid", params[1]);
      map.put("securityMode", params[2]);
      map.put("encryptionType", params[3]);
      map.put("wifiKey", params[4]);

      return WebService.doGetForResultString(mContext,
          "https://api.vendor-gateway.example/appserver/service/wifi/status", map);
    }

    @Override
    protected void onPostExecute(String jsonResult) {
      if (jsonResult != null) {
        Log.d("TAG", jsonResult);

        try {
          JSONObject json = new JSONObject(jsonResult);
          JSONObject response = json.getJSONObject("response");

          // check the status of response
          if (response.getString("status").equalsIgnoreCase("SUCCESS")) {

            Intent intent = new Intent("broadcastAddCamera");
            intent.putExtra("message", "nextStep");

            // show an alert dialog with broadcast
            CommonUtils.showDialogWithBroadcast(mContext,
                mContext.getString(R.string.msg_wifi_setup_succeeded),
                intent);

            mProgressHUD.dismiss();

          } else if (response.getString("status").equalsIgnoreCase("WAIT")) {

            // poll again later, up to a fixed number of times
            if (totalCheckTimes < 6) {
              Runnable task = new Runnable() {
                @Override
                public void run() {
                  totalCheckTimes++;
                  new CheckWifiStatusAsyncTask().execute(mParams);
                }
              };
              // onPostExecute runs on the main thread, so this Handler posts the re-check there;
              // the counter is incremented just before each new task starts.
              new Handler().postDelayed(task, 20 * 1000);

            } else {
              mProgressHUD.dismiss();

              CommonUtils.showErrorDialog(mContext,
                  R.string.error_title,
                  mContext.getString(R.string.wifi_setup_timeout));
            }

          } else {
            // Any status other than SUCCESS or WAIT ends the setup and shows the server's
            // description.
            mProgressHUD.dismiss();

            CommonUtils.showErrorDialog(mContext,
                R.string.error_title, response.getString("description"));
          }

        } catch (Exception e) {
          // Covers bad JSON and a missing status or description field, and still closes the HUD.
          e.printStackTrace();
          mProgressHUD.dismiss();
        }
      } else {
        mProgressHUD.dismiss();
      }
    }
  }
}
