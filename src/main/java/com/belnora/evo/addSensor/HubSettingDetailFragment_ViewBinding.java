/*
 * Fills the three row fields of HubSettingDetailFragment from a given root view, and clears them
 * in unbind. If a row is missing or has the wrong type, binding throws.
 */
package com.belnora.evo.addSensor;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnora.evo.R;

public class HubSettingDetailFragment_ViewBinding implements Unbinder {
  private HubSettingDetailFragment target;

  /**
   * The caller supplies the inflated fragment view as source; there is no constructor that uses a
   * window's decor view.
   */
  public HubSettingDetailFragment_ViewBinding(HubSettingDetailFragment target, View source) {
    this.target = target;

    target.llChangeName = Utils.findRequiredViewAsType(source, R.id.llChangeName, "field 'llChangeName'", LinearLayout.class);
    target.llDelay = Utils.findRequiredViewAsType(source, R.id.llDelay, "field 'llDelay'", LinearLayout.class);
    target.llSensorOverride = Utils.findRequiredViewAsType(source, R.id.llSensorOverride, "field 'llSensorOverride'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HubSettingDetailFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChangeName = null;
    target.llDelay = null;
    target.llSensorOverride = null;
  }
}
