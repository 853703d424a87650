/*
 * Backs the action sheet list for one video, with favourite, download and delete rows. A tap on a
 * row first closes the sheet through VideoAdapter, then picks the action from the row's string
 * resource id. Favourite and delete send requests to the server in background tasks. On a SUCCESS
 * reply they show a Snackbar message and report back through updateVideoStatus or removeVideo,
 * which change the shown list. Download hands the file to the system DownloadManager.
 */
package com.belnora.evo.video;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.belnora.evo.R;
import com.belnora.evo.model.EventItem;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.SnackBarItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoSnackBarAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * The one video that every action in this sheet works on.
     */
    private EventItem mVideo;
    private ArrayList<SnackBarItem> mSnackBarList;
    private VideoAdapter mAdapter;
    /**
     * Passed on to updateVideoStatus, where it decides between removing the video and updating its
     * flag.
     */
    private boolean inFavFolder;

    public VideoSnackBarAdapter(Context ctx, ArrayList<SnackBarItem> snackBarList, EventItem video, VideoAdapter adapter, boolean bInFavFolder) {
        mContext = ctx;
        mInflater = LayoutInflater.from(mContext);
        mSnackBarList = snackBarList;
        mVideo = video;
        mAdapter = adapter;
        inFavFolder = bInFavFolder;

        // On API 23 and later, each new sheet asks for permission to write to storage with request
        // code 2; the result is not read here, and downloadVideo checks the permission itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{ "android.permission.WRITE_EXTERNAL_STORAGE" }, 2);

    }

    @Override
    public int getCount() {
        return mSnackBarList.size();
    }

    @Override
    public Object getItem(int position) {
        return mSnackBarList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        ImageView imgSnackBar;
        TextView txtSnackBar;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.snack_bar_list_item, null);
            holder = new ViewHolder();
            holder.imgSnackBar = (ImageView) convertView.findViewById(R.id.img_snack_bar);
            holder.txtSnackBar = (TextView) convertView.findViewById(R.id.txt_snack_bar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SnackBarItem item = mSnackBarList.get(position);
        holder.imgSnackBar.setImageResource(item.getImageRId());

        holder.txtSnackBar.setText(mContext.getString(item.getNameRId()));

        // Listeners are reset on each bind, so a recycled row runs the action of the item it now
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is closed before any action, including before the delete confirmation
                // dialog appears.
                mAdapter.closeActionSheet();
                // VideoAdapter chooses between add_fav and remove_fav from the video's current
                // state; an id that matches no case does nothing beyond closing the sheet.
                switch (item.getNameRId()) {
                    case R.string.add_fav:
                        favouriteVideo(true);
                        break;
                    case R.string.remove_fav:
                        favouriteVideo(false);
                        break;
                    case R.string.download:
                        downloadVideo(mVideo.getArchiveUrl());
                        break;
                    case R.string.delete:
                        deleteVideo();
                        break;
                }
            }
        });
        return convertView;
    }

    private void deleteVideo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
        builder.setMessage(R.string.msg_delete_video_confirm);
        // The dialog is not cancelable, so only its two buttons close it.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.yes_im_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                new DeleteVideoAsyncTask().execute(mVideo.getVideoId());
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void downloadVideo(String videoURL) {
        // Without write permission nothing is downloaded, and an error dialog is shown instead.
        if (CommonUtils.checkWriteExternalStoragePermission(mContext)) {
            // The third "/"- or "?"-separated part of the URL is used as the file name
            StringTokenizer st = new StringTokenizer(videoURL, "/?");
            st.nextToken();
            st.nextToken();
            String fileName = st.nextToken();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{ "android.permission.WRITE_EXTERNAL_STORAGE" }, 2);

            DownloadManager mgr = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoURL));
            // The download shows a notification while it runs and after it completes, is listed in
            // the Downloads UI and is saved to the public Downloads directory under the name found
            // above.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setVisibleInDownloadsUi(true);
            request.allowScanningByMediaScanner();
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            mgr.enqueue(request);
            CommonUtils.showSnackbar(mContext, mContext.getString(R.string.clip_downloading));

        } else CommonUtils.showErrorDialog(mContext, R.string.error_title, mContext.getString(R.string.msg_error_permission_is_required));
    }

    private void favouriteVideo(boolean bIsFavourite){
        // The flag travels as "1" or "0" in the second parameter, which the task both sends and
        // parses back.
        new UpdateVideoStatusAsyncTask().execute(mVideo.getVideoId(), bIsFavourite ? "1" : "0");
    }

    /**
     * Deletes the video whose id is the first parameter. On a SUCCESS reply, compared
     * case-insensitively, the video is removed from the list; a null reply, another status or bad
     * JSON changes nothing.
     */
    private class DeleteVideoAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String ... params) {
            Map<String, String> postData = new HashMap<>();
            postData.put("archiveRandID", params[0]);
            return WebService.doDeleteForResultString(mContext, "https://gateway.example/appserver/service/video/delete", postData);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                if (result != null) {
                    JSONObject jResult = new JSONObject(result);
                    JSONObject objectResult = jResult.getJSONObject("response");
                    String statusCode = objectResult.getString("status");
                    if (statusCode.equalsIgnoreCase("SUCCESS")) {
                        CommonUtils.showSnackbar(mContext, mContext.getString(R.string.clip_deleted));
                        mAdapter.removeVideo(mVideo);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private class UpdateVideoStatusAsyncTask extends AsyncTask<String, Integer, String> {

        /**
         * Set in doInBackground and read in onPostExecute; AsyncTask orders the two so that the
         * value is visible on the UI thread.
         */
        private boolean bAdd;

        @Override
        protected String doInBackground(String ... params) {

            // "1" means add, and any other value is treated as a removal.
            bAdd = params[1].equalsIgnoreCase("1");

            Map<String, String> postData = new HashMap<>();
            postData.put("archiveRandID", params[0]);
            postData.put("value", params[1]);
            return WebService.doPutForResultString(mContext, "https://gateway.example/appserver/service/video/setFavourite", postData);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                if (result != null) {
                    JSONObject jResult = new JSONObject(result);
                    JSONObject objectResult = jResult.getJSONObject("response");
                    String statusCode = objectResult.getString("status");
                    if (statusCode.equalsIgnoreCase("SUCCESS")) {
                        CommonUtils.showSnackbar(mContext,  mContext.getString(bAdd ? R.string.clip_added_favs:R.string.clip_removed_favs));
                        // In the favourites folder this removes the video from the list; elsewhere
                        // it sets the video's favourite flag.
                        mAdapter.updateVideoStatus(mVideo, bAdd, inFavFolder);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
