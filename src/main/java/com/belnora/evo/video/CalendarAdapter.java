/*
 * Draws a 42-cell calendar grid from a list of consecutive daily video counts that
 * DailyVideoListFragment builds and shares. Cells 0 to 6 are weekday headings taken from the first
 * seven items, and cells 7 to 41 show the day of month of items 0 to 34. So a non-empty list must
 * hold at least 35 items. Days with videos show a marker and open DailyVideosActivity for their
 * date. Cell 37 is highlighted and the cells after it are dimmed.
 */
package com.belnora.evo.video;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnora.evo.R;
import com.belnora.evo.model.DailyVideoItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CalendarAdapter extends BaseAdapter {
    
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The same list object the fragment fills in place; this adapter only reads it, so new data
     * shows after notifyDataSetChanged.
     */
    private ArrayList<DailyVideoItem>  mCalVideoList;
    
    private class ViewHolder {
        TextView txtDay;
        ImageView imgBgToday;
        ImageView imgHasVideo;
    }
    
    public CalendarAdapter(Context context, ArrayList<DailyVideoItem> calVideoList) {
        mCalVideoList = calVideoList;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }
    
    @Override
    public int getCount() {
        // Fixed at six rows of seven whatever the list size: one heading row plus 35 day cells.
        return 42;
    }
    
    @Override
    public Object getItem(int position) {
        return mCalVideoList.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call, so listeners, visibility and colours set for one
        // position never carry over to another.
        ViewHolder holder = new ViewHolder();
        convertView = mInflater.inflate(R.layout.calendar_item, null);
        holder.txtDay = (TextView)convertView.findViewById(R.id.txt_day);
        holder.imgHasVideo = (ImageView)convertView.findViewById(R.id.img_has_video);
        holder.imgBgToday = (ImageView)convertView.findViewById(R.id.img_bg_today);
        if (mCalVideoList.size() != 0) {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d;
            // Heading row: the items are consecutive days, so items n and n+7 share a weekday and
            // the weekdays of items 0 to 6 label the columns; e.g. item 7 sits in cell 14, column
            // 0, under item 0's weekday.
            if (position < 7) {
                final DailyVideoItem item = mCalVideoList.get(position);
                try {
                    d = sdf.parse(item.getDate());
                    sdf.applyPattern("EEE");
                    holder.txtDay.setText(sdf.format(d));
                    holder.txtDay.setAlpha(0.5f);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                holder.imgHasVideo.setVisibility(View.INVISIBLE);
            } else {
                // Day cells are offset by the seven headings, so cell 7 shows item 0 and cell 41
                // shows item 34.
                final DailyVideoItem item = mCalVideoList.get(position-7);
                try {
                    d = sdf.parse(item.getDate());
                    sdf.applyPattern("d");
                    holder.txtDay.setText(sdf.format(d));
                    // Cells 38 to 41 hold the four days after the latest kept date, which the
                    // fragment adds with a count of -1.
                    if (position >= 38) {
                        holder.txtDay.setAlpha(0.5f);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Both a count of 0 and the -1 of padding days leave the marker hidden.
                holder.imgHasVideo.setVisibility(item.getVideoCount() > 0? View.VISIBLE: View.INVISIBLE);
                // Today
                if (position == 37) {
                    // When the fragment pads the list to 31 days, cell 37 shows item 30, the
                    // latest kept date.
                    holder.imgBgToday.setVisibility(View.VISIBLE);
                    holder.txtDay.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                
                // Only days with videos are clickable; the listener captures this cell's item, so
                // a tap passes its yyyy-MM-dd date as the videoDate extra.
                if (item.getVideoCount() > 0) {
                    convertView.setEnabled(true);
                    convertView.setOnClickListener(new View.OnClickListener() {
                        
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, DailyVideosActivity.class);
                            intent.putExtra("videoDate", item.getDate());
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    convertView.setEnabled(false);
                }
            }
        } else {
            // With no data yet, every cell stays blank and disabled until the fragment fills the
            // list and notifies.
            convertView.setEnabled(false);
        }
        return convertView;
    }
    
}
