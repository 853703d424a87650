/*
 * Finds SensorOverrideFragment's expandableListView in the given root view and assigns it.
 * findRequiredViewAsType throws if the id is missing or the view has another type, and unbind
 * clears the field again.
 */
package com.belnora.evo.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnora.evo.R;

public class SensorOverrideFragment_ViewBinding implements Unbinder {
  private SensorOverrideFragment target;

  public SensorOverrideFragment_ViewBinding(SensorOverrideFragment target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView,
        "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    SensorOverrideFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
