/*
 * Connects the three views that LocationRecordingActivity marks with @BindView to its fields by
 * ID, and clears them again later. The one-argument constructor searches the activity's decor
 * view. The required lookups fail, naming the given field, when a view is missing or has the wrong
 * type. unbind sets the fields to null and throws if it is called a second time.
 */
package com.belnora.evo.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnora.evo.R;

public class LocationRecordingActivity_ViewBinding implements Unbinder {
    private LocationRecordingActivity target;

    public LocationRecordingActivity_ViewBinding(LocationRecordingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationRecordingActivity_ViewBinding(final LocationRecordingActivity target, View source) {
        this.target = target;

        target.disclosureLayout = Utils.findRequiredView(source, R.id.disclosureLayout,
                "field 'disclosureLayout'");
        target.btAllow = Utils.findRequiredViewAsType(source, R.id.btAllow, "field 'btAllow'", Button.class);
        target.btClose = Utils.findRequiredViewAsType(source, R.id.btClose, "field 'btClose'", TextView.class);
    }

    @Override
    public void unbind() {
        LocationRecordingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.disclosureLayout = null;
        target.btAllow = null;
        target.btClose = null;
    }
}
