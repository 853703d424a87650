/*
 * Fills the shared hub sensor row with contact sensors, each shown by its sensor name under the
 * contact icon, with no add-new cell appended.
 */
package com.belnora.evo.adapters;

import android.content.Context;

import com.belnora.evo.R;
import com.belnora.evo.model.GetSensorsModel.DataBean.SensorMapBean.CONTACTBean;
import com.belnora.evo.utils.Interfaces;

import java.util.ArrayList;

public class HubASensorSettingAdapter extends HubSensorSettingAdapter<CONTACTBean> {

    public HubASensorSettingAdapter(Context mContext, Interfaces.callback callback, ArrayList<CONTACTBean> list) {
        super(mContext, callback, list, R.drawable.btn_settings_contact_default, false);
    }

    @Override
    String getName(CONTACTBean item) {
        return item.getSensorName();
    }
}
