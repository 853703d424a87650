/*
 * Looks up the schedule screen's floating action button, list and not-found text by id and stores
 * them in the matching fields of a ScheduleActivity. unbind clears those fields again. The binding
 * keeps a reference to the activity until unbind, which may run only once.
 */
package com.belnora.evo.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnora.evo.R;

public class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  /**
   * Uses the activity's whole window decor view as the root that is searched for the views.
   */
  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleActivity_ViewBinding(ScheduleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted name identifies the field in that error.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.txtnotFound = Utils.findRequiredViewAsType(source, R.id.txtnotFound, "field 'txtnotFound'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleActivity target = this.target;
    // Because target is nulled below, a second unbind call throws here instead of touching a
    // detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.recycleView = null;
    target.txtnotFound = null;
  }
}
