/*
 * Fills and clears the toolbar field of HubSettingContainerActivity. The constructor finds the
 * view by R.id.toolbar under the given root and assigns it. unbind nulls the field and may be
 * called only once.
 */
package com.belnora.evo.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnora.evo.R;

public class HubSettingContainerActivity_ViewBinding implements Unbinder {
  private HubSettingContainerActivity target;

  @UiThread
  public HubSettingContainerActivity_ViewBinding(HubSettingContainerActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HubSettingContainerActivity_ViewBinding(HubSettingContainerActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with this id or if that view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HubSettingContainerActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
