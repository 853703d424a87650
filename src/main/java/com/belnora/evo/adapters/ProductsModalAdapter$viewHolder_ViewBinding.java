/*
 * Binds the name and bullet TextViews of one product row into ProductsModalAdapter.viewHolder by
 * id, and nulls them on the single allowed unbind.
 */
package com.belnora.evo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnora.evo.R;

public class ProductsModalAdapter$viewHolder_ViewBinding implements Unbinder {
  private ProductsModalAdapter.viewHolder target;

  public ProductsModalAdapter$viewHolder_ViewBinding(ProductsModalAdapter.viewHolder target,
      View source) {
    this.target = target;

    target.tvProductModalName = Utils.findRequiredViewAsType(source, R.id.tvProductModalName, "field 'tvProductModalName'", TextView.class);
    // The field blackBullet is filled from the view with id bullet, so here the field name and the
    // id differ.
    target.blackBullet = Utils.findRequiredViewAsType(source, R.id.bullet, "field 'blackBullet'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductsModalAdapter.viewHolder target = this.target;
    // Thrown on a repeated unbind, after the first call has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductModalName = null;
    target.blackBullet = null;
  }
}
