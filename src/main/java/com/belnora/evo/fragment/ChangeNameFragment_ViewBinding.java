/*
 * Links ChangeNameFragment's two @BindView fields to views in its inflated layout and clears them
 * again on unbind. BaseFragment.onCreateView reaches this class through ButterKnife.bind. Each
 * lookup requires the id to exist with the given type, so a missing or mismatched view fails at
 * bind time.
 */
package com.belnora.evo.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnora.evo.R;
import com.belnora.evo.customview.MaterialEditText;

public class ChangeNameFragment_ViewBinding implements Unbinder {
  private ChangeNameFragment target;

  public ChangeNameFragment_ViewBinding(ChangeNameFragment target,
      View source) {
    this.target = target;

    target.etDeviceName = Utils.findRequiredViewAsType (source, R.id.etDeviceName,
        "field 'etDeviceName'", MaterialEditText.class);
    target.btnContinue = Utils.findRequiredViewAsType (source, R.id.btnContinue,
        "field 'btnContinue'", Button.class);
  }

  @Override
  public void unbind() {
    ChangeNameFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDeviceName = null;
    target.btnContinue = null;
  }
}
