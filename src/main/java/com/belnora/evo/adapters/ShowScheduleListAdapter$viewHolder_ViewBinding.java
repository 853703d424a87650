/*
 * Attaches the day label and the nested RecyclerView of one day row to
 * ShowScheduleListAdapter.viewHolder by id. unbind clears both references and may run only once.
 */
package com.belnora.evo.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnora.evo.R;

public class ShowScheduleListAdapter$viewHolder_ViewBinding implements Unbinder {
  private ShowScheduleListAdapter.viewHolder target;

  public ShowScheduleListAdapter$viewHolder_ViewBinding(ShowScheduleListAdapter.viewHolder target,
      View source) {
    this.target = target;

    target.txtScheduleDay = Utils.findRequiredViewAsType(source, R.id.txtScheduleDay, "field 'txtScheduleDay'", TextView.class);
    // Throws an exception naming recycleView if the row layout has no RecyclerView under that id.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowScheduleListAdapter.viewHolder target = this.target;
    // Reached on a second unbind, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtScheduleDay = null;
    target.recycleView = null;
  }
}
