/*
 * Shows one row per ScheduleModel.DataBean day, each with the day's label and a nested list of
 * that day's time slots. The constructor builds a map from short day codes to display names. That
 * map sets the label and is passed, along with the removal callback, to each nested
 * ShowScheduleListTimeAdapter. Taps on a slot reach the ScheduleRemove callback through the nested
 * adapter, and RefereshList swaps the day list and rebinds every row.
 */
package com.belnora.evo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnora.evo.R;
import com.belnora.evo.model.ScheduleModel;
import com.belnora.evo.utils.Interfaces;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowScheduleListAdapter extends RecyclerView.Adapter<ShowScheduleListAdapter.viewHolder> {


    Context mcon;
    List<ScheduleModel.DataBean> data;
    Interfaces.ScheduleRemove remove;
    /**
     * Maps a short day code to its display name, for example daysPre[0] to days[0]. A code that is
     * not in daysPre gives null, which leaves the label empty.
     */
    Map<String, String> dayMap = new HashMap<>();
    ShowScheduleListTimeAdapter timeAdapter;


    public ShowScheduleListAdapter(Context mcon, List<ScheduleModel.DataBean> data, Interfaces.ScheduleRemove remove) {
        this.mcon = mcon;
        this.data = data;
        this.remove = remove;

        // The two arrays are paired by index, so days needs at least as many entries as daysPre or
        // the loop throws ArrayIndexOutOfBoundsException. A repeated code keeps the later name.
        String[] daysPre = mcon.getResources().getStringArray(R.array.daysPre);
        String[] days = mcon.getResources().getStringArray(R.array.days);
        for (int i = 0; i < daysPre.length; i++) {
            dayMap.put(daysPre[i], days[i]);
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mcon).inflate(R.layout.show_schedule_item_day, parent, false);
        return new viewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull final ShowScheduleListAdapter.viewHolder holder, final int pos) {
        holder.txtScheduleDay.setText(dayMap.get(data.get(pos).getDay()));
        // A new nested adapter and layout manager are made on every bind, so a recycled row never
        // shows the slots of the day it held before. The field keeps only the last adapter made.
        timeAdapter = new ShowScheduleListTimeAdapter(mcon, data, pos, remove, dayMap);
        holder.recycleView.setLayoutManager(new LinearLayoutManager(mcon));
        holder.recycleView.setAdapter(timeAdapter);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Replaces the reference without copying and redraws all rows. Nested adapters are rebuilt on
     * rebind and read the new list.
     */
    public void RefereshList(List<ScheduleModel.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();

    }


    class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtScheduleDay)
        TextView txtScheduleDay;

        @BindView(R.id.recycleView)
        RecyclerView recycleView;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
