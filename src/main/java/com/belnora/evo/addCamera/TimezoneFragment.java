/*
 * Lets the user pick the camera's time zone during setup or when editing settings. onCreateView
 * reads the MAC and records this setup step, and initUI fills the spinner with one placeholder
 * entry. It then starts GetTimeZoneAsyncTask, which fetches the zone list for that MAC, replaces
 * the list and preselects the default zone. doActionBeforeNextStep runs SetTimeZoneAsyncTask,
 * which posts the chosen zone's value and, on SUCCESS, broadcasts "nextStep" so the pager can
 * advance. mTimeZone and mTimeZoneDisplayList are parallel lists, and timeZoneIdx indexes both.
 */
package com.belnora.evo.addCamera;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.belnora.evo.R;
import com.belnora.evo.model.TimeZone;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ProgressHUD;
import com.belnora.evo.widgets.ViewPagerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimezoneFragment extends ViewPagerFragment {

  private Context mContext;

  private String mMac;

  /**
   * Last spinner position picked, used as an index into mTimeZone. It stays 0 until the spinner
   * reports a selection.
   */
  private int timeZoneIdx;

  private ArrayList<TimeZone> mTimeZone = new ArrayList<TimeZone>();
  /**
   * This list is the adapter's backing data, so it is changed in place and the adapter is notified
   * afterwards; it is never replaced.
   */
  private ArrayList<String> mTimeZoneDisplayList = new ArrayList<String>();

  private ArrayAdapter<String> mTimeZoneAdapter;

  private Spinner mSpinnerTimeZone;

  /**
   * Holds the defaultValue argument or, in the add flow, "Europe/London". It is used both to
   * preselect a spinner entry and as the value sent when no list has loaded.
   */
  private String defaultTimeZone;

  @Override
  public void doActionBeforeNextStep() {
    new SetTimeZoneAsyncTask().execute(mMac);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mContext = getActivity();

    View view = inflater.inflate(R.layout.fragment_timezone, container, false);

    SharedPreferences sharedPref = mContext.getSharedPreferences("EVO_Pref",
        Context.MODE_PRIVATE);
    mMac = sharedPref.getString("macSave", "");

    // save the current setup step.
    SharedPreferences.Editor prefsEditor = sharedPref.edit();
    prefsEditor.putString(mMac + "_setupStep", "timeZoneSetup");
    prefsEditor.apply();

    initUI(view);

    return view;
  }

  private void initUI(View rootView) {

    // A placeholder shown until the fetch finishes. mTimeZone stays empty meanwhile, so a save at
    // this point sends defaultTimeZone.
    mTimeZoneDisplayList.add("(GMT+00:00) Europe/London");

    mSpinnerTimeZone = (Spinner) rootView.findViewById(R.id.spinner_time_zone);
    mTimeZoneAdapter = new ArrayAdapter<String>(getActivity(),
        android.R.layout.simple_spinner_dropdown_item, mTimeZoneDisplayList);
    mSpinnerTimeZone.setAdapter(mTimeZoneAdapter);
    mSpinnerTimeZone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view,
          int position, long id) {
        timeZoneIdx = position;
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });

    Bundle args = getArguments();
    defaultTimeZone = args.getString("defaultValue", null);

    if (defaultTimeZone != null) {
      Button button = (Button) rootView.findViewById(R.id.btn_save);
      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          doActionBeforeNextStep();
        }
      });

      button.setVisibility(View.VISIBLE);
    } else {
      defaultTimeZone = "Europe/London";
    }

    // Started only after defaultTimeZone is assigned, because onPostExecute compares each zone's
    // value against it.
    new GetTimeZoneAsyncTask().execute(mMac);
  }

  private void sendBroadcastToNextStep() {
    Intent intent = new Intent("broadcastAddCamera");
    // Limits delivery to receivers inside this app's package.
    intent.setPackage("com.belnora.evo");
    intent.putExtra("message", "nextStep");
    mContext.sendBroadcast(intent);
  }

  private class GetTimeZoneAsyncTask extends AsyncTask<String, Integer, String> {

    private ProgressHUD mProgressHUD;

    @Override
    protected void onPreExecute() {
      super.onPreExecute();

      // show the progress dialog
      mProgressHUD = ProgressHUD.show(mContext,
          null, true,
          false, null);
    }

    @Override
    protected String doInBackground(String... params) {
      Map<String, String> map = new HashMap<String, String>();
      map.put("macId", params[0]);

      return WebService.doGetForResultString(mContext,
          "https://api.vendor-gateway.example/appserver/service/camera/settings/getTimeZones", map);
    }

    @Override
    protected void onPostExecute(String jsonResult) {
      // Dismissed before any parsing, so the HUD closes whether the request failed, returned an
      // error status or returned bad JSON.
      mProgressHUD.dismiss();

      if (jsonResult != null) {
        Log.d("TAG", jsonResult);

        try {
          JSONObject json = new JSONObject(jsonResult);
          JSONObject response = json.getJSONObject("response");

          // check the status of response
          String status = response.getString("status");
          if (status.equalsIgnoreCase("SUCCESS")) {
            // "data" is read from the top-level object, not from "response", and only its first
            // element's zones are used.
            JSONArray jsonArray = json.getJSONArray("data");

            JSONObject jsonObj = jsonArray.getJSONObject(0);

            JSONArray timeZonesArr = jsonObj.getJSONArray("timeZones");

            // Cleared only after a SUCCESS response, so a failed fetch leaves the placeholder
            // entry in place.
            mTimeZone.clear();
            mTimeZoneDisplayList.clear();

            int selectedIndex = 0;

            for (int i = 0; i < timeZonesArr.length(); i++) {
              JSONObject aTz = timeZonesArr.getJSONObject(i);

              TimeZone timeZone = new TimeZone();

              timeZone.setDisplay(aTz.getString("key"));
              timeZone.setValue(aTz.getString("value"));

              mTimeZone.add(timeZone);
              mTimeZoneDisplayList.add(timeZone.getDisplay());

              // Case-insensitive match; if several entries match, the last one wins, and with no
              // match the first entry is selected. With default "Europe/London" and values [UTC,
              // Europe/London], selectedIndex becomes 1.
              if (timeZone.getValue().equalsIgnoreCase(defaultTimeZone)) {
                selectedIndex = i;
              }
            }

            // Notified before setSelection so the spinner knows the new item count when the index
            // is applied.
            mTimeZoneAdapter.notifyDataSetChanged();
            mSpinnerTimeZone.setSelection(selectedIndex);
          }

        } catch (JSONException e) {
          e.printStackTrace();
        }

      }
    }
  }

  private class SetTimeZoneAsyncTask
      extends AsyncTask<String, Integer, String> {

    private ProgressHUD mProgressHUD;

    @Override
    protected void onPreExecute() {
      super.onPreExecute();

      // show the progress dialog
      mProgressHUD = ProgressHUD.show(mContext,
          null, true,
          false, null);
    }

    @Override
    protected String doInBackground(String... params) {
      Map<String, String> map = new HashMap<String, String>();
      map.put("macId", params[0]);
      // Until the list has loaded nothing can be picked from it, so the default time zone is sent.
      map.put("timeZone", mTimeZone.isEmpty() ? defaultTimeZone : mTimeZone.get(timeZoneIdx).getValue());

      return WebService.doPostForResultString(mContext,
          "https://api.vendor-gateway.example/appserver/service/camera/settings/updateTimeZone", map);
    }

    @Override
    protected void onPostExecute(String jsonResult) {
      mProgressHUD.dismiss();

      if (jsonResult != null) {
        Log.d("SetTimeZoneAsyncTask", jsonResult);

        try {
          JSONObject json = new JSONObject(jsonResult);
          JSONObject response = json.getJSONObject("response");

          // check the status of response
          String status = response.getString("status");
          // Only SUCCESS advances the wizard. Any other status shows the server's description and
          // keeps the user on this page.
          if (status.equalsIgnoreCase("SUCCESS")) {

            sendBroadcastToNextStep();

          } else {
            String description = response.getString("description");
            CommonUtils.showErrorDialog(mContext,
                R.string.error_title, description);
          }

        } catch (JSONException e) {
          e.printStackTrace();
        }

      }
    }
  }

}
