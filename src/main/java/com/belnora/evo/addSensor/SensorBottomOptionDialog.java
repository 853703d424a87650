/*
 * Shows a sensor's options as a dialog-styled activity pinned to the bottom of the screen, with
 * disable, rename and delete rows. The intent's "type" picks which sensor bean is read from
 * "extras" and whether the disable row is shown. Tapping the disable row sends a request with the
 * stored credentials and that sensor's MAC and name, and reports a non-SUCCESS reply in an error
 * dialog. onCreate must run its steps in order: the screen size is read before the window is
 * sized, and views are bound before listeners and visibility are set.
 */
package com.belnora.evo.addSensor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnora.evo.R;
import com.belnora.evo.model.GetSensorsModel;
import com.belnora.evo.services.RetrofitClient;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SensorBottomOptionDialog extends Activity implements View.OnClickListener {
    /**
     * Only the bean that matches type is filled from the intent; the other three stay null, so
     * onClick reads only the bean for the current type.
     */
    GetSensorsModel.DataBean.SensorMapBean.REMOTEBean remoteBean;
    GetSensorsModel.DataBean.SensorMapBean.SIRENBean sirenBean;
    GetSensorsModel.DataBean.SensorMapBean.CONTACTBean contactBean;
    GetSensorsModel.DataBean.SensorMapBean.MOTIONBean motionBean;

    /**
     * 2 is a remote, 3 a siren, 4 a contact and 5 a motion sensor; a missing extra gives 0, which
     * matches no case.
     */
    int type;
    @BindView(R.id.txtSensorId)
    TextView txtSensorId;
    @BindView(R.id.llDisable)
    LinearLayout llDisable;
    @BindView(R.id.txtDisable)
    TextView txtDisable;
    @BindView(R.id.llRename)
    LinearLayout llRename;
    @BindView(R.id.llDelete)
    LinearLayout llDelete;
    @BindView(R.id.veiwLine)
    View veiwLine;
    private ProgressHUD mProgressHUD;
    int mScreenwidth;
    int mScreenheight;
    public SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        setFinishOnTouchOutside(true);
        setContentView(R.layout.sensor_option_dialog);
        getDefaults();
        // getDefaults has just filled the screen size; without it both would be 0. Example: on a
        // 1080x2340 display the window becomes 1080x1170.
        getWindow().setLayout(mScreenwidth, (int) (mScreenheight * 0.5));
        // Binding must come after setContentView and before oncreateStuff, which uses the bound
        // rows.
        ButterKnife.bind(this);
        oncreateStuff();
    }

    private void oncreateStuff() {
        type = getIntent().getIntExtra("type", 0);
        llDelete.setOnClickListener(this);
        llRename.setOnClickListener(this);
        llDisable.setOnClickListener(this);

        switch (type) {
            case 2:
                remoteBean = getIntent().getParcelableExtra("extras");
                // Remotes cannot be disabled here, so the row and the divider above it are hidden
                // together.
                llDisable.setVisibility(View.GONE);
                veiwLine.setVisibility(View.GONE);
                break;
            case 3:
                sirenBean = getIntent().getParcelableExtra("extras");
                break;
            case 4:
                contactBean = getIntent().getParcelableExtra("extras");
                break;
            case 5:
                motionBean = getIntent().getParcelableExtra("extras");
                break;
        }
    }

    /**
     * Also sets pref, which hitEnableApi reads, so this must run in onCreate before any click can
     * arrive.
     */
    void getDefaults() {
        pref = getSharedPreferences("EVO_Pref", MODE_PRIVATE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenwidth = displayMetrics.widthPixels;
        mScreenheight = displayMetrics.heightPixels;
    }

    /**
     * Stored credentials default to empty strings when they are missing. The request goes to the
     * disableDevice endpoint, and the progress HUD blocks the screen until a response or failure
     * arrives.
     */
    public void hitEnableApi(String sensorMacId, String deviceName) {
        Map<String, String> map = new HashMap<>();
        map.put("userName", pref.getString("unameSave", ""));
        map.put("password", pref.getString("passwordSave", ""));
        map.put("magicKey", "YOUR_MAGIC_KEY");
        map.put("sensorMacId", sensorMacId);
        map.put("deviceName", deviceName);

        if (CommonUtils.isConnectedToInternet(this)) {
            mProgressHUD = ProgressHUD.show(this, null, true, false, null);
            Call<GetSensorsModel> call = RetrofitClient.getInstance().disableDevice(map);
            call.enqueue(new Callback<GetSensorsModel>() {
                @Override
                public void onResponse(Call<GetSensorsModel> call, Response<GetSensorsModel> response) {
                    mProgressHUD.dismiss();
                    // A reply with no parsed body is dropped with no message shown.
                    if (response.body() == null) return;
                    // The status is compared without regard to case; any other value shows the
                    // server's description.
                    if (!response.body().getResponse().getStatus().equalsIgnoreCase("SUCCESS")) {
                        CommonUtils.showErrorDialog(SensorBottomOptionDialog.this, R.string.error_title, response.body().getResponse().getDescription());
                    }
                }

                @Override
                public void onFailure(Call<GetSensorsModel> call, Throwable t) {
                    t.printStackTrace();
                    mProgressHUD.dismiss();
                }
            });
        } else {
            // With no connection, no request is made and only the offline message is shown.
            CommonUtils.showErrorDialog(this, R.string.error_title, getString(R.string.error_internet_na));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the disable row is handled here; clicks on rename and delete reach no case.
        switch (v.getId()) {
            case R.id.llDisable:
                // Type 2 has no case, which matches its hidden disable row.
                switch (type) {
                    case 3:
                        hitEnableApi(sirenBean.getMac(), sirenBean.getSensorName());
                        break;
                    case 4:
                        hitEnableApi(contactBean.getMac(), contactBean.getSensorName());
                        break;
                    case 5:
                        hitEnableApi(motionBean.getMac(), motionBean.getSensorName());
                        break;
                }
                break;
        }
    }
}
