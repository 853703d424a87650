/*
 * Fetches the hub's sensors once on set-up and turns the contact, motion and siren entries into
 * Sensor rows under localized headers. Every group is then shown expanded. The fragment is the
 * click listener for every row's switch. A tap sends that sensor's MAC and name with the saved
 * credentials, and the row's online flag changes only when the server answers SUCCESS. groupList
 * and childList are shared with the adapter by reference, so they are edited in place and the
 * adapter is notified afterwards.
 */
package com.belnora.evo.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.belnora.evo.R;
import com.belnora.evo.adapters.ExpandableListViewAdapter;
import com.belnora.evo.model.GetSensorsModel;
import com.belnora.evo.model.Sensor;
import com.belnora.evo.services.RetrofitClient;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the hub's access, motion and siren sensors with a switch each; switching one off or on
 * posts sensor/disable or sensor/enable for it.
 */
public class SensorOverrideFragment extends BaseFragment {

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    /**
     * Header texts and row lists, kept index-aligned by addGroup; the adapter reads these same
     * list objects.
     */
    ArrayList<String> groupList = new ArrayList<>();
    ArrayList<List<Sensor>> childList = new ArrayList<>();
    ExpandableListViewAdapter adapter;
    private ProgressHUD mProgressHUD;

    @Override
    protected int getContentView() {
        return R.layout.fragment_sensor_override;
    }

    @Override
    protected void initUI() {
        // The fragment itself is passed as the switch listener, so switch taps arrive in onClick
        // below.
        adapter = new ExpandableListViewAdapter(getActivity(), this, groupList, childList);
        expandableListView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onCreateStuff() {
        getActivity().setTitle(getString(R.string.sensor_override));
        hitApi();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switch_item:
                // A switch toggles itself before its click listener runs, so isChecked is the
                // state the user asked for: checked means enable.
                hitOverrideApi((Sensor) v.getTag(), ((SwitchCompat) v).isChecked());
                break;
        }
    }

    /**
     * Builds a new mutable map on each call, so hitOverrideApi can add its own keys without
     * affecting other requests; missing prefs give empty strings.
     */
    private Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userName", pref.getString("unameSave", ""));
        map.put("password", pref.getString("passwordSave", ""));
        map.put("magicKey", "YOUR_MAGIC_KEY");
        return map;
    }

    private Sensor toSensor(String name, String mac, String status) {
        Sensor sensor = new Sensor();
        sensor.setSensorName(name);
        sensor.setMac(mac);
        // Only a status of "1", in any case, counts as online; null or any other value gives
        // false.
        sensor.setOnline("1".equalsIgnoreCase(status));
        return sensor;
    }

    private void addGroup(int titleRes, List<Sensor> sensors) {
        // A kind with no sensors gets no header, so a hub with only motion sensors shows a single
        // group.
        if (!sensors.isEmpty()) {
            groupList.add(getString(titleRes));
            childList.add(sensors);
        }
    }

    private void hitApi() {
        if (CommonUtils.isConnectedToInternet(getActivity())) {
            // A progress dialog is shown for each request, and both callbacks dismiss it.
            mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
            RetrofitClient.getInstance().getSensors(getParams()).enqueue(new Callback<GetSensorsModel>() {
                @Override
                public void onResponse(Call<GetSensorsModel> call, Response<GetSensorsModel> response) {
                    mProgressHUD.dismiss();
                    if (response.body().getResponse().getStatus().equalsIgnoreCase("SUCCESS")) {
                        // Only the first entry of data is read for the sensor map.
                        GetSensorsModel.DataBean.SensorMapBean sensorMap = response.body().getData().get(0).getSensorMap();
                        // Cleared in place rather than replaced, because the adapter holds these
                        // exact list objects.
                        groupList.clear();
                        childList.clear();
                        List<Sensor> sensors = new ArrayList<>();
                        if (sensorMap.getCONTACT() != null)
                            for (GetSensorsModel.DataBean.SensorMapBean.CONTACTBean bean : sensorMap.getCONTACT())
                                sensors.add(toSensor(bean.getSensorName(), bean.getMac(), bean.getStatus()));
                        addGroup(R.string.ycam_access_sensor, sensors);
                        // A new list is needed for each kind, because addGroup stores the list
                        // object itself; reusing one list would put every sensor into every group.
                        sensors = new ArrayList<>();
                        if (sensorMap.getMOTION() != null)
                            for (GetSensorsModel.DataBean.SensorMapBean.MOTIONBean bean : sensorMap.getMOTION())
                                sensors.add(toSensor(bean.getSensorName(), bean.getMac(), bean.getStatus()));
                        addGroup(R.string.ycam_motion_sensor, sensors);
                        sensors = new ArrayList<>();
                        if (sensorMap.getSIREN() != null)
                            for (GetSensorsModel.DataBean.SensorMapBean.SIRENBean bean : sensorMap.getSIREN())
                                sensors.add(toSensor(bean.getSensorName(), bean.getMac(), bean.getStatus()));
                        addGroup(R.string.ycam_siren, sensors);
                        // The adapter must learn about the new groups before expandGroup runs, or
                        // those group indexes would not exist yet.
                        adapter.notifyDataSetChanged();
                        // Every group is expanded, so all switches are visible without tapping the
                        // headers.
                        for (int i = 0; i < groupList.size(); i++) {
                            expandableListView.expandGroup(i);
                        }
                    } else {
                        CommonUtils.showErrorDialog(mContext, R.string.error_title, response.body().getResponse().getDescription());
                    }
                }

                @Override
                public void onFailure(Call<GetSensorsModel> call, Throwable t) {
                    t.printStackTrace();
                    mProgressHUD.dismiss();
                }
            });
        } else {
            CommonUtils.showErrorDialog(getActivity(), R.string.error_title, getString(R.string.error_internet_na));
        }
    }

    private void hitOverrideApi(final Sensor sensor, final boolean enable) {
        Map<String, String> map = getParams();
        map.put("sensorMacId", sensor.getMac());
        map.put("deviceName", sensor.getSensorName());
        if (CommonUtils.isConnectedToInternet(getActivity())) {
            mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
            // Both calls get the same parameters; only the endpoint differs, chosen by enable.
            Call<GetSensorsModel> call = enable ? RetrofitClient.getInstance().enableDevice(map) : RetrofitClient.getInstance().disableDevice(map);
            call.enqueue(new Callback<GetSensorsModel>() {
                @Override
                public void onResponse(Call<GetSensorsModel> call, Response<GetSensorsModel> response) {
                    mProgressHUD.dismiss();
                    if (response.body().getResponse().getStatus().equalsIgnoreCase("SUCCESS")) {
                        // The model changes only on success, so the stored online flag keeps
                        // following the server.
                        sensor.setOnline(enable);
                    } else {
                        CommonUtils.showErrorDialog(mContext, R.string.error_title, response.body().getResponse().getDescription());
                    }
                    // Redrawing even after an error sets the switch from the unchanged model,
                    // which flips it back to the state the server still has.
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<GetSensorsModel> call, Throwable t) {
                    t.printStackTrace();
                    mProgressHUD.dismiss();
                    // On failure the model is untouched, so this redraw puts the switch back to
                    // its previous state.
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            CommonUtils.showErrorDialog(getActivity(), R.string.error_title, getString(R.string.error_internet_na));
            // With no connection nothing is sent; the redraw undoes the user's toggle.
            adapter.notifyDataSetChanged();
        }
    }
}
