/*
 * Links the interval row holder's txtInterval field to its TextView when the holder is built, and
 * nulls it on unbind. The lookup fails at once if the row layout lacks that id or has the wrong
 * view type. A second unbind throws because target is cleared first.
 */
package com.belnora.evo.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnora.evo.R;

public class SetIntervalFragment$SetIntervalAdapter$viewHolder_ViewBinding implements Unbinder {
  private SetIntervalFragment.SetIntervalAdapter.viewHolder target;

  public SetIntervalFragment$SetIntervalAdapter$viewHolder_ViewBinding(SetIntervalFragment.SetIntervalAdapter.viewHolder target,
      View source) {
    this.target = target;

    target.txtInterval = Utils.findRequiredViewAsType (source, R.id.txtInterval,
        "field 'txtInterval'", TextView.class);
  }

  @Override
  public void unbind() {
    SetIntervalFragment.SetIntervalAdapter.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInterval = null;
  }
}
