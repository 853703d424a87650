/*
 * Shows the videos recorded on the date passed in the videoDate extra. onCreate turns that date
 * into a title such as "3rd Mar" and starts a fetch. The fetch fills mVideoList, keeps an
 * unfiltered copy in mOriginalVideoList, then filters the visible list with the camera, favourite
 * and on-demand choices saved in shared preferences. VideoAdapter holds mVideoList, so that list
 * is always changed in place. onResume rebuilds the visible list from the unfiltered copy, so
 * filters changed in VideoFilterActivity apply when the user returns. Pull to refresh fetches the
 * same date again.
 */
package com.belnora.evo.video;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnora.evo.R;
import com.belnora.evo.model.EventItem;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.BaseAppCompatActivity;
import com.belnora.evo.widgets.ProgressHUD;
import com.belnora.evo.widgets.SimpleItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for displaying list of videos captured on the selected date.
 */
public class DailyVideosActivity extends BaseAppCompatActivity {

    /**
     * Day with ordinal suffix plus short month, used as the action bar title; stays null if the
     * date cannot be parsed.
     */
    private String mTitle;
    /**
     * The raw yyyy-MM-dd date from the intent, reused for every fetch.
     */
    private String mStrDate;
    /**
     * The d LLL form of the date, passed to VideoAdapter.
     */
    private String mDate;
    private TextView mTxtNoVideo;
    private ListView mLvVideos;
    private VideoAdapter mAdapter;
    private ArrayList<EventItem> mVideoList = new ArrayList<>();
    /**
     * Null until the first successful load, which tells onResume whether there is anything to
     * refilter.
     */
    private ArrayList<EventItem> mOriginalVideoList = null;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Copies into destList when one is given and returns that same object, so an adapter holding
     * it keeps seeing the data; only references are copied, and the EventItem objects are shared.
     */
    private static ArrayList<EventItem> cloneArrayList(final ArrayList<EventItem> srcList,
            ArrayList<EventItem> destList) {
        if (destList == null) {
            destList = new ArrayList<EventItem>();
        }
        destList.clear();
        for (final EventItem item : srcList) {
            destList.add(item);
        }
        return destList;
    }

    private class GetVideoByDateAsyncTask extends AsyncTask<String, Integer, String> {

        private ProgressHUD mProgressHUD;
        private CountDownTimer mTimer = null;

