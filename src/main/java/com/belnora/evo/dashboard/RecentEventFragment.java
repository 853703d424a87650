/*
 * Shows a pull-to-refresh list of recent events for one hub. The list is filled first from a JSON
 * copy cached in shared preferences and then from a fresh server response. onCreateView picks the
 * hub by the "idxCamera" argument, records its MAC as "macSave", builds the list through initUI
 * and starts a GetEventAsyncTask, and every swipe starts another. Both the cached and the fetched
 * JSON go through buildEventList, which fills the single mEventList shared with the adapter.
 * onResume broadcasts the screen title to the hosting activity.
 */
package com.belnora.evo.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnora.evo.R;
import com.belnora.evo.model.Event;
import com.belnora.evo.model.Hub;
import com.belnora.evo.model.HubEvent;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class RecentEventFragment extends Fragment {

	private static String TAG = RecentEventFragment.class.getSimpleName();
	
	private SwipeRefreshLayout mSwipeRefreshLayout;
	private ArrayList<Hub> mHubList;
	private Hub mHub;
	private int mIdxHub;

	/**
	 * The adapter is handed this same list object, so it must be changed in place (cleared and
	 * appended) and never reassigned, or the ListView would keep showing the old list.
	 */
	private ArrayList<HubEvent> mEventList = new ArrayList<HubEvent>();
	private RecentEventAdapter mAdapter;

	private SharedPreferences mPref;
	
	private Context mContext;
	
    public RecentEventFragment() {
        // Required empty public constructor
    }


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity();
		
        // Inflate the layout for this fragment
        View rootView =
                inflater.inflate(R.layout.fragment_recent_event, container, false);

        mHubList = CommonUtils.loadHubList(mContext);
        
        Bundle args = getArguments();
        // With no arguments the first hub is used, and the list must hold more than idxHub entries
        // or ArrayList.get throws IndexOutOfBoundsException.
        int idxHub = 0;
        if(args != null) {
        	idxHub = args.getInt("idxCamera", 0);
        }
        mIdxHub = idxHub;
        mHub = mHubList.get(idxHub);

		mPref = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mPref.edit();
		editor.putString("macSave", mHub.getMac());
		// commit() writes synchronously, so the MAC is stored before the fetch below starts.
		editor.commit();
		
		// This must run after mPref and mHub are set, because initUI reads the cached list under a
		// key built from the hub's MAC.
		initUI(rootView);
		
		// This is started after initUI so that mAdapter and mSwipeRefreshLayout exist when
		// onPostExecute uses them.
		new GetEventAsyncTask().execute(mHub.getMac());
        
		return rootView;
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}


	/**
	 * The fields "type", "date", "event" and "dateTimeString" are required, while "unitName",
	 * "icon" and "thumbnail" are optional. Any parse failure is printed and stops the loop,
	 * keeping whatever events were already added.
	 */
	private void buildEventList(JSONArray array) {
		try {
			for (int i = 0; i < array.length(); i++) {
				JSONObject json = array.getJSONObject(i);
				HubEvent event = new HubEvent();
				event.setType(json.getString("type"));
				event.setDate(json.getLong("date"));
				Event baseEvent = getBaseEvent(json.getJSONObject("event"));
				event.setEvent(baseEvent);
				if(json.has("unitName")) event.setUnitName(json.getString("unitName"));
				event.setDateTime(json.getString("dateTimeString"));
				if(json.has("icon")) event.setIcon(json.getString("icon"));
				if(json.has("thumbnail")) event.setThumbnail(json.getString("thumbnail"));
				
				// The first element decides whether anything changed. If its dateTimeString equals
				// the current head (ignoring case), the method returns with the list and the
				// adapter untouched. Otherwise the old list is cleared. An empty array never
				// reaches this branch, so the existing list stays and the adapter is only
				// notified.
				if(i == 0) {
					if(mEventList.size() > 0 && event.getDateTime().equalsIgnoreCase(mEventList.get(0).getDateTime())) return;
					mEventList.clear();
				}

				mEventList.add(event);

			}
			
			// On the first view creation initUI calls this before the adapter exists, so nothing
			// is notified and the new adapter simply reads the filled list.
			if(mAdapter != null) {
				mAdapter.notifyDataSetChanged();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The keys "id", "mac", "userId", "action", "value", "status" and "date" are required, and
	 * "imageType", "deviceName" and "timeZoneDate" are optional. A missing required key throws
	 * JSONException to buildEventList's catch.
	 */
	private Event getBaseEvent(JSONObject json) throws JSONException {
		Event rec = new Event();
		rec.setId(json.getInt("id"));
		rec.setMac(json.getString("mac"));
		rec.setUserId(json.getInt("userId"));
		rec.setAction(json.getString("action"));
		rec.setValue(json.getString("value"));
		rec.setStatus(json.getString("status"));
		rec.setDate(json.getLong("date"));
		if(json.has("imageType")) rec.setImageType(json.getInt("imageType"));
		if(json.has("deviceName")) rec.setDeviceName(json.getString("deviceName"));
		if(json.has("timeZoneDate")) rec.setTimeZoneDate(json.getLong("timeZoneDate"));
	
		return rec;		
	}
	
	private void initUI(View rootView) {
		String eventStr = mPref.getString("eventListSave_" + mHub.getMac(), null);
		if(eventStr != null) {
			try {
				// Only a malformed cached string fails here; the list then starts empty until the
				// fetch returns.
				JSONArray jArray = new JSONArray(eventStr);
				buildEventList(jArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		ListView listView = (ListView) rootView.findViewById(R.id.list_event);
		mAdapter = new RecentEventAdapter(mContext, mEventList, listView);
		listView.setAdapter(mAdapter);
		
		mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_event);
		// Each pull starts a new fetch for the same hub, and the spinner is cleared at the end of
		// onPostExecute.
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
				new GetEventAsyncTask().execute(mHub.getMac());
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();

		// The title is broadcast on every resume, so it is restored when returning to this
		// fragment.
		setTitle(getString(R.string.recent_event_title));
	}
	
	private void setTitle(String title) {
		// setPackage limits delivery to receivers in the app's own package, and the "action" and
		// "message" extras carry the request.
		Intent intent = new Intent("broadcastChangeActionBarTitle");
		intent.setPackage("com.belnora.evo");
		intent.putExtra("action", "title");
		intent.putExtra("message", title);
		mContext.sendBroadcast(intent);
	}


	/**
	 * Fetches events for one MAC off the main thread, then parses them on the main thread in
	 * onPostExecute. mMac keeps the MAC so that the saved copy is filed under the hub that was
	 * asked for.
	 */
	private class GetEventAsyncTask extends AsyncTask<String, Integer, String> {

		private String mMac;

		@Override
		protected String doInBackground(String... params) {
			String targetStr = "https://elb.camera-gateway.example/appserver/service/hub/getRecentEvents";
			Map<String, String> map = new HashMap<String, String>();
			// The hub's MAC is sent as the single request parameter "macId".
			map.put("macId", params[0]);
			mMac = params[0];
			return WebService.doGetForResultString(mContext, targetStr, map);
		}

		@Override
		protected void onPostExecute(String result) {
			Log.d("TAG", String.valueOf(result));
			if (result != null) {
				try {
					JSONObject root = new JSONObject(result);
					String status = root.getJSONObject("response").getString(
							"status");
					// The status is compared with "SUCCESS" ignoring case. On any other status the
					// server's description is shown in an error dialog and the list is left as it
					// was.
					if (status.equalsIgnoreCase("SUCCESS")) {
						JSONArray jArray = root.getJSONArray("data");
						// The raw array is saved before parsing, so a later view can start from it
						// even if parsing stops part way.
						CommonUtils.saveEventList(mContext, mMac, jArray);
						buildEventList(jArray);
					} else {
    					CommonUtils.showErrorDialog(mContext, R.string.error_title, root.getJSONObject("response").getString("description"));
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			// This runs for null results, error statuses and JSON failures alike, so the spinner
			// never stays on.
			if(mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(false);
		}
	}

}
