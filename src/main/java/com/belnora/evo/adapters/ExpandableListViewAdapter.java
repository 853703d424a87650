/*
 * Backs an expandable list with two parallel lists: groupList holds each group's header text, and
 * childList at the same index holds that group's Sensor rows. Views are inflated once and then
 * reused through convertView. Each child row shows the sensor name and a switch whose checked
 * state is taken from isOnline. The adapter keeps the caller's list objects, so the caller edits
 * them in place and then calls notifyDataSetChanged.
 */
package com.belnora.evo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.belnora.evo.R;
import com.belnora.evo.model.Sensor;

import java.util.List;

/**
 * Sensors grouped by kind, each with a switch on while the sensor is active. A switch tap goes to
 * clickListener with the switch tagged by its Sensor.
 */
public class ExpandableListViewAdapter extends BaseExpandableListAdapter {
    Context mContext;
    View.OnClickListener clickListener;
    List<String> groupList;
    /**
     * Must stay index-aligned with groupList: childList.get(i) holds the rows under header i, and
     * both lists need the same size.
     */
    List<List<Sensor>> childList;

    public ExpandableListViewAdapter(Context mContext, View.OnClickListener clickListener, List<String> groupList, List<List<Sensor>> childList) {
        this.mContext = mContext;
        this.clickListener = clickListener;
        this.groupList = groupList;
        this.childList = childList;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they shift whenever the lists change; returning false tells
        // the list not to rely on them across updates.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.expandable_goup_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txt_header)).setText(groupList.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.simple_item, parent, false);
        }
        Sensor sensor = childList.get(groupPosition).get(childPosition);
        ((TextView) convertView.findViewById(R.id.txt_item_name)).setText(sensor.getSensorName());
        SwitchCompat switchItem = convertView.findViewById(R.id.switch_item);
        switchItem.setVisibility(View.VISIBLE);
        // The switch is set from the model on every bind, so a notifyDataSetChanged redraws it
        // from isOnline whatever the user last toggled.
        switchItem.setChecked(sensor.isOnline());
        // Tagging the Sensor lets one shared click listener know which row's switch was tapped
        // without looking up positions.
        switchItem.setTag(sensor);
        switchItem.setOnClickListener(clickListener);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows themselves are not selectable; the only interaction is through the switch.
        return false;
    }
}
