/*
 * Draws hub items as cells that show a label with an icon above it. Subclasses supply the item
 * type and its name, and may override the icon per item. When addNew is set, one extra position
 * equal to list.size() is drawn as the add-new cell. A tap reports the adapter position to
 * callback.item for real items or to callback.addNew for the extra cell.
 */
package com.belnora.evo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnora.evo.R;
import com.belnora.evo.utils.Interfaces;

import java.util.List;

/**
 * Horizontal row of one kind of hub sensor; with addNew a last "add new" cell calls callback.addNew.
 */
public abstract class HubSensorSettingAdapter<T> extends RecyclerView.Adapter<HubSensorSettingAdapter.viewHolder> {
    Context mContext;
    Interfaces.callback callback;
    List<T> list;
    int icon;
    boolean addNew;

    HubSensorSettingAdapter(Context mContext, Interfaces.callback callback, List<T> list, int icon, boolean addNew) {
        this.mContext = mContext;
        this.callback = callback;
        this.list = list;
        this.icon = icon;
        this.addNew = addNew;
    }

    abstract String getName(T item);

    int getIcon(T item) {
        return icon;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.room_setting_item, parent, false);
        return new viewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Example: with addNew and 3 items the count is 4, and position 3 is the add-new cell.
        return addNew ? list.size() + 1 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        // Only position list.size() can be the extra cell, and that position exists only when
        // addNew has added it to the count.
        final boolean isAddNew = position == list.size();
        if (isAddNew) {
            holder.txtHubItem.setText(R.string.add_new);
        } else {
            holder.txtHubItem.setText(getName(list.get(position)));
        }
        // The ternary evaluates getIcon only for real items, so list.get is never called with the
        // add-new position.
        holder.txtHubItem.setCompoundDrawablesWithIntrinsicBounds(0, isAddNew ? R.drawable.btn_add : getIcon(list.get(position)), 0, 0);
        // A new listener is made on each bind and captures this position and cell kind, so a
        // recycled view reports its current item, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAddNew) {
                    callback.addNew(position);
                } else {
                    callback.item(position);
                }
            }
        });
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        TextView txtHubItem;

        viewHolder(@NonNull View itemView) {
            super(itemView);
            txtHubItem = itemView.findViewById(R.id.txtHubItem);
        }
    }
}
