/*
 * Fetches the user's favourite videos from a web service and shows them in a list, with a "no
 * video" label when the server returns none. A fetch starts on every resume and on each
 * pull-to-refresh. Each fetch parses the JSON into EventItem objects inside a list shared with the
 * VideoAdapter, then notifies the adapter. A load flag is cleared before each fetch and set once
 * its result is handled, so the parent pager can ask for a progress spinner only while a fetch is
 * pending. The spinner and swipe indicator are closed after every result, whether or not parsing
 * succeeded.
 */
package com.belnora.evo.video;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnora.evo.R;
import com.belnora.evo.model.EventItem;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavouriteVideosFragment extends Fragment {
    private Context mContext;
    /**
     * The VideoAdapter holds this same list instance, so it is cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<EventItem> mVideoList = new ArrayList<>();
    private ListView mLvFavourites;
    private VideoAdapter mAdapter;
    private TextView mTxtNoVideo;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * False from onPreExecute until the end of onPostExecute. It also starts false, so a spinner
     * can be requested before the first fetch has run.
     */
    private boolean bLoadFinish;
    /**
     * The last spinner shown by showSpinnerIfLoading; every finished fetch dismisses it if it is
     * set.
     */
    private ProgressHUD mProgressHUD = null;

    public FavouriteVideosFragment() {
    }

    /**
     * Called by the parent pager when the favourites tab is selected. It shows a spinner only
     * while a fetch is in progress, and it needs mContext, so onCreateView must have run.
     */
    public void showSpinnerIfLoading() {
        if (!bLoadFinish) {
            mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This context is shared by the adapter, the web call and the spinner.
        mContext = getActivity();
        View rootView = inflater.inflate(R.layout.fragment_favourite_videos, container, false);

        initUI(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetches on every resume, so favourites changed on other screens appear when the user
        // returns.
        new GetFavouritesAsyncTask().execute();
    }

    private void initUI(View rootView) {
        View grayOutView = rootView.findViewById(R.id.view_gray_out);

        mLvFavourites = rootView.findViewById(R.id.list_favourites);
        mAdapter = new VideoAdapter(mContext, mVideoList, true, null, grayOutView);
        mLvFavourites.setAdapter(mAdapter);
        mTxtNoVideo = rootView.findViewById(R.id.txt_no_video);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_favs);
        // A refresh during a running fetch starts a second task; each task clears and refills the
        // list when it finishes on the main thread.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new GetFavouritesAsyncTask().execute();
            }
        });
    }

    private class GetFavouritesAsyncTask extends AsyncTask<Void, Integer, String> {

        @Override
        protected void onPreExecute() {
            bLoadFinish = false;
        }

        @Override
        protected String doInBackground(Void... voids) {
            String url = "https://elb.videogateway.example/appserver/service/video/getFavouriteVideos";
            // A null result skips parsing, but onPostExecute still runs its cleanup.
            return WebService.doGetForResultString(mContext, url, null);
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Expected shape: a top-level object with a "response" object holding
                    // "status", plus a "data" array of records. The match is case-insensitive, so
                    // a status of "success" passes too.
                    JSONObject responseJson = jsonObject.getJSONObject("response");
                    String status = responseJson.getString("status");
                    if (status.equalsIgnoreCase("SUCCESS")) {
                        // The list is cleared only after a success status, so an error response or
                        // a null result leaves the previous list on screen.
                        mVideoList.clear();
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataJson = dataArray.getJSONObject(i);
                            EventItem eventItem = new EventItem();
                            // The position is the record's index within this response.
                            eventItem.setPosition(i);
                            eventItem.setVideoId(dataJson.getString("archiveRandId"));
                            eventItem.setName(dataJson.getString("cameraName"));
                            // A missing or mistyped key throws JSONException, which ends parsing
                            // at that record and skips the adapter update below.
                            eventItem.setVideoLength(dataJson.getInt("length"));
                            eventItem.setDate(dataJson.getString("timezoneCreatedDateFormatted"));
                            eventItem.setThumbnailUrl(dataJson.getString("thumbnailPath"));
                            eventItem.setArchiveUrl(dataJson.getString("downloadPath"));
                            eventItem.setIsOnDemand(dataJson.getBoolean("onDemand"));
                            eventItem.setIsClipSave(dataJson.getBoolean("clipSave"));
                            eventItem.setIsFavourite(dataJson.getBoolean("favourite"));
                            eventItem.setIsPlayed(dataJson.getBoolean("alreadyPlayed"));
                            mVideoList.add(eventItem);
                        }

                        mAdapter.notifyDataSetChanged();
                        // The label shows only for a successful but empty response: an empty data
                        // array gives VISIBLE, one record gives GONE.
                        mTxtNoVideo.setVisibility(dataArray.length() == 0 ? View.VISIBLE : View.GONE);

                    } else {
                        // The error text is read from the top-level object, not from "response".
                        String errDescription = jsonObject.getString("description");
                        CommonUtils.showErrorDialog(mContext, R.string.error_title, errDescription);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Stops the swipe indicator whether this fetch came from a pull or from onResume.
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }

            // Set last, so a tab switch during the fetch still sees it as loading.
            bLoadFinish = true;
        }
    }
}