        @Override
        protected void onPreExecute() {
            // The first fetch runs from onCreate before initUI, so the layout is still null and
            // the spinner shows; during a pull to refresh the layout's own indicator is used
            // instead.
            if (mSwipeRefreshLayout == null || !mSwipeRefreshLayout.isRefreshing()) {
                mProgressHUD = ProgressHUD.show(DailyVideosActivity.this, null, true, false, null);
                mTimer = CommonUtils.monitorSpinner(DailyVideosActivity.this, mProgressHUD, 60000, this);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            Map<String, String> postParams = new HashMap<String, String>();
            // The date is sent as yyyy-MM-dd 00:00:00 under the key date.
            postParams.put("date", params[0]);
            return WebService.doGetForResultString(DailyVideosActivity.this,
                    "https://api.example/appserver/service/video/getByDate", postParams);
        }

        @Override
        protected void onPostExecute(String result) {
            if (mTimer != null) {
                mTimer.cancel();
            }
            if (result != null) {
                try {
                    final JSONObject jsonObj = new JSONObject(result);
                    JSONObject jsonObject = jsonObj.getJSONObject("response");
                    final String resultStatus = jsonObject.getString("status");
                    if (resultStatus.equalsIgnoreCase("SUCCESS")) {
                        final JSONArray data = jsonObj.getJSONArray("data");
                        // Drop the previous load so a refresh does not duplicate videos
                        mVideoList.clear();
                        for (int i = 0; i < data.length(); i++) {
                            jsonObject = data.getJSONObject(i);
                            final EventItem item = new EventItem();
                            // Position records the item's index in the server's order, before any
                            // filtering.
                            item.setPosition(i);
                            item.setVideoId(jsonObject.getString("archiveRandId"));
                            item.setName(jsonObject.getString("cameraName"));
                            item.setVideoLength(jsonObject.getInt("length"));
                            item.setDate(jsonObject.getString("timezoneCreatedDateFormatted"));
                            item.setThumbnailUrl(jsonObject.getString("thumbnailPath"));
                            item.setArchiveUrl(jsonObject.getString("downloadPath"));
                            item.setIsOnDemand(jsonObject.getBoolean("onDemand"));
                            item.setIsClipSave(jsonObject.getBoolean("clipSave"));
                            item.setIsFavourite(jsonObject.getBoolean("favourite"));
                            item.setIsPlayed(jsonObject.getBoolean("alreadyPlayed"));
                            mVideoList.add(item);
                        }
                        // Keeps an unfiltered copy so filters can later be reapplied without
                        // fetching again.
                        mOriginalVideoList = cloneArrayList(mVideoList, mOriginalVideoList);
                        sortDisplayVideo();
                    } else {
                        CommonUtils.showErrorDialog(DailyVideosActivity.this, R.string.error_title,
                                jsonObj.getString("description"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    } else {
                        mProgressHUD.dismiss();
                    }
                }
            }
            // Ends whichever indicator onPreExecute chose: the refresh indicator if it is running,
            // otherwise the spinner.
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                mProgressHUD.dismiss();
            }
        }
    }

    private void setupFilter() {
        final Intent intent = new Intent(this, VideoFilterActivity.class);
        startActivity(intent);
    }

    /**
     * Filters rather than sorts: removes from mVideoList, in place, every video the saved filter
     * excludes, then refreshes the list and the empty message.
     */
    private void sortDisplayVideo() {
        SharedPreferences prefs = getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        String unameSave = prefs.getString("unameSave", "");
        // Filters are stored per saved user name, so each user sees their own selection.
        String VIDEO_FILTER_UNAME = "savedFilterSelections" + unameSave;
        String filterInfo = prefs.getString(VIDEO_FILTER_UNAME, null);
        // With no saved filter, all fetched videos stay and the empty message is left as it was.
        if (filterInfo == null) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        final ArrayList<SimpleItem> camList = new ArrayList<>();
        boolean isFavOn = false;
        boolean isODOn = false;
        try {
            final JSONObject filter = new JSONObject(filterInfo);
            final JSONArray cameraList = filter.getJSONArray("cameraList");
            for (int i = 0; i < cameraList.length(); i++) {
                final JSONObject jsonObj = cameraList.getJSONObject(i);
                camList.add(new SimpleItem(jsonObj.getString("cameraName"), jsonObj.getBoolean("value")));
            }
            isFavOn = filter.getBoolean("favouriteVideos");
            // If parsing fails partway, the cameras read so far still apply and any flag not yet
            // read stays false.
            isODOn = filter.getBoolean("onDemendVideos");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Walks backwards so a removal never shifts an index the loop has still to visit.
        for (int i = mVideoList.size() - 1; i >= 0; i--) {
            final EventItem item = mVideoList.get(i);
            // With the favourite switch on, a non-favourite video is removed whatever its camera;
            // the on-demand switch works the same way.
            if ((isFavOn && !item.isFavourite()) || (isODOn && !item.isOnDemand())) {
                mVideoList.remove(i);
                continue;
            }
            for (int j = 0; j < camList.size(); j++) {
                final SimpleItem camSelection = camList.get(j);
                // Cameras match by name, ignoring case; a camera missing from the saved list is
                // kept, and only a matching entry switched off removes the video.
                if (item.getName().equalsIgnoreCase(camSelection.getName())) {
                    if (!camSelection.isSwitchOn()) {
                        mVideoList.remove(i);
                        break;
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        // The no-video message replaces the list when the filter leaves nothing.
        mTxtNoVideo.setVisibility(mVideoList.size() == 0 ? View.VISIBLE : View.GONE);
        mLvVideos.setVisibility(mVideoList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initUI() {
        super.initUI();
        mTxtNoVideo = (TextView)findViewById(R.id.txt_no_video);
        final View viewGrayOut = findViewById(R.id.view_gray_out);
        mLvVideos = (ListView)findViewById(R.id.list_video);
        // The adapter holds mVideoList itself, so later in-place changes reach it after
        // notifyDataSetChanged.
        mAdapter = new VideoAdapter(this, mVideoList, false, mDate, viewGrayOut);
        mLvVideos.setAdapter(mAdapter);
        // mTitle is set in onCreate before initUI is called.
        mActionBar.setTitle(mTitle);

        mSwipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_refresh_daily_video);
        // Make pull-down-to-refresh action works
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Fetches the same date again; onPostExecute clears the list before refilling it.
                new GetVideoByDateAsyncTask().execute(mStrDate + " 00:00:00");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_videos);
        // Throws if the activity is started without extras; both adapters that open this screen
        // pass videoDate.
        mStrDate = getIntent().getExtras().getString("videoDate");
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d;
        try {
            d = sdf.parse(mStrDate);
            sdf.applyPattern("d LLL");
            mDate = sdf.format(d);
            // d LLL yields the day number and the short month separated by a space, so the two
            // tokens split them apart.
            StringTokenizer tokens = new StringTokenizer(mDate, " ");
            final String strDay = tokens.nextToken();
            final String strMonth = tokens.nextToken();
            final int day = Integer.valueOf(strDay);
            String strDate = strDay;
            // 11, 12 and 13 take th; the others follow their last digit, e.g. 21 gives 21st, 22
            // gives 22nd and 12 gives 12th.
            if (day >= 11 && day <= 13) {
                strDate += "th";
            } else {
                switch(day%10) {
                case 1:
                    strDate += "st";
                    break;
                case 2:
                    strDate += "nd";
                    break;
                case 3:
                    strDate += "rd";
                    break;
                default:
                    strDate += "th";
                    break;
                }
            }
            mTitle = strDate + " " + strMonth;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Started before initUI, which is why onPreExecute checks the refresh layout for null.
        new GetVideoByDateAsyncTask().execute(mStrDate + " 00:00:00");
        initUI();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_daily_video, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id) {
        case android.R.id.home:
            finish();
            break;
        // Opens the filter screen; its choices are applied in onResume when this activity returns
        // to the front.
        case R.id.menu_filter:
            setupFilter();
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on first start; afterwards it restores every fetched video into the same list
        // object, then filters again with the current saved settings.
        if (mOriginalVideoList != null) {
            mVideoList = cloneArrayList(mOriginalVideoList, mVideoList);
            sortDisplayVideo();
        }
    }
}
