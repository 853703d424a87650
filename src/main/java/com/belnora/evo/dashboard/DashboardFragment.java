/*
 * Shows the user's cameras in a grid, starting from the list cached by CommonUtils. It refreshes
 * that list from the server on resume, every 60 seconds after that, and on pull-to-refresh. Each
 * refresh runs GetCameraListAsyncTask, which rebuilds mCameraList in place and carries stream URLs
 * and snapshot state over from matching cameras. It then starts work for each online camera: a
 * snapshot request, a stream or tunnel setup thread and an event fetch thread. Those workers
 * update the shared Camera objects and cached data, and the grid adapter redraws on the main
 * thread. The same list decides a broadcast that asks the host to show or hide its add icon and
 * banner, and the fragment also toggles a bottom action sheet for adding a camera.
 */
package com.belnora.evo.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.belnora.evo.R;
import com.belnora.evo.addCamera.CameraModelActivity;
import com.belnora.evo.model.Camera;
import com.belnora.evo.services.RetrofitClient;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.MixpanelUtils;
import com.belnora.evo.utils.NabtoUtils;
import com.belnora.evo.widgets.ProgressHUD;
import com.belnora.evo.widgets.SnackBarAdapter;
import com.belnora.evo.widgets.SnackBarItem;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardFragment extends Fragment {

    /**
     * Opened in onCreate from the private EVO_Pref file; holds the saved login, the raw camera
     * list and the first-load flag.
     */
    private SharedPreferences mPref;

    /**
     * Shared by the grid adapter, the refresh task and the worker threads. Once initUI hands it to
     * the adapter, it is only cleared and refilled, never reassigned, because the grid keeps
     * showing whatever list object it was given.
     */
    private ArrayList<Camera> mCameraList = new ArrayList<Camera>();
    private DashboardAdapter mAdapter;

    /**
     * Created anew in each onResume and cancelled in onPause, since a cancelled Timer cannot be
     * scheduled again.
     */
    private Timer mAutoRefreshTimer;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Context mContext;
    private View mSuperView;
    private Snackbar mSnackbar;

    /**
     * Toggle state for showActionSheet: true while the sheet is showing.
     */
    private boolean bShowActionSheet = false;

    private ProgressHUD mProgressHUD;
    /**
     * Holds only the task started by the auto-refresh timer, which is the one onPause cancels;
     * pull-to-refresh tasks are not stored here.
     */
    private GetCameraListAsyncTask getCameraListAsyncTask;
    /**
     * Created with the fragment, so it posts to the looper of the thread that built the fragment.
     */
    Handler mHandler = new Handler();

    /**
     * Clears the firstCamListLoad flag, which reads as true until this first runs; later calls
     * find it false and write nothing, and commit writes synchronously.
     */
    private void dashboardInitializeDone() {
        //this method will call when all availbe camera is ready for streaming

        if (mPref.getBoolean("firstCamListLoad", true)) {
            SharedPreferences.Editor edt = mPref.edit();
            edt.putBoolean("firstCamListLoad", false);
            edt.commit();
        }
    }

    /**
     * Requests a snapshot for one camera with its MAC and the saved login. On a successful
     * response with a body it decodes the image, stores it through CommonUtils under the MAC,
     * marks the camera fresh and redraws the grid. The camera is marked fresh even when decoding
     * yields null, while a failed call or error response changes nothing.
     */
    private void hitGetScreenshot(final Camera pCam) {
        Map<String, String> params = new HashMap<>();
        params.put("macId", pCam.getMac());
        params.put("userName", mPref.getString("unameSave", ""));
        params.put("password", mPref.getString("passwordSave", ""));
        params.put("magicKey", "MAGIC_KEY_PLACEHOLDER");

        RetrofitClient.getInstance().getSnapshot(params)
                .enqueue(new retrofit2.Callback<ResponseBody>() {
                    @Override
                    public void onResponse(retrofit2.Call<ResponseBody> pCall, Response<ResponseBody> pResponse) {
                        if (pResponse.isSuccessful()) {
                            if (pResponse.body() != null) {
                                Bitmap bitmap = BitmapFactory.decodeStream(pResponse.body().byteStream());
                                if (bitmap != null)
                                    CommonUtils.saveBitmapToFile(mContext, bitmap, false, "", pCam.getMac());
                                pCam.setIsSnapshotFresh(true);
                                Log.d("GetCameraSnapshot", pCam.getMac() + " snapshot updated.");
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ResponseBody> pCall, Throwable pT) {

                    }
                });
    }

    /**
     * Background snapshot fetch through WebService that saves under the MAC with a .jpg suffix and
     * a true flag, where hitGetScreenshot passes the bare MAC and false. onPostExecute marks the
     * camera fresh even when nothing was loaded.
     */
    private class GetCameraSnapshot extends AsyncTask {
        private Camera mCamera;
        private Context mContext;

        public GetCameraSnapshot(Context context, Camera cam) {
            mContext = context;
            mCamera = cam;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            Map<String, String> reqParams = new HashMap<>();
            reqParams.put("macId", mCamera.getMac());

            Bitmap bitmap = WebService.loadSnapshot(mContext, "https://elb.service.example/appserver/service/camera/getSnapshot", reqParams);
            if (bitmap != null) {
                CommonUtils.saveBitmapToFile(mContext, bitmap, true, "", mCamera.getMac() + ".jpg");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            mCamera.setIsSnapshotFresh(true);
            Log.d("GetCameraSnapshot", mCamera.getMac() + " snapshot updated.");

            // onPostExecute already runs on the main thread; posting defers the redraw to a later
            // message on mHandler's looper.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Fetches recent events for one MAC on a plain thread and, when the response status is SUCCESS
     * in any letter case, stores the data array through CommonUtils.saveEventList. A null result
     * or malformed JSON leaves the stored events unchanged.
     */
    private class GetCameraEvent implements Runnable {
        private String mMac;

        public GetCameraEvent(String mac) {
            mMac = mac;
        }

        @Override
        public void run() {
            Map<String, String> reqParams = new HashMap<>();
            reqParams.put("macId", mMac);
            String result = WebService.doGetForResultString(mContext, "https://elb.service.example/appserver/service/camera/getRecentEvents", reqParams);
            if (result != null) {
                try {
                    JSONObject json = new JSONObject(result);
                    JSONObject response = json.getJSONObject("response");
                    String status = response.getString("status");
                    if (status.equalsIgnoreCase("SUCCESS")) {
                        // The events sit in the top-level data array, beside response rather than
                        // inside it.
                        JSONArray arrayNoti = json.getJSONArray("data");
                        CommonUtils.saveEventList(mContext, mMac, arrayNoti);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts live view for one non-P2P camera and records its stream URLs on the shared Camera. On
     * SUCCESS the first data entry supplies the HLS and RTSP URLs, and any other status clears
     * both. In both cases the camera is then marked ready to stream.
     */
    private class GetCameraLiveStream implements Runnable {
        private Activity mActivity;

        private Camera mCam;

        public GetCameraLiveStream(Activity context, Camera cam) {
            mActivity = context;
            mCam = cam;
        }

        @Override
        public void run() {
            Map<String, String> reqParams = new HashMap<>();
            reqParams.put("macId", mCam.getMac());

            String result = WebService.doGetForResultString(mContext, "https://elb.service.example/appserver/service/stream/startLiveView", reqParams);

            // A null result skips the ready mark, but the check on the UI thread below still runs.
            if (result != null) {
                try {
                    JSONObject json = new JSONObject(result);
                    JSONObject response = json.getJSONObject("response");
                    String status = response.getString("status");
                    if (status.equalsIgnoreCase("SUCCESS")) {
                        JSONArray arrayNoti = json.getJSONArray("data");

                        // An empty data array throws here, and the catch below then skips marking
                        // the camera ready.
                        JSONObject obj = arrayNoti.getJSONObject(0);
                        mCam.setHLSStream(obj.getString("iosStreamUrl"));

                        mCam.setRTSPStream(obj.getString("rtspUrl"));
                    } else {
                        mCam.setHLSStream(null);
                        mCam.setRTSPStream(null);
                    }
                    CommonUtils.saveCameraReadyToStream(mContext, mCam.getMac());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The list is read on the main thread, where a refresh clears and fills it.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.saveCameraList(mContext, mCameraList);
                    // When CommonUtils reports the whole list ready, the first-load flag is
                    // cleared.
                    if (CommonUtils.checkAllCameraReadyToStream(mContext, mCameraList)) {
                        dashboardInitializeDone();
                    }
                }
            });
        }
    }

    /**
     * Fetches the account's camera list in the background, then rebuilds mCameraList on the main
     * thread and starts the work for each camera.
     */
    private class GetCameraListAsyncTask extends AsyncTask<String, Integer, String> {
        private Activity mActivity;

        public GetCameraListAsyncTask(Activity activity) {
            mActivity = activity;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            return WebService.doGetForResultString(mContext, "https://elb.service.example/appserver/service/user/getCameras", null);
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                try {
                    JSONObject json = new JSONObject(result);
                    JSONObject response = json.getJSONObject("response");
                    String status = response.getString("status");
                    if (status.equalsIgnoreCase("SUCCESS")) {
                        // The copy is taken before clearing so old entries can be matched by MAC
                        // below; the list object itself stays the one the adapter holds.
                        ArrayList<Camera> oldCamList = new ArrayList(mCameraList);
                        mCameraList.clear();

                        SharedPreferences.Editor edt = mPref.edit();
                        // The raw data array is saved before parsing, so a later parse failure
                        // still leaves it stored.
                        edt.putString("cameraListSave", json.getString("data"));
                        edt.commit();

                        JSONArray arrayCam = json.getJSONArray("data");

                        for (int i = 0; i < arrayCam.length(); i++) {
                            Camera cam = new Camera(arrayCam.getJSONObject(i));
                            // Matching is by MAC ignoring case. If the old list held AA:01 and
                            // AA:02 and the server returns aa:01 and AA:03, the new aa:01 keeps
                            // the old stream URLs and snapshot flag, while AA:03 starts from what
                            // the Camera constructor sets.
                            for (Camera camOld : oldCamList) {
                                if (camOld.getMac().equalsIgnoreCase(cam.getMac())) {
                                    cam.setHLSStream(camOld.getHLSStream());
                                    cam.setRTSPStream(camOld.getRTSPStream());
                                    cam.setIsSnapshotFresh(camOld.isSnapshotFresh());
                                    break;
                                }
                            }
                            mCameraList.add(cam);

                            // Offline cameras get no snapshot, stream, tunnel or event work. An
                            // online P2P camera with a null device id gets a snapshot and events
                            // but neither a stream nor a tunnel.
                            if (cam.getIsOnline()) {
                                hitGetScreenshot(cam);
                                if (!cam.isSupportP2p()) {
                                    new Thread(new GetCameraLiveStream(mActivity, cam)).start();
                                } else if (cam.getDeviceId() != null) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //online P2P camera: set up its tunnel
                                            NabtoUtils.instance(mActivity).tunnelInitialize(cam);
                                        }
                                    }).start();
                                }
                                new Thread(new GetCameraEvent(cam.getMac())).start();
                            }


                        }

                        Intent intent = new Intent("broadcastChangeActionBarIcon");
                        // setPackage limits delivery to receivers in this app.
                        intent.setPackage("com.belnora.evo");
                        intent.putExtra("message", R.id.menu_add);
                        // Four or more cameras show the add icon and three or fewer hide it;
                        // onCreate applies the same rule to the cached list, and the two must stay
                        // in step.
                        if (mCameraList.size() > 3) {
                            intent.putExtra("action", "show");
                        } else {
                            intent.putExtra("action", "hide");
                        }

                        intent.putExtra("extra_banner", CommonUtils.showSevenDayBanner(mContext, mCameraList));
                        mContext.sendBroadcast(intent);

                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Runs whether or not the request or parse succeeded, so the spinner stops once a
            // completed task reaches here; a cancelled task never does.
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Must run after onCreate has loaded mCameraList, because the adapter keeps that list object.
     */
    private void initUI(View rootView) {

        // initUI runs after onCreateView stores rootView, so this inner layout is the value
        // mSuperView ends up holding.
        mSuperView = rootView.findViewById(R.id.layout_dashboard);

        final GridView gvDashboard = (GridView) rootView.findViewById(R.id.grid_view_dashboard);
        mAdapter = new DashboardAdapter(getActivity(), mCameraList, this);
        gvDashboard.setAdapter(mAdapter);
        gvDashboard.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Starts false, so the first onScroll at the top enables refresh; setEnabled is only
            // called when the computed state changes.
            private boolean scrollEnabled;

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //pull-to-refresh is only enabled while the grid is at its top
                int top = 0;
                if (gvDashboard != null && gvDashboard.getChildCount() != 0) {
                    top = gvDashboard.getChildAt(0).getTop();
                }
                // With the first item visible and its top at 0 this gives true; scrolled 20 px so
                // that top is -20 it gives false, even though item 0 is still first.
                boolean enabled = firstVisibleItem == 0 && top >= 0;
                // mSwipeRefreshLayout is assigned after this listener is set, so an early scroll
                // callback finds it null and returns.
                if (mSwipeRefreshLayout == null || (scrollEnabled == enabled)) {
                    return;
                }
                mSwipeRefreshLayout.setEnabled(enabled);
                scrollEnabled = enabled;
            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }
        });

        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_dashboard);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // This task is not stored in getCameraListAsyncTask, so onPause does not cancel
                // it.
                new GetCameraListAsyncTask(getActivity()).execute();
            }
        });
    }

    /**
     * Opens the camera model screen, where adding a camera starts.
     */
    public void addCamera() {
        Intent intent = new Intent(mContext, CameraModelActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity serves as the context for all later calls, so the fragment must already be
        // attached here.
        mContext = getActivity();
        mPref = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        // Replaces the initial empty list with the cached one before onCreateView builds the
        // adapter around it.
        mCameraList = CommonUtils.loadCameraList(mContext);

        Intent intent = new Intent("broadcastChangeActionBarIcon");
        intent.setPackage("com.belnora.evo");
        intent.putExtra("message", R.id.menu_add);
        if (mCameraList.size() > 3) {
            intent.putExtra("action", "show");
        } else {
            intent.putExtra("action", "hide");
        }

        intent.putExtra("extra_banner", CommonUtils.showSevenDayBanner(mContext, mCameraList));
        mContext.sendBroadcast(intent);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        mSuperView = rootView;

        initUI(rootView);

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Saving on pause lets the next onCreate start from the latest list.
        CommonUtils.saveCameraList(mContext, mCameraList);

        if (mAutoRefreshTimer != null)
            mAutoRefreshTimer.cancel();

        if (getCameraListAsyncTask != null) {
            // cancel(true) may interrupt the running request, and a cancelled task skips
            // onPostExecute, so the list is left as it was.
            getCameraListAsyncTask.cancel(true);
        }

        // Paired with the timeEvent call at the end of onResume.
        MixpanelUtils.track(mContext, "Dashboard");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every snapshot is marked stale; the refresh below sets the flag again for each online
        // camera whose snapshot arrives.
        for (Camera cam : mCameraList) {
            cam.setIsSnapshotFresh(false);
        }

        if (CommonUtils.isNabtoEnableDeviceAvailable(mCameraList) && !NabtoUtils.instance(getActivity()).isSessionOpen()) {
            //if user has camera that support nabto and still has not yet open session, do it now
            Log.d("TAG", "user has a nabto enable device and still session has not initalize, open up session now...");
            NabtoUtils.instance(getActivity()).openSessonAsGuest();
        }

        // mAdapter exists by now because onCreateView runs before onResume.
        mAdapter.notifyDataSetChanged();

        mAutoRefreshTimer = new Timer();
        // With delay 0 and period 60000 ms, the first refresh starts at once and another follows
        // every minute until onPause cancels the timer. The task body runs on the Timer's own
        // thread.
        mAutoRefreshTimer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                getCameraListAsyncTask = new GetCameraListAsyncTask(getActivity());
                getCameraListAsyncTask.execute();
            }

        }, 0, 60000);

        new CommonUtils.CheckUserAsyncTask(getActivity()).execute();

        MixpanelUtils.timeEvent(mContext, "Dashboard");
    }

    /**
     * Toggles a Snackbar used as a bottom action sheet. Showing it needs mContext to be an
     * Activity whose layout has coordinatorLayout, and hiding it relies on mSnackbar from the
     * previous show.
     */
    public void showActionSheet() {
        bShowActionSheet = !bShowActionSheet;
        if (bShowActionSheet) {
            final Activity mainActivity = (Activity) mContext;
            mSnackbar = Snackbar.make((CoordinatorLayout) mainActivity.findViewById(R.id.coordinatorLayout), "",
                    Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) mSnackbar.getView();
            snackBarLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));

            TextView text = (TextView) snackBarLayout.findViewById(R.id.snackbar_text);
            // The stock text is hidden and the custom list is inserted at index 0, ahead of the
            // Snackbar's own children.
            text.setVisibility(View.INVISIBLE);

            View snackView = LayoutInflater.from(mContext).inflate(R.layout.snack_bar_custom, null);
            ListView lview = (ListView) snackView.findViewById(R.id.snackbar_list);
            ArrayList<SnackBarItem> itemList = new ArrayList<SnackBarItem>();
            itemList.add(new SnackBarItem(R.drawable.ic_videocam_dgrey_24dp, R.string.add_existing_ycam, CameraModelActivity.class));
            // The upgrade entry is added unless the company code matches one value, compared
            // ignoring case; the add-camera entry is always present.
            if (!CommonUtils.getCompanyCode(mContext).equalsIgnoreCase("HMX")) {
                itemList.add(new SnackBarItem(R.drawable.ic_upgrade_plus, R.string.upgrade_plus, UpgradeToPlusActivity.class));
            }
            SnackBarAdapter adapter = new SnackBarAdapter(mContext, itemList, this);
            lview.setAdapter(adapter);

            snackBarLayout.addView(snackView, 0);
            mSnackbar.show();

            // While the sheet is shown, a tap on the dashboard layout calls this method again,
            // which takes the else branch and dismisses it.
            mSuperView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showActionSheet();
                }
            });
        } else {
            mSnackbar.dismiss();
            mSuperView.setOnClickListener(null);
        }
    }
}
