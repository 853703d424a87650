/*
 * Turns a list of EventItem objects into ListView rows. Audit events become plain name and date
 * rows, and all other events become video rows with a thumbnail and an mm:ss length. getView
 * reuses rows through a ViewHolder kept as the view's tag, picks the layout by event type, and
 * binds a click listener that opens PlaybackActivity with the event's archive URL and date. The
 * private show and stop helpers switch the visibility of a row's video, audit, player and close
 * widgets. A playing flag and position are cleared by getView once that position scrolls out of
 * the visible range.
 */
package com.belnora.evo.liveView;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.belnora.evo.R;
import com.belnora.evo.model.EventItem;
import com.belnora.evo.video.PlaybackActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * @description adapter for event list
 */
public class CamLiveAdapter extends BaseAdapter{
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<EventItem> mEventList;
    /**
     * Global ImageLoader singleton, so the constructor's init call configures it for the whole
     * process.
     */
    private ImageLoader     mImageLoader;
    private DisplayImageOptions mOptions;
    /**
     * Whether a row counts as playing; getView clears it when that row leaves the visible range,
     * and stopPlaying clears it when the close button is used.
     */
    private boolean isPlaying = false;
    /**
     * The list this adapter fills, used only to read the first and last visible positions.
     */
    private ListView mLvEvent;
    /**
     * Adapter position of the playing row, set to -1 when getView finds it off screen.
     */
    private int mPlayingPosition;

    /**
     * The event list is held by reference rather than copied, so the caller's later changes show
     * once notifyDataSetChanged is called.
     */
    public CamLiveAdapter(Context context, ArrayList<EventItem> eventList, ListView listView){
        mContext     = context;
        mInflater    = LayoutInflater.from(mContext);
        mEventList   = eventList;
        mLvEvent     = listView;

        mImageLoader = ImageLoader.getInstance();
        mImageLoader.init(ImageLoaderConfiguration.createDefault(mContext));
        
        // One gray color drawable stands in while loading, for an empty URI and on failure, so
        // thumbnail cells never appear blank; images are cached in memory and on disk, and EXIF
        // orientation is applied.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(mContext.getResources().getDrawable(R.color.played_gray));
        builder.showImageForEmptyUri(mContext.getResources().getDrawable(R.color.played_gray));
        builder.showImageOnFail(mContext.getResources().getDrawable(R.color.played_gray));
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.considerExifParams(true);
        mOptions = builder.build();
    }

