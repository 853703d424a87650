/*
 * Lists the hub's sensors on a settings screen in four horizontal lists (remotes, contact, motion
 * and sirens), each under a header that opens like an accordion. onCreateStuff attaches each list
 * to an adapter over an empty list and then calls hitApi, which posts the saved credentials, shows
 * the hub name and swaps in each list and a new adapter from the first data entry of the response.
 * Tapping an item or the add button starts another activity with the shared request code, and a
 * RESULT_OK coming back through onActivityResult calls hitApi again so the lists reflect the
 * change. The four callbacks read the list fields when tapped, so after a refresh they index the
 * same list the new adapter shows.
 */
package com.belnora.evo.addSensor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.belnora.evo.R;
import com.belnora.evo.adapters.ExpandableListViewAdapter;
import com.belnora.evo.adapters.HubASensorSettingAdapter;
import com.belnora.evo.adapters.HubMSensorSettingAdapter;
import com.belnora.evo.adapters.HubRemoteSettingAdapter;
import com.belnora.evo.adapters.HubSirenSettingAdapter;
import com.belnora.evo.fragment.BaseFragment;
import com.belnora.evo.main.HubSettingContainerActivity;
import com.belnora.evo.model.GetSensorsModel;
import com.belnora.evo.services.RetrofitClient;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.Interfaces;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class HubSettingFragmentNew extends BaseFragment {

    /**
     * These fields are filled and cleared by HubSettingFragmentNew_ViewBinding, which assigns them
     * directly, so they must stay non-private; recycleView1 to recycleView4 hold remotes, contact
     * sensors, motion sensors and sirens in that order.
     */
    @BindView(R.id.txtHubName)
    TextView txtHubName;
    @BindView(R.id.llOffice)
    LinearLayout llOffice;
    @BindView(R.id.llRemotes)
    LinearLayout llRemotes;
    @BindView(R.id.recycleView1)
    RecyclerView recycleRemote;
    @BindView(R.id.llAccessSensors)
    LinearLayout llAccessSensors;
    @BindView(R.id.recycleView2)
    RecyclerView recycleAcess;
    @BindView(R.id.llMotionSensors)
    LinearLayout llMotionSensors;
    @BindView(R.id.recycleView3)
    RecyclerView recycleMotion;
    @BindView(R.id.llSiren)
    LinearLayout llSiren;
    @BindView(R.id.recycleView4)
    RecyclerView recycleSiren;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    /**
     * Request code for every activity this fragment starts; onActivityResult reloads only for this
     * code together with RESULT_OK.
     */
    private static final int RESULT_BACK = 1;
    HubRemoteSettingAdapter remoteadapter;
    int heightRecy;
    private ExpandableListViewAdapter expandableListViewAdapter;
    private FragmentManager mFragmentManager;

    /**
     * These start empty; hitApi assigns the response lists to these fields rather than copying
     * into them, so each adapter built in onCreateStuff keeps showing its empty list until hitApi
     * replaces the adapter too.
     */
    ArrayList<GetSensorsModel.DataBean.SensorMapBean.REMOTEBean> listRemote = new ArrayList<>();
    ArrayList<GetSensorsModel.DataBean.SensorMapBean.CONTACTBean> listASensor = new ArrayList<>();
    ArrayList<GetSensorsModel.DataBean.SensorMapBean.MOTIONBean> listMSensor = new ArrayList<>();
    ArrayList<GetSensorsModel.DataBean.SensorMapBean.SIRENBean> listSiren = new ArrayList<>();

    HubASensorSettingAdapter accessAdapter;
    HubMSensorSettingAdapter motionAdapter;
    HubSirenSettingAdapter sirenAdapter;
    private ProgressHUD mProgressHUD;


    /**
     * Remote list callbacks: addNew opens AddDeviceActivity for a REMOTE sensor, and item opens
     * SensorBottomOptionDialog with the tapped bean.
     */
    Interfaces.callback callRemote = new Interfaces.callback() {

        @Override
        public void addNew(int position) {
            Intent startIntent = new Intent(getActivity(), AddDeviceActivity.class);
            startIntent.putExtra("sensorName", "REMOTE");
            // overridePendingTransition follows the start call directly because it applies to the
            // activity launch that has just been made.
            startActivityForResult(startIntent, RESULT_BACK);
            ((Activity) mContext).overridePendingTransition(R.anim.slide_up, R.anim.stay);
            Log.e("hub", "add new click " + position);
        }

        @Override
        public void item(int position) {
            Log.e("hub", "item click " + position);
            Intent i = new Intent(getActivity(), SensorBottomOptionDialog.class);
            // Reads listRemote at tap time, so the position must come from the adapter currently
            // showing that list; each group sends its own type value (remote 2, siren 3, contact
            // 4, motion 5) with the bean.
            i.putExtra("extras", listRemote.get(position));
            i.putExtra("type", 2);
            startActivityForResult(i, RESULT_BACK);
        }
    };

    Interfaces.callback callASensor = new Interfaces.callback() {

        @Override
        public void item(int position) {
            Intent i = new Intent(getActivity(), SensorBottomOptionDialog.class);
            i.putExtra("extras", listASensor.get(position));
            i.putExtra("type", 4);
            startActivityForResult(i, RESULT_BACK);
        }

        @Override
        public void addNew(int position) {

        }
    };

    Interfaces.callback callMSensor = new Interfaces.callback() {

        @Override
        public void item(int position) {
            Intent i = new Intent(getActivity(), SensorBottomOptionDialog.class);
            i.putExtra("extras", listMSensor.get(position));
            i.putExtra("type", 5);
            startActivityForResult(i, RESULT_BACK);
        }

        @Override
        public void addNew(int position) {

        }
    };

    Interfaces.callback callSiren = new Interfaces.callback() {

        @Override
        public void item(int position) {
            Intent i = new Intent(getActivity(), SensorBottomOptionDialog.class);
            i.putExtra("extras", listSiren.get(position));
            i.putExtra("type", 3);
            startActivityForResult(i, RESULT_BACK);
        }

        @Override
        public void addNew(int position) {

        }
    };


    @Override
    public void onClick(View v) {
        // Each header hides the other three lists and toggles its own, so after any header tap at
        // most one list is open, and tapping the open header closes it.
        switch (v.getId()) {
            case R.id.llRemotes:
                recycleAcess.setVisibility(View.GONE);
                recycleMotion.setVisibility(View.GONE);
                recycleSiren.setVisibility(View.GONE);
                if (recycleRemote.getVisibility() == View.VISIBLE) {
                    recycleRemote.setVisibility(View.GONE);
                } else {
                    recycleRemote.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.llAccessSensors:
                recycleRemote.setVisibility(View.GONE);
                recycleMotion.setVisibility(View.GONE);
                recycleSiren.setVisibility(View.GONE);
                if (recycleAcess.getVisibility() == View.VISIBLE) {
                    recycleAcess.setVisibility(View.GONE);
                } else {
                    recycleAcess.setVisibility(View.VISIBLE);

                }
                break;

            case R.id.llMotionSensors:
                recycleRemote.setVisibility(View.GONE);
                recycleAcess.setVisibility(View.GONE);
                recycleSiren.setVisibility(View.GONE);
                if (recycleMotion.getVisibility() == View.VISIBLE) {
                    recycleMotion.setVisibility(View.GONE);
                } else {
                    recycleMotion.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.llSiren:
                recycleRemote.setVisibility(View.GONE);
                recycleAcess.setVisibility(View.GONE);
                recycleMotion.setVisibility(View.GONE);
                if (recycleSiren.getVisibility() == View.VISIBLE) {
                    recycleSiren.setVisibility(View.GONE);
                } else {
                    recycleSiren.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.llOffice:
                // The office row uses the same request code, so a RESULT_OK from
                // HubSettingContainerActivity also reloads the sensors.
                Intent startIntent = new Intent(getActivity(), HubSettingContainerActivity.class);
                startActivityForResult(startIntent, RESULT_BACK);
                break;
        }
    }

    public void collapse(final View v) {
        final ViewGroup.LayoutParams lp = v.getLayoutParams();

        ValueAnimator mAnimator = ValueAnimator.ofInt(v.getHeight(), 1).setDuration(300);

        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
            }
        });
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                lp.height = (Integer) valueAnimator.getAnimatedValue();
                v.setLayoutParams(lp);
            }
        });
        mAnimator.start();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_alarm_setting;
    }

    @Override
    protected void initListeners() {
        llRemotes.setOnClickListener(this);
        llAccessSensors.setOnClickListener(this);
        llMotionSensors.setOnClickListener(this);
        llSiren.setOnClickListener(this);
        llOffice.setOnClickListener(this);
    }

    @Override
    protected void initUI() {

        heightRecy = (int) getResources().getDimension(R.dimen._80sdp);

    }

    @Override
    protected void onCreateStuff() {
        mFragmentManager = getActivity().getSupportFragmentManager();
        getActivity().setTitle(getString(R.string.settings));
        // Adapters start over the empty list fields so each RecyclerView has an adapter attached
        // before the response arrives; hitApi later replaces both the list and the adapter.
        remoteadapter = new HubRemoteSettingAdapter(getActivity(), callRemote, listRemote);
        accessAdapter = new HubASensorSettingAdapter(getActivity(), callASensor, listASensor);
        motionAdapter = new HubMSensorSettingAdapter(getActivity(), callMSensor, listMSensor);
        sirenAdapter = new HubSirenSettingAdapter(getActivity(), callSiren, listSiren);

        // Each sensor group scrolls sideways; the change animations turned off next let updated
        // items redraw in place without a cross-fade.
        recycleRemote.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycleAcess.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycleMotion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycleSiren.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        ((SimpleItemAnimator) recycleRemote.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recycleAcess.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recycleMotion.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recycleSiren.getItemAnimator()).setSupportsChangeAnimations(false);

        // Tells each RecyclerView that adapter changes never alter its own size, so it can skip
        // relayout of itself when items change.
        recycleRemote.setHasFixedSize(true);
        recycleAcess.setHasFixedSize(true);
        recycleMotion.setHasFixedSize(true);
        recycleSiren.setHasFixedSize(true);

        recycleRemote.setAdapter(remoteadapter);
        recycleAcess.setAdapter(accessAdapter);
        recycleMotion.setAdapter(motionAdapter);
        recycleSiren.setAdapter(sirenAdapter);

        hitApi();
    }

    /**
     * Posts userName, password and magicKey to getSensors; when offline it only shows an error
     * dialog and sends nothing. On success it reads only the first data entry: the hub name goes
     * to txtHubName, and each sensor group that is present replaces its list field and gets a new
     * adapter.
     */
    private void hitApi() {
        Map<String, String> map = new HashMap<>();
        map.put("userName", pref.getString("unameSave", ""));
        map.put("password", pref.getString("passwordSave", ""));
        map.put("magicKey", "YOUR_MAGIC_KEY");


        if (CommonUtils.isConnectedToInternet(getActivity())) {
            // The progress HUD is dismissed in both callbacks, and before the null-body check in
            // onResponse, so it closes whatever the outcome.
            mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
            RetrofitClient.getInstance().getSensors(map).enqueue(new retrofit2.Callback<GetSensorsModel>() {
                @Override
                public void onFailure(retrofit2.Call<GetSensorsModel> call, Throwable t) {
                    t.printStackTrace();
                    mProgressHUD.dismiss();
                }

                @Override
                public void onResponse(retrofit2.Call<GetSensorsModel> call, Response<GetSensorsModel> response) {
                    mProgressHUD.dismiss();
                    // A response without a body, such as a non-2xx HTTP reply in Retrofit, ends
                    // here with no message after the HUD closes.
                    if (response.body() == null) return;

                    // Status is compared ignoring case; any other value shows the server's
                    // description in an error dialog.
                    if (response.body().getResponse().getStatus().equalsIgnoreCase("SUCCESS")) {

                        txtHubName.setText(response.body().getData().get(0).getHubName());
                        GetSensorsModel.DataBean.SensorMapBean sensorMap = response.body().getData().get(0).getSensorMap();

                        // Remotes follow a stricter rule than the other groups: an empty remote
                        // list replaces listRemote only when listRemote already holds items.
                        // Example: a first load with 0 remotes leaves the list and its visibility
                        // as they were, while a later load with 0 remotes after 2 existed clears
                        // the list to 0 items and shows it.
                        if (sensorMap.getREMOTE() != null && (sensorMap.getREMOTE().size() > 0 || listRemote.size() > 0)) {
                            recycleRemote.setVisibility(View.VISIBLE);
                            listRemote = (ArrayList<GetSensorsModel.DataBean.SensorMapBean.REMOTEBean>) response.body().getData().get(0).getSensorMap().getREMOTE();
                            remoteadapter = new HubRemoteSettingAdapter(getActivity(), callRemote, listRemote);
                            recycleRemote.setAdapter(remoteadapter);
                        }

                        // Sirens, motion and contact sensors are replaced whenever the group is
                        // present, even when empty, and their visibility is left to the headers.
                        if (sensorMap.getSIREN() != null) {
                            listSiren = (ArrayList<GetSensorsModel.DataBean.SensorMapBean.SIRENBean>) response.body().getData().get(0).getSensorMap().getSIREN();
                            sirenAdapter = new HubSirenSettingAdapter(getActivity(), callSiren, listSiren);
                            recycleSiren.setAdapter(sirenAdapter);
                        }


                        if (sensorMap.getMOTION() != null) {
                            listMSensor = (ArrayList<GetSensorsModel.DataBean.SensorMapBean.MOTIONBean>) response.body().getData().get(0).getSensorMap().getMOTION();
                            motionAdapter = new HubMSensorSettingAdapter(getActivity(), callMSensor, listMSensor);
                            recycleMotion.setAdapter(motionAdapter);
                        }
                        if (sensorMap.getCONTACT() != null) {
                            listASensor = (ArrayList<GetSensorsModel.DataBean.SensorMapBean.CONTACTBean>) response.body().getData().get(0).getSensorMap().getCONTACT();
                            accessAdapter = new HubASensorSettingAdapter(getActivity(), callASensor, listASensor);
                            recycleAcess.setAdapter(accessAdapter);
                        }


                    } else {
                        CommonUtils.showErrorDialog(mContext, R.string.error_title, response.body().getResponse().getDescription());
                    }
                }
            });

        } else {
            CommonUtils.showErrorDialog(getActivity(), R.string.error_title, getString(R.string.error_internet_na));
        }
    }


    private void switchToHubSetting() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK together with the shared request code triggers a reload; cancelled or
        // other results leave the lists as they are.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case RESULT_BACK:
                        hitApi();
                        break;
                }
                break;
        }
    }
}
