/*
 * Shows two lists of on/off switches, one switch per camera and two for video types, and keeps the
 * user's choices in SharedPreferences across visits. onCreate builds the list views and then loads
 * the saved choices, merging them with the current camera list. onPause writes the choices back as
 * JSON under a key that includes the saved user name, so each user has separate filters. The
 * activity's two lists are shared with their adapters, whose switch listeners write straight into
 * the list items, so storing needs no other step.
 */
package com.belnora.evo.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.belnora.evo.R;
import com.belnora.evo.model.Camera;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.BaseAppCompatActivity;
import com.belnora.evo.widgets.SimpleItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoFilterActivity extends BaseAppCompatActivity {

    SharedPreferences mPref;
    private String mUser;

    /**
     * One switch per camera; filled by generateFilterData and read by CameraAdapter and
     * storeFilterData.
     */
    private ArrayList<SimpleItem> mCamList = new ArrayList<>();
    /**
     * Filled with two items, index 0 for favourite videos and index 1 for on-demand videos, in the
     * order storeFilterData reads them.
     */
    private ArrayList<SimpleItem> mVideoTypeList = new ArrayList<>();

    private CameraAdapter mCamAdapter;

    /**
     * Appends defaults without clearing anything: every current camera switched on and both video
     * types off, so callers clear the lists first when they rebuild them.
     */
    private void generateFilterData() {
        ArrayList<Camera> cameraList = CommonUtils.loadCameraList(VideoFilterActivity.this);

        for (Camera camera : cameraList)
            mCamList.add(new SimpleItem(camera.getCameraName(), true));

        mVideoTypeList.add(new SimpleItem(getString(R.string.Fav_videos), false));
        mVideoTypeList.add(new SimpleItem(getString(R.string.on_demend_videos), false));
    }

    private void retrieveFilterData(){
        // mUser is empty when no name is saved, so the key is then the bare prefix.
        String strFilterData = mPref.getString("savedFilterSelections" + mUser, null);

        // Once something is stored, the defaults' cameras take their stored switch by name; a camera
        // not stored yet is on, and a stored camera no longer on the account is dropped.
        if (strFilterData == null) generateFilterData();
        else {
            try {
                // If the stored JSON cannot be parsed or lacks "cameraList", the exception is
                // thrown before anything is cleared, so the lists stay as they were, which is
                // empty on first load.
                JSONObject jsonvalues = new JSONObject(strFilterData);
                JSONArray jsonCameraList = jsonvalues.getJSONArray("cameraList");

                mCamList.clear();
                generateFilterData();
                // Stored entries are matched by exact name; every camera with that name takes the
                // stored value, and names with no current camera are skipped.
                for (int i = 0; i < jsonCameraList.length(); i++) {
                    JSONObject jCam = jsonCameraList.getJSONObject(i);
                    String cameraName = jCam.getString("cameraName");
                    boolean value = jCam.getBoolean("value");

                    for (SimpleItem item : mCamList)
                        if (item.getName().equals(cameraName)) item.setSwitchOn(value);
                }

                // The two defaults appended by generateFilterData are replaced by the stored type
                // switches, in the same order.
                mVideoTypeList.clear();
                mVideoTypeList.add(new SimpleItem(getString(R.string.Fav_videos), jsonvalues.getBoolean("favouriteVideos")));
                mVideoTypeList.add(new SimpleItem(getString(R.string.on_demend_videos), jsonvalues.getBoolean("onDemendVideos")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Only the camera adapter is notified; the type list is filled here during onCreate,
        // before it is first drawn.
        mCamAdapter.notifyDataSetChanged();
    }

    private void storeFilterData() {
        // Saved as an object holding a "cameraList" array of cameraName/value pairs plus
        // "favouriteVideos" and "onDemendVideos", the keys that retrieveFilterData reads back.
        JSONObject jCameraValues = new JSONObject();
        JSONArray camerValues = new JSONArray();

        try {
            for (int i = 0; i < mCamList.size(); i++) {
                SimpleItem item = mCamList.get(i);

                JSONObject jItem = new JSONObject();
                jItem.put("cameraName", item.getName());
                jItem.put("value", item.isSwitchOn());

                camerValues.put(jItem);
            }

            jCameraValues.put("cameraList", camerValues);
            jCameraValues.put("favouriteVideos", mVideoTypeList.get(0).isSwitchOn());
            jCameraValues.put("onDemendVideos", mVideoTypeList.get(1).isSwitchOn());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SharedPreferences.Editor editor = mPref.edit();

        editor.putString("savedFilterSelections" + mUser, jCameraValues.toString());
        // commit writes synchronously, so the choices are stored before onPause returns.
        editor.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_filter);

        mPref = getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        mUser = mPref.getString("unameSave", "");

        // initUI must run first, because retrieveFilterData calls notifyDataSetChanged on the
        // adapter that initUI creates.
        initUI();
        retrieveFilterData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause keeps the choices however the screen is left.
        storeFilterData();
    }

    @Override
    protected void initUI() {
        super.initUI();

        ListView lvCam = (ListView) findViewById(R.id.camera_list);
        mCamAdapter = new CameraAdapter(this, mCamList);
        lvCam.setAdapter(mCamAdapter);

        ListView lvType = (ListView) findViewById(R.id.video_type_list);
        VideoTypeAdapter typeAdapter = new VideoTypeAdapter(this, mVideoTypeList);
        lvType.setAdapter(typeAdapter);
    }

    /**
     * Adapter over the camera switches; it holds the activity's own list, so toggles land in
     * mCamList.
     */
    public class CameraAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater mInflater;
        private ArrayList<SimpleItem> mCameraList;

        public CameraAdapter(Context ctx, ArrayList<SimpleItem> cameraList) {
            mContext = ctx;
            mInflater = LayoutInflater.from(mContext);
            mCameraList = cameraList;
        }

        @Override
        public int getCount() {
            return mCameraList.size();
        }

        @Override
        public Object getItem(int position) {
            return mCameraList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private class ViewHolder {
            public TextView txtName;
            public SwitchCompat switchCompat;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call instead of reusing convertView, so no recycled
            // switch keeps an old listener.
            convertView = mInflater.inflate(R.layout.simple_item, null);
            ViewHolder holder = new ViewHolder();
            holder.txtName = (TextView) convertView.findViewById(R.id.txt_item_name);
            holder.switchCompat = (SwitchCompat) convertView.findViewById(R.id.switch_item);
            convertView.setTag(holder);

            SimpleItem item = mCameraList.get(position);
            holder.txtName.setText(item.getName());
            holder.switchCompat.setVisibility(View.VISIBLE);
            // The checked state is set before the listener is attached, so binding does not write
            // the value back.
            holder.switchCompat.setChecked(item.isSwitchOn());

            holder.switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // position is captured per row, so a toggle writes to the item this row shows.
                    mCameraList.get(position).setSwitchOn(isChecked);
                }
            });
            return convertView;
        }
    }

    /**
     * Same binding as CameraAdapter, applied to the video type switches in mVideoTypeList.
     */
    public class VideoTypeAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater mInflater;
        private ArrayList<SimpleItem> mTypeList;

        public VideoTypeAdapter(Context ctx, ArrayList<SimpleItem> typeList) {
            mContext = ctx;
            mInflater = LayoutInflater.from(mContext);
            mTypeList = typeList;
        }

        @Override
        public int getCount() {
            return mTypeList.size();
        }

        @Override
        public Object getItem(int position) {
            return mTypeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private class ViewHolder {
            public TextView txtName;
            public SwitchCompat switchCompat;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            convertView = mInflater.inflate(R.layout.simple_item, null);
            ViewHolder holder = new ViewHolder();
            holder.txtName = (TextView) convertView.findViewById(R.id.txt_item_name);
            holder.switchCompat = (SwitchCompat) convertView.findViewById(R.id.switch_item);
            convertView.setTag(holder);

            SimpleItem item = mTypeList.get(position);
            holder.txtName.setText(item.getName());
            holder.switchCompat.setVisibility(View.VISIBLE);
            holder.switchCompat.setChecked(item.isSwitchOn());

            holder.switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mTypeList.get(position).setSwitchOn(isChecked);
                }
            });

            return convertView;
        }
    }
}
