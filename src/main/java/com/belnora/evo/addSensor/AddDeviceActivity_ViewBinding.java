/*
 * Fills the @BindView fields of AddDeviceActivity by looking up their view IDs, and clears them
 * again in unbind. A missing view or a wrong type throws while binding.
 */
package com.belnora.evo.addSensor;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnora.evo.R;
import com.belnora.evo.customview.MaterialEditText;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    // With no explicit root, the window's decor view is used as the view tree to search.
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceActivity_ViewBinding(AddDeviceActivity target, View source) {
    this.target = target;

    target.etDeviceId = Utils.findRequiredViewAsType(source, R.id.etDeviceId, "field 'etDeviceId'", MaterialEditText.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.etDeviceName, "field 'etDeviceName'", MaterialEditText.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", Button.class);
  }

  @Override
  public void unbind() {
    AddDeviceActivity target = this.target;
    // A second call to unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDeviceId = null;
    target.etDeviceName = null;
    target.btnContinue = null;
  }
}
