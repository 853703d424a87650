/*
 * Fetches per-day video counts from the web service and shows them two ways: as a descending list
 * of the latest eight days and as a calendar grid. The response's date-to-count object is turned
 * into a sorted date list, which fills both lists. The ascending calendar list is padded with
 * earlier empty days and four later days, then handed to CalendarAdapter. The same list is
 * reversed for the row list. The two lists are owned here, and their adapters hold references to
 * them, so they are refilled in place and followed by notifyDataSetChanged. showCalendarView swaps
 * which view is visible and broadcasts which action bar icon to show.
 */
package com.belnora.evo.video;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnora.evo.R;
import com.belnora.evo.model.DailyVideoItem;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ProgressHUD;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for displaying list of all daily videos.
 */
public class DailyVideoListFragment extends Fragment {
    
    private Context mContext;
    public ListView mLvDailyVideo;
    private GridView mGvCalendar;
    private DailyVideoAdapter mAdapter;
    private CalendarAdapter mCalAdapter;
    
    /**
     * Filled newest first for the row list, and ascending for the calendar list that
     * CalendarAdapter reads directly.
     */
    private ArrayList<DailyVideoItem> mDailyVideoList = new ArrayList<DailyVideoItem>();
    private ArrayList<DailyVideoItem> mCalVideoList = new ArrayList<DailyVideoItem>();
    
    private class DailyVideoAdapter extends BaseAdapter {
        
        private LayoutInflater mInflater;
        
        public DailyVideoAdapter() {
            mInflater = LayoutInflater.from(getActivity());
        }
        
        @Override
        public int getCount() {
            // Always eight rows; rows at or beyond the list size are left with no data set here,
            // and before the first load all of them are.
            return 8;
        }
        
        @Override
        public Object getItem(int position) {
            return mDailyVideoList.get(position);
        }
        
        @Override
        public long getItemId(int position) {
            return position;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled, so the holder is kept as the view's tag and every state below is
            // set or cleared explicitly.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.daily_video_item, null);
                holder = new ViewHolder();
                holder.txtDay = (TextView)convertView.findViewById(R.id.txt_day);
                holder.txtMonth = (TextView)convertView.findViewById(R.id.txt_month);
                holder.txtVideoCount = (TextView)convertView.findViewById(R.id.txt_video_count);
                holder.layoutDate = (LinearLayout)convertView.findViewById(R.id.layout_date);
                holder.imgArrow = (ImageView)convertView.findViewById(R.id.img_arrow);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }
            
            // Only the first row, the newest day, gets the blue date background; the reset to 0
            // removes it from a recycled row.
            if (position == 0) {
                holder.layoutDate.setBackgroundColor(getActivity().getResources().getColor(R.color.primary_blue));
            } else {
                holder.layoutDate.setBackgroundResource(0);
            }
            if (mDailyVideoList.size() != 0 && position < mDailyVideoList.size()) {
                final DailyVideoItem item = mDailyVideoList.get(position); 
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date d;
                try {
                    d = sdf.parse(item.getDate());
                    sdf.applyPattern("dd");
                    holder.txtDay.setText(sdf.format(d));
                    // LLL gives the stand-alone short month name, for a label shown on its own.
                    sdf.applyPattern("LLL");
                    holder.txtMonth.setText(sdf.format(d));
                    String strVideoCount = String.valueOf(item.getVideoCount()) + " " + getActivity().getString(R.string.videos);
                    holder.txtVideoCount.setText(strVideoCount);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                holder.imgArrow.setVisibility(item.getVideoCount() != 0 ? View.VISIBLE : View.INVISIBLE);
                // The listener is cleared on days without videos, or a recycled row would still
                // open the date it showed before.
                if (item.getVideoCount() != 0) {
                    convertView.setOnClickListener(new View.OnClickListener() {
                        
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, DailyVideosActivity.class);
                            intent.putExtra("videoDate", item.getDate());
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    convertView.setOnClickListener(null);
                }
            }
            return convertView;
        }
        
    }
    
    private class ViewHolder {
        TextView txtVideoCount;
        TextView txtDay;
        TextView txtMonth;
        LinearLayout layoutDate;
        ImageView imgArrow;
    }
    
