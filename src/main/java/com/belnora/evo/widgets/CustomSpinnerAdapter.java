/*
 * ArrayAdapter for spinners whose first entry is a placeholder: the entry still shows in the
 * closed spinner but is hidden from the drop-down list.
 */
package com.belnora.evo.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomSpinnerAdapter extends ArrayAdapter<String> {

    public CustomSpinnerAdapter(Context context, int resource, ArrayList<String> items) {
        super(context, resource, items);
    }

    public CustomSpinnerAdapter(Context context, int resource, String[] items) {
        super(context, resource, items);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view;

        // Position 0 still takes a slot in the list, so it is returned as an empty, zero-height
        // GONE view rather than skipped. Positions 1 and above use the normal layout.
        if (position == 0) {
            TextView tv = new TextView(getContext());
            tv.setHeight(0);
            tv.setVisibility(View.GONE);
            view = tv;
        } else {
            // Pass convertView as null to prevent reuse of special case views
            view = super.getDropDownView(position, null, parent);
        }
        return view;
    }


}
