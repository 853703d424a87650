/*
 * Binds NewScheduleActivity's recyclerView, btn_save and rootLayout fields by view id within a
 * source view, which the one-argument constructor takes as the window's decor view, and nulls them
 * again on unbind.
 */
package com.belnora.evo.main;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnora.evo.R;

public class NewScheduleActivity_ViewBinding implements Unbinder {
    private NewScheduleActivity target;

    public NewScheduleActivity_ViewBinding(NewScheduleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewScheduleActivity_ViewBinding(NewScheduleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or has another view type, rather
        // than leaving the field null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        NewScheduleActivity target = this.target;
        // unbind works once: it clears target first, so a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.btn_save = null;
        target.rootLayout = null;
    }
}
