/*
 * Binds a list of recorded video events to rows showing a thumbnail, name, time, length and
 * badges, and opens an action sheet or playback from each row. A click on a row's option area
 * builds a Snackbar holding a VideoSnackBarAdapter list, which calls back into closeActionSheet,
 * removeVideo and updateVideoStatus to change the shared list. Tapping a thumbnail sends a
 * mark-as-played request in the background and starts PlaybackActivity; a successful reply sets
 * the item's played flag and refreshes the rows. The gray-out view and mSnackbar are shared state:
 * each shown sheet is stored in mSnackbar, and the gray-out stays visible behind it until a click
 * hides both.
 */
package com.belnora.evo.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.belnora.evo.R;
import com.belnora.evo.model.EventItem;
import com.belnora.evo.services.WebService;
import com.belnora.evo.widgets.SnackBarItem;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The caller's list itself is kept, so removals and flag changes made here act on the list the
     * caller passed in.
     */
    private ArrayList<EventItem> mVideoList;

    /**
     * The action sheet currently shown, set by the option click in getView and dismissed by the
     * gray-out click or closeActionSheet.
     */
    private Snackbar mSnackbar;
    private View mVGrayOut;
    /**
     * A non-null date switches rows to a time-only display and enables the placeholder rows in
     * getCount.
     */
    private String mDate;
    /**
     * When true, the star badge is hidden on every row, and a favourite change removes the item
     * instead of updating its flag.
     */
    private boolean bInFavsFolder;
    private DisplayImageOptions mOptions;
    private ImageLoader mImageLoader;

    public VideoAdapter(Context ctx, ArrayList<EventItem> videoList, boolean inFavsFolder, String date, View vGrayOut) {
        mContext = ctx;
        mInflater = LayoutInflater.from(mContext);
        mVideoList = videoList;
        bInFavsFolder = inFavsFolder;
        mDate = date;
        mVGrayOut = vGrayOut;

        mImageLoader = ImageLoader.getInstance();
        mImageLoader.init(ImageLoaderConfiguration.createDefault(mContext));

        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        // The played_gray color is drawn while a thumbnail loads, when its URL is empty and when
        // loading fails.
        optionsBuilder.showImageOnLoading(mContext.getResources().getDrawable(R.color.played_gray));
        optionsBuilder.showImageForEmptyUri(mContext.getResources().getDrawable(R.color.played_gray));
        optionsBuilder.showImageOnFail(mContext.getResources().getDrawable(R.color.played_gray));
        // Thumbnails are cached in memory and on disk, so scrolling back to a row does not fetch
        // its image again.
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);
        optionsBuilder.considerExifParams(true);
        mOptions = optionsBuilder.build();

        // Tapping the gray-out overlay acts as a click outside the sheet and dismisses it.
        mVGrayOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                mSnackbar.dismiss();
            }
        });
    }

    /**
     * Called by VideoSnackBarAdapter before it runs an action; clearing mSnackbar drops the
     * reference to the dismissed sheet.
     */
    public void closeActionSheet() {
        mVGrayOut.setVisibility(View.GONE);
        mSnackbar.dismiss();
        mSnackbar = null;
    }

    @Override
    public int getCount() {
        // With a date set and no videos, 7 empty rows are shown
        if (mDate != null && mVideoList.size() == 0) return 7;
        else return mVideoList.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public Object getItem(int position) {
        return mVideoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Cached child views of one row, stored as the row's tag so that recycled rows skip
     * findViewById.
     */
    private class ViewHolder {
        TextView txtName, txtDate, txtVideoLength;
        ImageView imgThumbnail, imgOnDemand, imgFavs;
        LinearLayout layoutOption;
        Snackbar snackbar;
        View vHasPlayed;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // An empty list always inflates a fresh row, so placeholder rows never reuse a bound row's
        // view.
        if (convertView == null || mVideoList.size() == 0) {
            convertView = mInflater.inflate(R.layout.video_item, null);
            holder = new ViewHolder();
            holder.txtName = (TextView) convertView.findViewById(R.id.txt_camera_name);
            holder.txtDate = (TextView) convertView.findViewById(R.id.txt_video_time);
            holder.imgThumbnail = (ImageView) convertView.findViewById(R.id.img_thumbnail);
            holder.layoutOption = (LinearLayout) convertView.findViewById(R.id.layout_option);
            holder.txtVideoLength = (TextView) convertView.findViewById(R.id.txt_video_length);
            holder.imgOnDemand = (ImageView) convertView.findViewById(R.id.img_on_demand);
            holder.imgFavs = (ImageView) convertView.findViewById(R.id.img_favs);
            holder.vHasPlayed = convertView.findViewById(R.id.view_has_played);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Clears any click listener left on the recycled row's root view; the listeners on its
            // children are replaced below.
            convertView.setOnClickListener(null);
        }

        // Placeholder rows from getCount on an empty list are returned freshly inflated and unbound,
        // so mVideoList.get is never reached for them.
        if (mVideoList.size() == 0) return convertView;

        final EventItem video = mVideoList.get(position);
        // The bound position is stored on the item so that updateVideoStatus can find it again
        // with mVideoList.get; it is refreshed each time the row is bound.
        video.setPosition(position);
        holder.txtName.setText(video.getName());

        if (mDate != null) {
            // Only the third space-separated part of the date is shown
            StringTokenizer st = new StringTokenizer(video.getDate(), " ");
            // The date needs at least three space-separated tokens; with fewer, nextToken throws
            // NoSuchElementException.
            st.nextToken();
            st.nextToken();
            String time = st.nextToken();
            holder.txtDate.setText(time);
        } else holder.txtDate.setText(video.getDate());

        // The length is in seconds: 125 gives 2 and 5, shown as "2m 5s"; 45 gives 0 and 45, shown
        // as "45s", because the minutes part is left out when it is zero.
        int minutes = video.getVideoLength() / 60;
        int second = video.getVideoLength() % 60;

        String strVideoLength;

        if (minutes != 0)
            strVideoLength = minutes + "m " + second + "s";
        else
            strVideoLength = second + "s";

        holder.txtVideoLength.setText(strVideoLength);
        mImageLoader.displayImage(video.getThumbnailUrl(), holder.imgThumbnail, mOptions);
        holder.imgOnDemand.setVisibility(video.isOnDemand() ? View.VISIBLE : View.GONE);
        holder.imgFavs.setVisibility(video.isFavourite() && !bInFavsFolder ? View.VISIBLE : View.GONE);
        holder.vHasPlayed.setVisibility(video.isPlayed() ? View.VISIBLE : View.GONE);

        final ViewHolder viewHolder = holder;
        // Each tap builds a new sheet for this row's video; storing it in mSnackbar lets the
        // gray-out click and closeActionSheet dismiss it.
        holder.layoutOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.snackbar = createSnackbar(video);
                mSnackbar = viewHolder.snackbar;
                mSnackbar.show();
                mVGrayOut.setVisibility(View.VISIBLE);
            }
        });

        holder.imgThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The played request runs in the background, and its result is handled apart from
                // the playback screen started next.
                new UpdateVideoStatusAsyncTask(video).execute();

                Intent newIntent = new Intent(mContext, PlaybackActivity.class);
                newIntent.putExtra("streamURL", video.getArchiveUrl());
                newIntent.putExtra("videoDate", video.getDate());
                mContext.startActivity(newIntent);
            }
        });

        return convertView;
    }

    /**
     * Builds an indefinite Snackbar on the activity's coordinatorLayout, so mContext must be an
     * Activity whose layout has that id, or the casts fail. The default text is hidden, and a
     * custom list of three actions is inserted as the first child of the Snackbar layout.
     * VideoSnackBarAdapter switches on each item's string id to choose the action, and the
     * favourite row reads remove_fav when the video is a favourite or a saved clip.
     */
    private Snackbar createSnackbar(EventItem video) {
        Snackbar snackbar = Snackbar.make((CoordinatorLayout) ((Activity) mContext).findViewById(R.id.coordinatorLayout),
                "", Snackbar.LENGTH_INDEFINITE);

        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        TextView textView = layout.findViewById(R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);
        View custom_view = LayoutInflater.from(mContext).inflate(R.layout.snack_bar_custom, null);
        ListView snackBarListView = custom_view.findViewById(R.id.snackbar_list);

        ArrayList<SnackBarItem> snackBarList = new ArrayList<>();
        snackBarList.add(new SnackBarItem(R.drawable.ic_star_black_24dp, (video.isFavourite() || video.isClipSave()) ? R.string.remove_fav : R.string.add_fav, null));
        snackBarList.add(new SnackBarItem(R.drawable.ic_file_download_black_24dp, R.string.download, null));
        snackBarList.add(new SnackBarItem(R.drawable.ic_delete_black_24dp, R.string.delete, null));

        VideoSnackBarAdapter snackBarAdapter = new VideoSnackBarAdapter(mContext, snackBarList, video, this, bInFavsFolder);
        snackBarListView.setAdapter(snackBarAdapter);

        layout.addView(custom_view, 0);
        return snackbar;
    }

    /**
     * Called after a successful delete; ArrayList.remove finds the item with equals, and the
     * refresh redraws all rows.
     */
    public void removeVideo(EventItem video) {
        mVideoList.remove(video);
        notifyDataSetChanged();
    }

    /**
     * Inside the favourites folder, any favourite change removes the item whatever bIsFavourite
     * is; elsewhere the flag is set on the item found at the position recorded when its row was
     * bound.
     */
    public void updateVideoStatus(EventItem video, boolean bIsFavourite, boolean bInFavsFolder) {
        if (bInFavsFolder) mVideoList.remove(video);
        else mVideoList.get(video.getPosition()).setIsFavourite(bIsFavourite);

        notifyDataSetChanged();
    }

    /**
     * Reports that one video was played; the item is captured at click time, so the result updates
     * that item even after the list scrolls.
     */
    private class UpdateVideoStatusAsyncTask extends AsyncTask<String, Integer, String> {

        private EventItem mVideo;

        public UpdateVideoStatusAsyncTask(EventItem video) {
            mVideo = video;
        }

        @Override
        protected String doInBackground(String ... params) {
            Map<String, String> postData = new HashMap<>();
            postData.put("archiveRandID", mVideo.getVideoId());
            postData.put("value", "1");
            return WebService.doPutForResultString(mContext, "https://gateway.example/appserver/service/video/setAlreadyPlayed", postData);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // A null result, a status other than SUCCESS (compared case-insensitively) or
                // malformed JSON leaves the item unchanged; a parse error is only printed.
                if (result != null) {
                    JSONObject jResult = new JSONObject(result);
                    // The reply must be an object holding a "response" object with a string
                    // "status".
                    JSONObject objectResult = jResult.getJSONObject("response");
                    String statusCode = objectResult.getString("status");
                    if (statusCode.equalsIgnoreCase("SUCCESS")) {
                        mVideo.setIsPlayed(true);
                        notifyDataSetChanged();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
