/*
 * Lists the time slots of one day, chosen by index from the shared day list, as "start:00 -
 * end:00" rows. Tapping a row packs that slot and its day into a string map and passes the map to
 * the ScheduleRemove callback. The slot list is read once when the adapter is built, so a new day
 * list needs a new adapter; the parent day adapter makes one on each bind.
 */
package com.belnora.evo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnora.evo.R;
import com.belnora.evo.model.ScheduleModel;
import com.belnora.evo.utils.Interfaces;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ShowScheduleListTimeAdapter extends RecyclerView.Adapter<ShowScheduleListTimeAdapter.viewHolder> {

    Context mcon;
    List<ScheduleModel.DataBean> data;
    List<ScheduleModel.DataBean.TimingBean> timing;
    int dayPos;
    Interfaces.ScheduleRemove remove;
    /**
     * The initial empty map is replaced by the constructor argument, so this adapter shares the
     * parent's day-name map rather than holding its own.
     */
    Map<String, String> dayMap = new HashMap<>();

    public ShowScheduleListTimeAdapter(Context mcon, List<ScheduleModel.DataBean> data, int pos,
                                       Interfaces.ScheduleRemove remove, Map<String, String> dayMap) {
        this.mcon = mcon;
        this.data = data;
        this.dayPos = pos;
        this.remove = remove;
        this.dayMap = dayMap;

        // pos must be a valid index into data. The timing list is taken by reference and sets
        // getItemCount.
        timing = data.get(pos).getTiming();

    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mcon).inflate(R.layout.show_schedule_item_time, viewGroup, false);
        return new viewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int position) {

        // The stored start and end values get ":00" appended. For a start of "9" and an end of
        // "17" the row reads "9:00 - 17:00". A null value shows as "null:00".
        String st = timing.get(position).getStartTime() + ":00";
        String et = timing.get(position).getEndTime() + ":00";

        viewHolder.txtScheduleTime.setText(st + " - " + et);

        // The tap listens on the whole row, not on txtRemove, and uses dayPos and position as
        // captured at bind time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keys are day, fullday, id, startTime and endTime. Times go in without the ":00"
                // suffix, id is converted with String.valueOf, and fullday is null if the day code
                // has no entry in dayMap.
                Map<String, String> map = new HashMap<>();
                map.put("day", data.get(dayPos).getDay());
                map.put("fullday", dayMap.get(data.get(dayPos).getDay()));
                map.put("id", String.valueOf(timing.get(position).getId()));
                map.put("startTime", timing.get(position).getStartTime());
                map.put("endTime", timing.get(position).getEndTime());

                remove.remove(map);
            }
        });
    }

    @Override
    public int getItemCount() {
        return timing.size();
    }


    class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtScheduleTime)
        TextView txtScheduleTime;


        @BindView(R.id.txtRemove)
        TextView txtRemove;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
