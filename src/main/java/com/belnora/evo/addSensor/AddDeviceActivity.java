/*
 * Screen for registering a sensor device: the user enters a device ID and a name, and the app
 * sends them to the server. The sensor type arrives as the "sensorName" intent extra. onClick
 * checks the fields, hitApi posts them through Retrofit, and on success the activity returns
 * RESULT_OK to its caller and closes.
 */
package com.belnora.evo.addSensor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnora.evo.R;
import com.belnora.evo.customview.MaterialEditText;
import com.belnora.evo.model.GetSensorsModel;
import com.belnora.evo.services.RetrofitClient;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.BaseAppCompatActivity;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddDeviceActivity extends BaseAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.etDeviceId)
    MaterialEditText etDeviceId;
    @BindView(R.id.etDeviceName)
    MaterialEditText etDeviceName;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    private ProgressHUD mProgressHUD;
    /**
     * Set from the "sensorName" extra in onCreateStuff. It may be null when the caller leaves that
     * extra out.
     */
    private String sensorName;

    private void hitApi() {
        Map<String, String> payload = new HashMap<>();
        // mPref is inherited from BaseAppCompatActivity. The stored login is sent with every
        // add-device request.
        payload.put("userName", mPref.getString("unameSave", ""));
        payload.put("password", mPref.getString("passwordSave", ""));
        payload.put("magicKey", "YOUR_MAGIC_KEY");
        payload.put("sensorName", sensorName);
        payload.put("deviceName", etDeviceName.getText().toString().trim());
        payload.put("sensorMacId", etDeviceId.getText().toString().trim());
        // Connectivity is checked before the HUD is shown, so no spinner is left on screen when
        // there is no network.
        if (CommonUtils.isConnectedToInternet(this)) {
            mProgressHUD = ProgressHUD.show(this, null, true, false, null);
            RetrofitClient.getInstance().addDevice(payload).enqueue(new Callback<GetSensorsModel>() {
                @Override
                public void onResponse(Call<GetSensorsModel> call, Response<GetSensorsModel> response) {
                    mProgressHUD.dismiss();
                    // A null body returns with no dialog after the HUD is dismissed.
                    if (response.body() == null) return;
                    if (response.body().getResponse().getStatus().equalsIgnoreCase("SUCCESS")) {

                        // The empty result Intent only tells the caller to refresh; no data is
                        // returned.
                        setResult(RESULT_OK,new Intent());
                        finish();
                        overridePendingTransition(R.anim.stay,R.anim.slide_down_out);
                    } else {
                        CommonUtils.showErrorDialog(AddDeviceActivity.this, R.string.error_title, response.body().getResponse().getDescription());
                    }
                }

                @Override
                public void onFailure(Call<GetSensorsModel> call, Throwable t) {
                    t.printStackTrace();
                    // On transport failure the spinner is dismissed but no error is shown.
                    mProgressHUD.dismiss();
                }
            });
        } else {
            CommonUtils.showErrorDialog(this, R.string.error_title, getString(R.string.error_internet_na));
        }
    }

    private void onCreateStuff() {
        sensorName = getIntent().getStringExtra("sensorName");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnContinue:
                // The ID is checked first, so only one field error is shown at a time. The request
                // is sent only when both fields are non-empty.
                if (TextUtils.isEmpty(etDeviceId.getText().toString())) {
                    etDeviceId.setError(getString(R.string.please_enter_device_id));
                } else if (TextUtils.isEmpty(etDeviceName.getText().toString())) {
                    etDeviceName.setError(getString(R.string.please_enter_device_name));
                } else {
                    hitApi();
                }
                break;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device);
        // Must come before initUI and setOnClickListener, because it fills the @BindView fields
        // they use.
        ButterKnife.bind(this);
        initUI();
        btnContinue.setOnClickListener(this);
        onCreateStuff();
    }


}
