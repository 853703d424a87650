/*
 * Fills the shared hub sensor row with motion sensors, each named by its sensor name, with no
 * add-new cell.
 */
package com.belnora.evo.adapters;

import android.content.Context;

import com.belnora.evo.R;
import com.belnora.evo.model.GetSensorsModel.DataBean.SensorMapBean.MOTIONBean;
import com.belnora.evo.utils.Interfaces;

import java.util.ArrayList;

public class HubMSensorSettingAdapter extends HubSensorSettingAdapter<MOTIONBean> {

    public HubMSensorSettingAdapter(Context mContext, Interfaces.callback callback, ArrayList<MOTIONBean> list) {
        super(mContext, callback, list, R.drawable.btn_settings_motion_default, false);
    }

    @Override
    String getName(MOTIONBean item) {
        return item.getSensorName();
    }

    @Override
    int getIcon(MOTIONBean item) {
        // Pet-friendly motion sensors get their own icon; all others fall back to the default icon
        // passed to the base constructor.
        return item.isPetFriendly() ? R.drawable.btn_settings_petmotion_default : icon;
    }
}
