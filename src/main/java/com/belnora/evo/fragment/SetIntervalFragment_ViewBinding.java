/*
 * Finds SetIntervalFragment's recyclerView in the given root view and assigns it to the fragment;
 * unbind nulls that field and drops the target.
 */
package com.belnora.evo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnora.evo.R;

public class SetIntervalFragment_ViewBinding implements Unbinder {
  private SetIntervalFragment target;

  public SetIntervalFragment_ViewBinding(SetIntervalFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
        "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SetIntervalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled right after this check, so a repeated unbind fails here.
    this.target = null;

    target.recyclerView = null;
  }
}
