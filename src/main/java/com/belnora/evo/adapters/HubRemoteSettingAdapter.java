/*
 * Fills the shared hub sensor row with remotes by sensor name, and because addNew is true it
 * appends a final add-new cell whose tap calls callback.addNew.
 */
package com.belnora.evo.adapters;

import android.content.Context;

import com.belnora.evo.R;
import com.belnora.evo.model.GetSensorsModel.DataBean.SensorMapBean.REMOTEBean;
import com.belnora.evo.utils.Interfaces;

import java.util.ArrayList;

public class HubRemoteSettingAdapter extends HubSensorSettingAdapter<REMOTEBean> {

    public HubRemoteSettingAdapter(Context mContext, Interfaces.callback callback, ArrayList<REMOTEBean> list) {
        super(mContext, callback, list, R.drawable.btn_settings_remote_default, true);
    }

    @Override
    String getName(REMOTEBean item) {
        return item.getSensorName();
    }
}
