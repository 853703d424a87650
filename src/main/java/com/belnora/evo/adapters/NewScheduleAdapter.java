/*
 * Shows a list of ScheduleModel entries as rows, each with a title, an optional subtitle and an
 * arrow, and forwards row taps to a newScheduleCall callback. Rows whose isUpdate flag is set hide
 * the arrow and answer a tap with a short toast instead of calling back. The adapter reads the
 * caller's list directly for both the count and every bind.
 */
package com.belnora.evo.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnora.evo.R;
import com.belnora.evo.model.ScheduleModel;
import com.belnora.evo.utils.Interfaces;

import java.util.List;

public class NewScheduleAdapter extends RecyclerView.Adapter<NewScheduleAdapter.viewHolder> {
    Interfaces.newScheduleCall click;
    Context mContext;
    List<ScheduleModel> list;
    int type = -1;


    /**
     * list is kept by reference, not copied, and must be non-null because getItemCount calls size
     * on it.
     */
    public NewScheduleAdapter(Context mContext, Interfaces.newScheduleCall click, List<ScheduleModel> list) {
        this.mContext = mContext;
        this.click = click;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.schedule_item_layout, parent, false);
        return new viewHolder(v);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int pos) {
        holder.txtTitle.setText(list.get(pos).name);
        holder.txtSubtitle.setText(list.get(pos).value);
        // An empty or null value hides the subtitle with INVISIBLE rather than GONE, so the row
        // keeps its height. The else branch is needed because holders are recycled and may still
        // carry an earlier row's hidden state.
        if (TextUtils.isEmpty(list.get(pos).value))
            holder.txtSubtitle.setVisibility(View.INVISIBLE);
        else
            holder.txtSubtitle.setVisibility(View.VISIBLE);

        // The arrow follows the same isUpdate flag that blocks editing in the click handler below.
        holder.imgArrow.setVisibility(list.get(pos).isUpdate ? View.INVISIBLE : View.VISIBLE);
        // The listener captures pos at bind time and reads the list at that index when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(pos).isUpdate) {
                    Toast.makeText(mContext, R.string.cannot_edit_day, Toast.LENGTH_SHORT).show();
                }
                else {
                    // item receives the index first, then selected receives the same row's name.
                    click.item(pos);
                    click.selected(list.get(pos).name);
                }
            }
        });

    }

    class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.txtSubtitle)
        TextView txtSubtitle;

        @BindView(R.id.enableSwitch)
        SwitchCompat enableSwitch;

        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView; they stay null until this call runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
