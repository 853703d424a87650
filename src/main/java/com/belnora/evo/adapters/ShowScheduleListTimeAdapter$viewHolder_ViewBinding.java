/*
 * Binds the time label and the remove label of one time-slot row into
 * ShowScheduleListTimeAdapter.viewHolder, and nulls both on the single permitted unbind.
 */
package com.belnora.evo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnora.evo.R;

public class ShowScheduleListTimeAdapter$viewHolder_ViewBinding implements Unbinder {
  private ShowScheduleListTimeAdapter.viewHolder target;

  public ShowScheduleListTimeAdapter$viewHolder_ViewBinding(
      ShowScheduleListTimeAdapter.viewHolder target, View source) {
    this.target = target;

    target.txtScheduleTime = Utils.findRequiredViewAsType(source, R.id.txtScheduleTime, "field 'txtScheduleTime'", TextView.class);
    // Like each lookup here, this throws an exception naming the field if txtRemove is missing or
    // is not a TextView.
    target.txtRemove = Utils.findRequiredViewAsType(source, R.id.txtRemove, "field 'txtRemove'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowScheduleListTimeAdapter.viewHolder target = this.target;
    // Thrown when unbind is called again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtScheduleTime = null;
    target.txtRemove = null;
  }
}
