package com.belnora.evo.addSensor;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.b.a;

import com.belnora.evo.R;

public class HubSettingDetailFragment_ViewBinding implements Unbinder {
  private HubSettingDetailFragment target;

  public HubSettingDetailFragment_ViewBinding(HubSettingDetailFragment target, View source) {
    this.target = target;

    target.llChangeName = a.c(source, R.id.llChangeName, "field 'llChangeName'", LinearLayout.class);
    target.llDelay = a.c(source, R.id.llDelay, "field 'llDelay'", LinearLayout.class);
    target.llSensorOverride = a.c(source, R.id.llSensorOverride, "field 'llSensorOverride'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HubSettingDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChangeName = null;
    target.llDelay = null;
    target.llSensorOverride = null;
  }
}