    @Override
    public int getCount() {
        return mEventList.size ();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public Object getItem(int position) {
        return mEventList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        final EventItem event = mEventList.get(position);

        if(view == null){
            view = mInflater.inflate(R.layout.event_item, null);

            holder = new ViewHolder ();
            holder.txtName          = (TextView)view.findViewById (R.id.txt_event_name);
            holder.txtDate          = (TextView)view.findViewById(R.id.txt_event_time);
            holder.txtAuditName     = (TextView)view.findViewById (R.id.txt_audit_event_name);
            holder.txtAuditDate     = (TextView)view.findViewById(R.id.txt_audit_event_time);

            holder.imgThumbnail     = (ImageView)view.findViewById(R.id.img_thumbnail);
            holder.imgType          = (ImageView)view.findViewById(R.id.img_evnet_type);
            holder.layoutVideo      = (LinearLayout)view.findViewById (R.id.layout_video);
            holder.layoutAudit      = (LinearLayout)view.findViewById (R.id.layout_audit);
            holder.txtVideoLength   = (TextView)view.findViewById (R.id.txt_video_length);

            holder.videoView        = (VideoView)view.findViewById (R.id.video_view_playback);
            holder.progressBar      = (ProgressBar)view.findViewById (R.id.progressBar_playback);
            holder.imgClose         = (ImageView)view.findViewById (R.id.img_close);

            view.setTag (holder);
        }else{
            holder = (ViewHolder)view.getTag ();
            // A recycled row still carries the previous event's listener; it is dropped here and a
            // fresh one for this event is bound below.
            view.setOnClickListener(null);
        }

        // The type is compared ignoring case, so "Audit" and "AUDIT" also take the audit layout.
        if(event.getType ().equalsIgnoreCase ("audit")){
            showAuditLayout(holder);

            holder.txtAuditName.setText (event.getName());
            holder.txtAuditDate.setText (event.getDate());
            // A disabled view does not fire its click listener on touch, so audit rows never open
            // playback even though a listener is bound below.
            view.setEnabled (false);

        }else{
            showVideoLayout(holder);

            holder.txtName.setText(event.getName());
            holder.txtDate.setText(event.getDate());

            // The length is formatted as a time of day in UTC: 95 s becomes 95000 ms and shows
            // "01:35". Hours are not shown, so 3725 s shows "02:05".
            SimpleDateFormat format = new SimpleDateFormat("mm:ss");
            // a duration, so format without the local time zone offset
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = new Date(event.getVideoLength () * 1000);    //second to millisecond
            holder.txtVideoLength.setText(format.format(date));

            mImageLoader.displayImage(event.getThumbnailUrl (), holder.imgThumbnail, mOptions);
            view.setEnabled (true);
        }

        /**
         * When scroll list,
         * Check if playing item is in current list view.
         * if not playing item is out of list, set it stop playing.
         */
        if(isPlaying){
            int first = mLvEvent.getFirstVisiblePosition();
            int last = mLvEvent.getLastVisiblePosition();

            // Example: visible positions 3 to 8 with the playing row at 10 resets the flag and the
            // position to -1.
            if(mPlayingPosition < first || mPlayingPosition > last){
                isPlaying = false;
                mPlayingPosition = -1;
            }
        }

        // The listener captures this position's event, so each rebind points playback at the
        // current item.
        view.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PlaybackActivity.class);
                intent.putExtra("streamURL", event.getArchiveUrl());
                intent.putExtra("videoDate", event.getDate());
                mContext.startActivity(intent);
            }
        });

        return view;
    }


    /**
     * Hides both the video block and every player widget and shows only the audit block.
     */
    private void showAuditLayout(ViewHolder holder){
        holder.layoutVideo.setVisibility (View.GONE);
        holder.layoutAudit.setVisibility (View.VISIBLE);
        holder.videoView.setVisibility (View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        holder.imgClose.setVisibility (View.GONE);
    }

    /**
     * Swaps the thumbnail block for the VideoView, spinner and close button; closing stops
     * playback first, then stopPlaying restores the thumbnail state.
     */
    private void showPlayerLayout(final ViewHolder viewHolder, final View view){
        viewHolder.layoutVideo.setVisibility (View.GONE);
        viewHolder.videoView.setVisibility (View.VISIBLE);
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        viewHolder.imgClose.setVisibility (View.VISIBLE);
        viewHolder.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.videoView.stopPlayback ();
                stopPlaying(viewHolder, view);
            }
        });
    }

    /**
     * Once the video is stopped, do initialization.
     */
    private void stopPlaying(final ViewHolder holder, final View v){
        // Undoes showPlayerLayout: the thumbnail block returns, player widgets hide, the close
        // listener is detached and the row becomes clickable again.
        holder.layoutVideo.setVisibility (View.VISIBLE);
        holder.progressBar.setVisibility(View.GONE);
        holder.videoView.setVisibility (View.GONE);
        holder.imgClose.setVisibility (View.GONE);
        holder.imgClose.setOnClickListener (null);

        v.setClickable (true);
        isPlaying = false;
    }

    /**
     * Stopping playback here keeps a recycled row that was playing from carrying on under a new
     * event.
     */
    private void showVideoLayout(ViewHolder holder){
        holder.layoutVideo.setVisibility (View.VISIBLE);
        holder.layoutAudit.setVisibility (View.GONE);
        holder.videoView.setVisibility (View.GONE);
        holder.progressBar.setVisibility (View.GONE);
        holder.imgClose.setVisibility (View.GONE);

        holder.videoView.stopPlayback ();
    }
    

    /**
     * @description Holder to show list item data.
     */
    private class ViewHolder{
        TextView            txtName;
        TextView            txtDate;
        TextView            txtAuditName;
        TextView            txtAuditDate;
        TextView            txtVideoLength;


        ImageView           imgThumbnail;
        ImageView           imgType;
        ImageView           imgClose;

        VideoView           videoView;
        ProgressBar         progressBar;

        LinearLayout        layoutVideo;
        LinearLayout        layoutAudit;
    }
}
