/*
 * Connects HubSettingFragmentNew's view fields to the views in an inflated layout and later
 * releases them. The constructor looks up each id in source, checks that it is the expected type
 * and assigns it straight to the fragment's field; Utils.findRequiredViewAsType fails with an
 * error naming the field when a view is missing. unbind nulls the same fields and drops the
 * target, so the fragment no longer holds the views.
 */
package com.belnora.evo.addSensor;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnora.evo.R;

public class HubSettingFragmentNew_ViewBinding implements Unbinder {
  private HubSettingFragmentNew target;

  public HubSettingFragmentNew_ViewBinding(HubSettingFragmentNew target, View source) {
    this.target = target;

    target.txtHubName = Utils.findRequiredViewAsType(source, R.id.txtHubName, "field 'txtHubName'", TextView.class);
    target.llOffice = Utils.findRequiredViewAsType(source, R.id.llOffice, "field 'llOffice'", LinearLayout.class);
    target.llRemotes = Utils.findRequiredViewAsType(source, R.id.llRemotes, "field 'llRemotes'", LinearLayout.class);
    // recycleView1 to recycleView4 map to the remote, contact, motion and siren lists; the
    // fragment's click and response handling relies on this pairing.
    target.recycleRemote = Utils.findRequiredViewAsType(source, R.id.recycleView1, "field 'recycleRemote'", RecyclerView.class);
    target.llAccessSensors = Utils.findRequiredViewAsType(source, R.id.llAccessSensors, "field 'llAccessSensors'", LinearLayout.class);
    target.recycleAcess = Utils.findRequiredViewAsType(source, R.id.recycleView2, "field 'recycleAcess'", RecyclerView.class);
    target.llMotionSensors = Utils.findRequiredViewAsType(source, R.id.llMotionSensors, "field 'llMotionSensors'", LinearLayout.class);
    target.recycleMotion = Utils.findRequiredViewAsType(source, R.id.recycleView3, "field 'recycleMotion'", RecyclerView.class);
    target.llSiren = Utils.findRequiredViewAsType(source, R.id.llSiren, "field 'llSiren'", LinearLayout.class);
    target.recycleSiren = Utils.findRequiredViewAsType(source, R.id.recycleView4, "field 'recycleSiren'", RecyclerView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    HubSettingFragmentNew target = this.target;
    // A second unbind call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHubName = null;
    target.llOffice = null;
    target.llRemotes = null;
    target.recycleRemote = null;
    target.llAccessSensors = null;
    target.recycleAcess = null;
    target.llMotionSensors = null;
    target.recycleMotion = null;
    target.llSiren = null;
    target.recycleSiren = null;
    target.expandableListView = null;
  }
}
