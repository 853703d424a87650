/*
 * Binds the option dialog's layout views to its fields and clears them again, using ButterKnife's
 * required-view lookups, which fail when an id is missing or a view has the wrong type.
 */
package com.belnora.evo.addSensor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnora.evo.R;

public class SensorBottomOptionDialog_ViewBinding implements Unbinder {
  private SensorBottomOptionDialog target;

  /**
   * Without an explicit source view, views are looked up from the activity window's decor view, so
   * setContentView must already have run.
   */
  public SensorBottomOptionDialog_ViewBinding(SensorBottomOptionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SensorBottomOptionDialog_ViewBinding(SensorBottomOptionDialog target, View source) {
    this.target = target;

    target.txtSensorId = Utils.findRequiredViewAsType(source, R.id.txtSensorId, "field 'txtSensorId'", TextView.class);
    target.llDisable = Utils.findRequiredViewAsType(source, R.id.llDisable, "field 'llDisable'", LinearLayout.class);
    target.txtDisable = Utils.findRequiredViewAsType(source, R.id.txtDisable, "field 'txtDisable'", TextView.class);
    target.llRename = Utils.findRequiredViewAsType(source, R.id.llRename, "field 'llRename'", LinearLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    // The divider is bound as a plain View, so no type check is made for it.
    target.veiwLine = Utils.findRequiredView(source, R.id.veiwLine, "field 'veiwLine'");
  }

  @Override
  public void unbind() {
    SensorBottomOptionDialog target = this.target;
    // A second unbind fails at once instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSensorId = null;
    target.llDisable = null;
    target.txtDisable = null;
    target.llRename = null;
    target.llDelete = null;
    target.veiwLine = null;
  }
}