    private void addVideoInfoToList(final JSONObject videoCountObj, final ArrayList<String> dateList, 
            final ArrayList<DailyVideoItem> videoList) {
        // Clearing rather than replacing keeps the list object that an adapter already holds.
        videoList.clear();
        for (int i=0; i<dateList.size(); i++) {
            try {
                final String d = dateList.get(i);
                final DailyVideoItem item = new DailyVideoItem();
                item.setDate(d);
                // A date whose value is not an int throws, and that date is skipped while the rest
                // are still added.
                item.setVideoCount(videoCountObj.getInt(d));
                videoList.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Needs a non-empty mCalVideoList in ascending order, since it reads item 0 as the earliest
     * date and the last item as the latest.
     */
    private void buildCalendarData() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        final DailyVideoItem firstItem = mCalVideoList.get(0);
        try {
            // Pads the front up to 31 days; e.g. 20 items gives total 11, and the loop inserts
            // first-11 to first-1 at indexes 0 to 10 in ascending order. With 31 or more items
            // total is zero or less and nothing is added.
            int total = 31 - mCalVideoList.size();
            for (int i=0; i<total; i++) {
                final DailyVideoItem item = new DailyVideoItem();
                Date d = sdf.parse(firstItem.getDate());
                d = getNewCalendarDate(d, -total+i);
                item.setDate(sdf.format(d));
                item.setVideoCount(0);
                mCalVideoList.add(i, item);
            }
            
            final DailyVideoItem latestItem = mCalVideoList.get(mCalVideoList.size()-1);
            // Appends the four days after the latest, making 35 items when padded, which fills
            // calendar cells 7 to 41.
            for (int i=1; i<5; i++) {
                final DailyVideoItem item = new DailyVideoItem();
                Date d = sdf.parse(latestItem.getDate());
                d = getNewCalendarDate(d, i);
                item.setDate(sdf.format(d));
                // A count of -1 keeps these future days without a marker or click in
                // CalendarAdapter.
                item.setVideoCount(-1);
                mCalVideoList.add(item);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    
    private void buildDailyVideoList(final JSONObject videoCountObj) {
        Iterator<?> videos = videoCountObj.keys();
        final ArrayList<String> dateList = new ArrayList<String>();
        while (videos.hasNext()) {
            String dateStr = (String)videos.next();
            dateList.add(dateStr);
        }
        // The keys are yyyy-MM-dd strings, so a string sort is also a date sort.
        Collections.sort(dateList);
        // Drops the two latest dates (all of them when there are two or fewer).
        if (dateList.size() > 1) dateList.remove(dateList.size()-2);
        if (dateList.size() > 0) dateList.remove(dateList.size()-1);

        // The calendar gets the dates oldest first and is padded before it is notified.
        addVideoInfoToList(videoCountObj, dateList, mCalVideoList);
        if (!mCalVideoList.isEmpty()) buildCalendarData();
        mCalAdapter.notifyDataSetChanged();
        
        // The row list reuses the same dates, newest first.
        Collections.reverse(dateList);
        addVideoInfoToList(videoCountObj, dateList, mDailyVideoList);
        mAdapter.notifyDataSetChanged();
    }
    
    /**
     * Fetches the counts on a background thread and rebuilds both lists on the main thread.
     */
    private class GetDailyVideoCountAsyncTask extends AsyncTask<Void, Integer, String> {
        private ProgressHUD mProgressHUD;
        private CountDownTimer mTimer;
        
        @Override
        protected void onPreExecute() {
            mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
            // The monitor is given 60000 and is cancelled again in onPostExecute.
            mTimer = CommonUtils.monitorSpinner(mContext, mProgressHUD, 60000, this);
        }

        @Override
        protected String doInBackground(Void... params) {
            // The response holds a response.status field, and on success a data array whose first
            // object carries videoCounts, keyed by date.
            return WebService.doGetForResultString(mContext, 
                    "https://api.example/appserver/service/video/getCounts", null);
        }
        
        @Override 
        protected void onPostExecute(String result) {
            mTimer.cancel();
            if (mProgressHUD != null && mProgressHUD.isShowing()) {
                // The spinner is dismissed even when the result is null, which leaves both lists
                // as they were.
                mProgressHUD.dismiss();
            }
            if (result != null) {
                try {
                    final JSONObject jsonObj = new JSONObject(result);
                    JSONObject jsonObject = jsonObj.getJSONObject("response");
                    String resultStatus = jsonObject.getString("status");
                    if (resultStatus.equalsIgnoreCase("SUCCESS")) {
                        final JSONArray data = jsonObj.getJSONArray("data");
                        jsonObject = data.getJSONObject(0);
                        final JSONObject videoCountObj = jsonObject.getJSONObject("videoCounts");
                        buildDailyVideoList(videoCountObj);
                    } else {
                        // A non-SUCCESS status shows the server's description; bad JSON is only
                        // logged.
                        CommonUtils.showErrorDialog(mContext, R.string.error_title, jsonObj.getString("description"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    private Date getNewCalendarDate(Date currentDate, int days) {
        final Calendar c = new GregorianCalendar();
        c.setTime(currentDate);
        // Calendar arithmetic rolls across month and year ends; e.g. March 1 with -1 gives the
        // last day of February.
        c.add(Calendar.DATE, days);
        return c.getTime();
    }
    
    private void initUI(final View rootView) {
        mLvDailyVideo = (ListView)rootView.findViewById(R.id.list_daily_video);
        mAdapter = new DailyVideoAdapter();
        mLvDailyVideo.setAdapter(mAdapter);
        mGvCalendar = (GridView)rootView.findViewById(R.id.grid_view_calendar);
        // The calendar adapter gets the fragment's own list, so later in-place changes reach the
        // grid.
        mCalAdapter = new CalendarAdapter(mContext, mCalVideoList);
        mGvCalendar.setAdapter(mCalAdapter);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set first because initUI and the async task both use mContext.
        mContext = getActivity();
        View rootView = inflater.inflate(R.layout.fragment_daily_video_list, container, false);
        initUI(rootView);
        // Started after initUI, since onPostExecute notifies adapters that initUI creates.
        new GetDailyVideoCountAsyncTask().execute();
        return rootView;
    }
    
    /**
     * Shows either the calendar or the list, never both.
     */
    public void showCalendarView(boolean show) {
        mLvDailyVideo.setVisibility(show? View.GONE: View.VISIBLE);
        mGvCalendar.setVisibility(show? View.VISIBLE: View.GONE);
        
        // Two broadcasts, one per menu item id; each says whether to show or hide that icon, so
        // the calendar icon hides when the calendar shows and the list icon appears.
        Intent i = new Intent("broadcastChangeActionBarIcon");
        // setPackage limits delivery to receivers inside this app's package.
        i.setPackage("com.belnora.evo");
        i.putExtra("message", R.id.menu_calendar);
        i.putExtra("action", show? "hide": "show");
        mContext.sendBroadcast(i);
        i = new Intent("broadcastChangeActionBarIcon");
        i.setPackage("com.belnora.evo");
        i.putExtra("message", R.id.menu_list);
        i.putExtra("action", show? "show": "hide");
        mContext.sendBroadcast(i);
    }
    
}
