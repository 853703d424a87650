/*
 * Binds the picker dialog's title, wheel and buttons to its fields with ButterKnife's
 * required-view lookups, and clears them on unbind.
 */
package com.belnora.evo.customview;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnora.evo.R;
import com.belnora.evo.utils.time_picker.LoopView;

public class Picker_ViewBinding implements Unbinder {
  private Picker target;

  /**
   * Views are looked up from the dialog window's decor view, so the content view must be set
   * first.
   */
  public Picker_ViewBinding(Picker target) {
    this(target, target.getWindow().getDecorView());
  }

  public Picker_ViewBinding(Picker target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The lookup checks that the view is a LoopView, so a layout using another wheel class fails
    // here.
    target.loopview = Utils.findRequiredViewAsType(source, R.id.loopview, "field 'loopview'", LoopView.class);
    target.btOk = Utils.findRequiredViewAsType(source, R.id.btOk, "field 'btOk'", Button.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.btCancel, "field 'btCancel'", Button.class);
  }

  @Override
  public void unbind() {
    Picker target = this.target;
    // A second unbind fails at once, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.loopview = null;
    target.btOk = null;
    target.btCancel = null;
  }
}
