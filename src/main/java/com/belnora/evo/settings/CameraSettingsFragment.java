/*
 * Shows the user's cameras and first hub as a settings list, from which each device's settings can
 * be opened or the device deleted with a chosen reason. onResume shows the cached camera list at
 * once and starts a background fetch. The fetch result is merged with that cache by MAC, kept in
 * mCameraList, saved back and redrawn. The adapter reads mCameraList directly, so every change to
 * the list is followed by notifyDataSetChanged. Tapping the delete icon of an offline or privacy
 * camera, or an offline hub's row, leads through a reason dialog to a delete task that calls the
 * server and, on success, updates the list, the cache and the view.
 */
package com.belnora.evo.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belnora.evo.R;
import com.belnora.evo.addSensor.HubSettingFragment;
import com.belnora.evo.model.Camera;
import com.belnora.evo.model.Hub;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.MixpanelUtils;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CameraSettingsFragment extends Fragment {

    /**
     * Row for the first hub only. It is hidden when no hub is cached, and both delete tasks hide
     * it again once mHubList is empty.
     */
    public RelativeLayout mHubLayout;
    private Context mContext;

    /**
     * Backing list for CameraSettingsAdapter. onResume replaces it with a new object, and the
     * fetch and delete tasks change it in place. Either way the adapter sees the change because it
     * reads the field on every call.
     */
    private ArrayList<Camera> mCameraList = new ArrayList<>();
    /**
     * Only index 0 is ever displayed or acted on, so any further hubs are kept but not shown.
     */
    private ArrayList<Hub> mHubList = new ArrayList<>();
    private CameraSettingsAdapter mAdapter;

    /**
     * The host activity's manager, not the child manager, so the hub settings screen is pushed
     * into the activity's own container.
     */
    private FragmentManager mFragmentManager;
    private static final String TAG_FRAGMENT = "SETTINGS_FRAGMENT";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // getActivity() must already be a FragmentActivity here, because getSupportFragmentManager
        // is only defined there.
        mFragmentManager = getActivity().getSupportFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_camera_settings, container, false);
        // mContext must be set before initUI, because initUI, the adapter constructor and every
        // later task and dialog read it.
        mContext = getActivity();
        initUI(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The request starts first, but its onPostExecute cannot run until this method returns.
        // The cached list below is therefore shown immediately and is the list the merge later
        // reads.
        new GetCameraListAsyncTask().execute();
        mCameraList = CommonUtils.loadCameraList(mContext);
        mAdapter.notifyDataSetChanged();

        // Starts a timed analytics event under the same name that onPause closes with track.
        MixpanelUtils.timeEvent(getActivity(), "Camera setting list");
    }

    @Override
    public void onPause() {
        super.onPause();

        MixpanelUtils.track(getActivity(), "Camera setting list");
    }

    private void initUI(View view) {

        // Hubs come only from the local cache here. Whether the hub section shows is decided once
        // per view creation.
        mHubList = CommonUtils.loadHubList(mContext);

        mHubLayout = view.findViewById(R.id.hub_item);
        TextView hubSettingText = view.findViewById(R.id.text_hub_setting);
        if (mHubList.size() > 0) {
            mHubLayout.setVisibility(View.VISIBLE);
            hubSettingText.setVisibility(View.VISIBLE);
            initHubLayout();
        } else {
            mHubLayout.setVisibility(View.GONE);
            hubSettingText.setVisibility(View.GONE);
        }

        // mAdapter is created here, so onResume's notifyDataSetChanged depends on onCreateView
        // having run earlier in the lifecycle.
        ListView mListView = (ListView) view.findViewById(R.id.camera_list);
        mAdapter = new CameraSettingsAdapter();
        mListView.setAdapter(mAdapter);
    }

    private void initHubLayout() {

        TextView hubNameView = mHubLayout.findViewById(R.id.txt_item_name);
        hubNameView.setText(mHubList.get(0).getHubName());

        // An offline hub swaps the arrow for a delete icon. Otherwise the icon the layout already
        // defines is kept.
        if (!mHubList.get(0).isOnline()) {
            ((ImageView) mHubLayout.findViewById(R.id.img_arrow)).setImageResource(R.drawable.ic_delete_black_24dp);
        }

        ImageView arrowImage = mHubLayout.findViewById(R.id.img_arrow);
        arrowImage.setVisibility(View.VISIBLE);

        mHubLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Online status is read at tap time from the same hub object. For an online hub
                // the tap opens its settings; for an offline hub it opens the delete-reason
                // dialog.
                if (mHubList.get(0).isOnline()) {
                    switchToHubSetting();
                } else {
                    showHubDeleteReasonDialog(mHubList.get(0));
                }
            }
        });
    }

    private class GetCameraListAsyncTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... args) {

            String url = "https://api.example/appserver/service/user/getCameras";
            // Runs off the main thread. Any null result is ignored in onPostExecute, leaving the
            // cached list on screen.
            return WebService.doGetForResultString(mContext, url, null);
        }

        @Override
        protected void onPostExecute(String jsonStr) {
            if (jsonStr != null) {
                try {
                    JSONObject object = new JSONObject(jsonStr);
                    JSONObject responseObject = object.getJSONObject("response");
                    // The status is compared case-insensitively. Any other status, or a missing
                    // key that throws JSONException, leaves mCameraList and the cache untouched.
                    if (responseObject.getString("status").equalsIgnoreCase("SUCCESS")) {
                        // By now onResume has already replaced mCameraList with the cached list,
                        // because this callback runs on the main thread only after onResume
                        // returns. The copy keeps those cached entries so their local state can be
                        // carried over. The list is refilled only once every entry has parsed.
                        ArrayList<Camera> snapshotResult = new ArrayList<Camera>(mCameraList);
                        ArrayList<Camera> cameras = new ArrayList<Camera>();

                        JSONArray dataArray = object.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++){
                            Camera cam = new Camera(dataArray.getJSONObject(i));

                            // The first cached camera whose MAC matches, ignoring case, donates
                            // its stream URLs and snapshot flag. For example, a server entry
                            // "aabbcc" picks up the HLS/RTSP values of a cached "AABBCC". A camera
                            // new to the server gets none.
                            for (Camera obj : snapshotResult) {
                                if (obj.getMac().equalsIgnoreCase(cam.getMac())) {
                                    cam.setHLSStream(obj.getHLSStream());
                                    cam.setRTSPStream(obj.getRTSPStream());
                                    cam.setIsSnapshotFresh(obj.isSnapshotFresh());
                                    break;
                                }
                            }

                            cameras.add(cam);
                        }
                        mCameraList.clear();
                        mCameraList.addAll(cameras);

                        mAdapter.notifyDataSetChanged();
                        // The merged list is written back, so the next onResume starts from it,
                        // including the carried-over stream fields.
                        CommonUtils.saveCameraList(mContext, mCameraList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private class GetHubListAsyncTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... args) {

            String url = "https://api.example/appserver/service/user/getWithoutCameras";
            return WebService.doGetForResultString(mContext, url, null);
        }

        @Override
        protected void onPostExecute(String jsonStr) {
            if (jsonStr != null) {
                try {
                    JSONObject object = new JSONObject(jsonStr);
                    JSONObject responseObject = object.getJSONObject("response");
                    if (responseObject.getString("status").equalsIgnoreCase("SUCCESS")) {
                        mHubList.clear();

                        JSONArray dataArray = object.getJSONArray("data");
                        JSONObject res = (JSONObject) dataArray.get(0);
                        JSONArray hubArray = res.getJSONArray("hubs");
                        for (int i = 0; i < hubArray.length(); i++){
                            Hub hub = new Hub(hubArray.getJSONObject(i));

                            mHubList.add(hub);
                        }

                        CommonUtils.saveHubList(mContext, mHubList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private class DeleteCameraAsyncTask extends AsyncTask<String, Integer, String> {

        private Camera cam;
        private ProgressHUD mProgressHUD;

        public DeleteCameraAsyncTask(Camera camera) {

            // The same object is later removed from mCameraList with remove(cam), so it should be
            // the instance the list holds.
            this.cam = camera;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Shown on the main thread before the request starts, and closed in onPostExecute.
            mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
        }

        @Override
        protected String doInBackground(String... args) {

            Map<String, String> params = new HashMap<String, String>();
            params.put("macId", cam.getMac());
            // execute must be given exactly one argument, the server reason code.
            // showDeleteReasonDialog passes one.
            params.put("deleteReason", args[0]);

            String url = "https://api.example/appserver/service/camera/delete";
            return WebService.doDeleteForResultString(mContext, url, params);
        }

        @Override
        protected void onPostExecute(String jsonStr) {

            // Dismissed before any check, so the overlay closes on every path: a null response, a
            // parse failure or a server error.
            mProgressHUD.dismiss();

            if (jsonStr != null) {
                try {
                    JSONObject object = new JSONObject(jsonStr);
                    JSONObject responseObject = object.getJSONObject("response");
                    if (responseObject.getString("status").equalsIgnoreCase("SUCCESS")) {
                        // The cache is saved after removal, so a later onResume's cached list no
                        // longer includes the camera.
                        mCameraList.remove(cam);
                        CommonUtils.saveCameraList(mContext, mCameraList);
                        mAdapter.notifyDataSetChanged();

                        // hide hub section when there is no hub
                        if (mHubList.size() == 0) {
                            mHubLayout.setVisibility(View.GONE);

                            TextView hubSettingText = getView().findViewById(R.id.text_hub_setting);
                            hubSettingText.setVisibility(View.GONE);
                        }

                        MixpanelUtils.track(mContext, "Delete camera");

                        // delete snapshot
                        String filename = cam.getMac() + ".jpg";
                        // The snapshot file name is the MAC plus ".jpg". For example, MAC
                        // "001122334455" deletes "001122334455.jpg".
                        CommonUtils.deleteSnapshotFromFile(mContext, filename);
                    } else {
                        // On a non-success status the server's description is shown, and the list,
                        // cache and snapshot are left as they were.
                        CommonUtils.showErrorDialog(mContext, R.string.error_title, responseObject.getString("description"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private class DeleteHubAsyncTask extends AsyncTask<String, Integer, String> {

        private Hub hub;
        private ProgressHUD mProgressHUD;

        public DeleteHubAsyncTask(Hub hub) {

            this.hub = hub;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
        }

        @Override
        protected String doInBackground(String... args) {

            Map<String, String> params = new HashMap<String, String>();
            // Only the reason code is sent. execute must receive exactly one argument, which
            // showHubDeleteReasonDialog supplies.
            params.put("deleteReason", args[0]);

            String url = "https://api.example/appserver/service/hub/delete";
            return WebService.doDeleteForResultString(mContext, url, params);
        }

        @Override
        protected void onPostExecute(String jsonStr) {

            // Closed first for the same reason as in DeleteCameraAsyncTask: so that every exit
            // path hides the overlay.
            mProgressHUD.dismiss();

            if (jsonStr != null) {
                try {
                    JSONObject object = new JSONObject(jsonStr);
                    JSONObject responseObject = object.getJSONObject("response");
                    if (responseObject.getString("status").equalsIgnoreCase("SUCCESS")) {
                        // Removing the only hub empties mHubList, and the check below then hides
                        // both the hub row and its heading.
                        mHubList.remove(hub);
                        CommonUtils.saveHubList(mContext, mHubList);
                        mAdapter.notifyDataSetChanged();

                        // hide hub section when no hub is left
                        if (mHubList.size() == 0) {
                            mHubLayout.setVisibility(View.GONE);

                            TextView hubSettingText = getView().findViewById(R.id.text_hub_setting);
                            hubSettingText.setVisibility(View.GONE);
                        }

                        MixpanelUtils.track(mContext, "Delete hub");
                    } else {
                        CommonUtils.showErrorDialog(mContext, R.string.error_title, responseObject.getString("description"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Adapter over mCameraList with one row per camera. Each row's look and actions depend on the
     * camera's online and privacy flags.
     */
    public class CameraSettingsAdapter extends BaseAdapter {

        private LayoutInflater mInflator;
        public CameraSettingsAdapter() {

            mInflator = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            // The count is read live from the field, so replacing or clearing mCameraList changes
            // the row count on the next layout.
            return mCameraList.size();
        }

        @Override
        public Object getItem(int i) {
            return mCameraList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids are not stable across list changes.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;

            // New rows are inflated once and their child views cached in a ViewHolder tag.
            // Recycled rows reuse that holder instead of calling findViewById again.
            if (view == null) {
                view = mInflator.inflate(R.layout.simple_item, null);
                holder = new ViewHolder();
                holder.txtCamName = (TextView) view.findViewById(R.id.txt_item_name);
                holder.imgArrow = (ImageView) view.findViewById(R.id.img_arrow);
                holder.imgArrow.setVisibility(View.VISIBLE);
                holder.imgSecondAction =(ImageView) view.findViewById(R.id.img_second_action);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // final so the click listeners below capture this row's camera and not whatever the
            // recycled view shows later.
            final Camera camera = mCameraList.get(i);

            // Each branch sets the row click listener, the arrow icon and its listener, and the
            // second-action visibility. Recycled views keep whatever the previous camera left, so
            // every one of these must be set on every call.
            if (!camera.getIsOnline() || camera.getPrivacy()) {
                view.setOnClickListener(null);

                String displayName = camera.getCameraName();
                // Offline takes precedence over privacy. A camera named "Porch" that is both
                // offline and private shows "Porch (" + the offline string + ")", with no privacy
                // label.
                if (!camera.getIsOnline()) {
                    displayName = camera.getCameraName() + " ("
                            + mContext.getString(R.string.offline) + ")";
                } else if (camera.getPrivacy()) {
                    displayName = camera.getCameraName() + " ("
                            + mContext.getString(R.string.privacy) + ")";
                }
                holder.txtCamName.setText(displayName);
                holder.imgArrow.setImageResource(R.drawable.ic_delete_black_24dp);
                holder.imgArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Deletion is two steps: this confirm dialog, then the reason dialog
                        // opened from its OK button.
                        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
                        dialog.setMessage(R.string.msg_delete_camera_new);
                        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showDeleteReasonDialog(camera);
                            }
                        });
                        dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        dialog.create().show();
                    }
                });

                // Matched by substring of the model type. The second action is shown only when the
                // model matches and the camera is offline; every other case hides it.
                if (camera.getModelType().contains("Evo") || camera.getModelType().contains("Humax Eye")
                        || camera.getModelType().contains("Y-cam Protect Indoor HD")
                        || camera.getModelType().contains("View HD")) {
                    if (!camera.getIsOnline()) {
                        holder.imgSecondAction.setVisibility(View.VISIBLE);
                        holder.imgSecondAction.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, CameraSettingActivity.class);
                                intent.putExtra("camSettingAction", "actionWifiSetupEvo");

                                // The camera's identity is stored under fixed keys in EVO_Pref.
                                // commit() writes synchronously, so the values are saved before
                                // the option dialog carrying the intent is shown.
                                SharedPreferences.Editor editor = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE).edit();
                                editor.putString("macSave", camera.getMac());
                                editor.putString("cameraName", camera.getCameraName());
                                editor.putString("cameraType", camera.getModelType());
                                editor.putBoolean("retired_from_recording", camera.isRetiredFromRecording());
                                editor.commit();

                                CommonUtils.showOptionDialogWithActivity(mContext,
                                        mContext.getString(R.string.msg_evo_wifi_resetting), intent);
                            }
                        });
                    } else {
                        holder.imgSecondAction.setVisibility(View.GONE);
                    }
                } else {
                    holder.imgSecondAction.setVisibility(View.GONE);
                }
            } else {
                // Only an online, non-private camera gets a row tap, which stores the same four
                // values and then opens its settings list.
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        SharedPreferences.Editor editor = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE).edit();
                        editor.putString("macSave", camera.getMac());
                        editor.putString("cameraName", camera.getCameraName());
                        editor.putString("cameraType", camera.getModelType());
                        editor.putBoolean("retired_from_recording", camera.isRetiredFromRecording());
                        editor.commit();

                        // Started only after commit() returns, so the stored camera values are
                        // already persisted when the new activity launches.
                        Intent intent = new Intent(mContext, CamSettingListActivity.class);
                        startActivity(intent);
                    }
                });

                holder.txtCamName.setText(camera.getCameraName());
                holder.imgArrow.setImageResource(R.drawable.btn_arrow_right);
                // The listener is cleared, because a recycled offline row would otherwise keep its
                // delete action on this arrow.
                holder.imgArrow.setOnClickListener(null);
                holder.imgSecondAction.setVisibility(View.GONE);
            }

            return view;
        }

        /**
         * Cached child views for one row, attached with setTag and read back for recycled rows.
         */
        private class ViewHolder {

            TextView txtCamName;
            ImageView imgArrow;
            ImageView imgSecondAction;
        }
    }

    /**
     * Asks for a delete reason for one camera and starts DeleteCameraAsyncTask with the matching
     * server code when OK is pressed.
     */
    private void showDeleteReasonDialog(final Camera cam) {

        View content = LayoutInflater.from(mContext).inflate(R.layout.layout_delete_reason_with_spinner, null);

        // spinner values
        final String[] labelList = new String[]{mContext.getString(R.string.no_needed_anymore),
                mContext.getString(R.string.product_returned), mContext.getString(R.string.reselling_camera),
                mContext.getString(R.string.reinstalling_camera), mContext.getString(R.string.customer_support_requested)};
        // Parallel to labelList: position n of the spinner sends serverValueList[n]. Both arrays
        // must keep the same length and order.
        final String[] serverValueList = new String[]{"NotNeededAnymore",
                "ProductReturned", "ResellingCamera", "ReinstallingCamera", "CustomerSupportRequested"};

        final Spinner spinnerReason = (Spinner) content.findViewById(R.id.spinner_reason);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_dropdown_item, labelList);
        spinnerReason.setAdapter(adapter);
        spinnerReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
        dialog.setView(content);

        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The selected position picks the code. For example, choosing the third label,
                // position 2, sends "ResellingCamera". If the user never touches the spinner, it
                // stays at position 0 and sends "NotNeededAnymore".
                new DeleteCameraAsyncTask(cam).execute(serverValueList[spinnerReason.getSelectedItemPosition()]);

                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog.create().show();
    }

    /**
     * The same reason flow as for cameras, but with hub labels and a header message set on the
     * shared layout.
     */
    private void showHubDeleteReasonDialog(final Hub hub) {

        View content = LayoutInflater.from(mContext).inflate(R.layout.layout_delete_reason_with_spinner, null);

        // spinner values
        final String[] labelList = new String[]{mContext.getString(R.string.no_needed_hub_anymore),
                mContext.getString(R.string.hub_returned), mContext.getString(R.string.reselling_hub),
                mContext.getString(R.string.reinstalling_hub), mContext.getString(R.string.customer_support_requested)};
        // Positions 0, 1 and 4 send the same codes as the camera list. Positions 2 and 3 send
        // hub-specific codes, such as "ResellingHub" for position 2.
        final String[] serverValueList = new String[]{"NotNeededAnymore",
                "ProductReturned", "ResellingHub", "ReinstallingHub", "CustomerSupportRequested"};

        final Spinner spinnerReason = (Spinner) content.findViewById(R.id.spinner_reason);
        TextView headerMsg = (TextView) content.findViewById(R.id.txt_header);
        headerMsg.setText(getString(R.string.msg_delete_hub_reason));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_dropdown_item, labelList);
        spinnerReason.setAdapter(adapter);
        spinnerReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
        dialog.setView(content);

        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The code is chosen from the spinner position in the same way as for cameras, and
                // it becomes args[0] of DeleteHubAsyncTask.
                new DeleteHubAsyncTask(hub).execute(serverValueList[spinnerReason.getSelectedItemPosition()]);
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog.create().show();
    }

    private void switchToHubSetting() {
        HubSettingFragment hubSettingFragment = new HubSettingFragment();

        // add rather than replace, so this list fragment stays underneath. The back-stack entry
        // makes Back pop the hub settings screen and return here.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_right_enter, R.anim.slide_left_exit);
        ft.add(R.id.container, hubSettingFragment);
        ft.addToBackStack(TAG_FRAGMENT);
        ft.commit();
    }

}
