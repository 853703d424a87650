/*
 * Looks up the four child views of one schedule row by id and stores them in the matching fields
 * of NewScheduleAdapter.viewHolder. unbind clears them again. The constructor does the binding,
 * and unbind may run only once per instance.
 */
package com.belnora.evo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnora.evo.R;

public class NewScheduleAdapter$viewHolder_ViewBinding implements Unbinder {
  /**
   * This holds the holder that receives the views. unbind sets it to null, which marks the
   * bindings as cleared.
   */
  private NewScheduleAdapter.viewHolder target;

  public NewScheduleAdapter$viewHolder_ViewBinding(NewScheduleAdapter.viewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source lacks the id or the view has
    // another type, so the row layout must contain all four ids.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSubtitle = Utils.findRequiredViewAsType(source, R.id.txtSubtitle, "field 'txtSubtitle'", TextView.class);
    target.enableSwitch = Utils.findRequiredViewAsType(source, R.id.enableSwitch, "field 'enableSwitch'", SwitchCompat.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewScheduleAdapter.viewHolder target = this.target;
    // A second unbind call ends here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtSubtitle = null;
    target.enableSwitch = null;
    target.imgArrow = null;
  }
}
