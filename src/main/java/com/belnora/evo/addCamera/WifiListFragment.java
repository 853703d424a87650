/*
 * Lists the Wi-Fi networks a camera reports, so the user can pick one during camera setup. The
 * camera's MAC address is read from the "EVO_Pref" preferences, and the step "wifiSetup" is
 * recorded under that MAC before the network list is requested. GetCameraWifiListAsyncTask calls
 * the web service and adds the parsed networks to mWifiList. That list is shared with mAdapter, so
 * a notifyDataSetChanged call is what makes new rows appear. doRefresh empties the list and runs
 * the same request again.
 */
package com.belnora.evo.addCamera;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belnora.evo.R;
import com.belnora.evo.model.WifiListItem;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ProgressHUD;
import com.belnora.evo.widgets.ViewPagerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WifiListFragment extends ViewPagerFragment {
	private ListView lvWifi;
	/**
	 * List backing the adapter; it is filled in place, never replaced, so the adapter keeps seeing
	 * the same instance.
	 */
	private ArrayList<WifiListItem> mWifiList = new ArrayList<WifiListItem>();
	private WifiListAdapter mAdapter;
	/**
	 * MAC of the camera being set up. It is "" when "macSave" is unset, and then the setup-step
	 * key becomes "_setupStep".
	 */
	private String mMac;

	public WifiListFragment() {
		super();
	}

	private void initUI(View view) {
		// set up listview
		lvWifi = (ListView) view.findViewById(R.id.wifi_list);
		mAdapter = new WifiListAdapter(getActivity(), mWifiList, false);
		lvWifi.setAdapter(mAdapter);
	}

	@Override
	public void doRefresh() {
		// Emptying the list before the new request keeps the earlier scan's rows from staying next
		// to the new ones, because onPostExecute only appends.
		mWifiList.clear();
		mAdapter.notifyDataSetChanged();
		new GetCameraWifiListAsyncTask(getActivity()).execute(mMac);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_wifi_list, container, false);

		// Must run before the task starts, because onPostExecute uses mAdapter.
		initUI(rootView);

		SharedPreferences sharedPreferences = getActivity()
				.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
		mMac = sharedPreferences.getString("macSave", "");
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// The key is scoped per camera, for example "AA:BB_setupStep", so each camera's progress
		// is kept separately.
		editor.putString(mMac + "_setupStep", "wifiSetup");
		editor.apply();

		new GetCameraWifiListAsyncTask(getActivity()).execute(mMac);

		return rootView;
	}

	private class GetCameraWifiListAsyncTask extends AsyncTask<String, Void, String> {
		private ProgressHUD mProgressHUD;
		private Context mContext;


		public GetCameraWifiListAsyncTask(Context context) {
			this.mContext = context;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressHUD = ProgressHUD.show(getActivity(),
					getActivity().getString(R.string.scanning), true, false,
					null);
		}

		@Override
		protected String doInBackground(String... params) {
			Map<String, String> nameValuePairs = new HashMap<>();
			nameValuePairs.put("macId", params[0]);

			// Sends the MAC as the "macId" parameter. A null return is treated in onPostExecute as
			// a network timeout.
			return WebService.doGetForResultString(mContext,
					"https://api.vendor.example/appserver/service/wifi/list", nameValuePairs);
		}

		@Override
		protected void onPostExecute(String result) {
			mProgressHUD.dismiss();
			if (result != null) {
				try {
					JSONObject resultJson = new JSONObject(result);

					JSONObject responseJson = resultJson.getJSONObject("response");
					if (responseJson.getString("status").equalsIgnoreCase("SUCCESS")) {
						// "data" is read from the top-level object, not from inside "response".
						// Each element must carry ssid, encryptionType and securityMode, or the
						// JSONException ends parsing after the rows already added.
						JSONArray jsonArray = resultJson.getJSONArray("data");
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject wifiJson = jsonArray.getJSONObject(i);
							WifiListItem item = new WifiListItem();
							item.setSsid(wifiJson.getString("ssid"));
							item.setEncryptionType(wifiJson.getString("encryptionType"));
							item.setSecurityMode(wifiJson.getString("securityMode"));
							mWifiList.add(item);
						}
						mAdapter.notifyDataSetChanged();
					} else {
						// When the status is not SUCCESS, the server's "description" text is shown
						// to the user as is.
						CommonUtils.showErrorDialog(mContext, R.string.error_title,
								responseJson.getString("description"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				CommonUtils.showErrorDialog(mContext, R.string.error_title,
						mContext.getString(R.string.msg_error_network_timeout));
			}
		}// end of onPostExecute()
	}
}
