/*
 * Fills the shared hub sensor row with sirens by sensor name, each under the solar siren icon,
 * with no add-new cell.
 */
package com.belnora.evo.adapters;

import android.content.Context;

import com.belnora.evo.R;
import com.belnora.evo.model.GetSensorsModel.DataBean.SensorMapBean.SIRENBean;
import com.belnora.evo.utils.Interfaces;

import java.util.ArrayList;

public class HubSirenSettingAdapter extends HubSensorSettingAdapter<SIRENBean> {

    public HubSirenSettingAdapter(Context mContext, Interfaces.callback callback, ArrayList<SIRENBean> list) {
        super(mContext, callback, list, R.drawable.btn_settings_solarsiren_default, false);
    }

    @Override
    String getName(SIRENBean item) {
        return item.getSensorName();
    }
}
