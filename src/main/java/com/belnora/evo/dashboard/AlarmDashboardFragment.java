/*
 * Shows the alarm hub dashboard: the first cached hub's power source, alarm mode, connection type
 * and online state, or an add-hub prompt when no hub is stored. onCreate must run before
 * onCreateView and onResume, because it sets mContext, mPref and mFragmentManager, which every
 * later step reads. While resumed, a Timer fetches the hub list every 30 seconds, and a swipe also
 * fetches it; each successful fetch saves the data and redraws through loadAndRefreshView. Mode,
 * Plus and activation requests run as AsyncTasks that disable the remote buttons and show
 * mProgressHUD until the reply arrives. onPause saves mHubList and cancels the timer.
 */
package com.belnora.evo.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.belnora.evo.R;
import com.belnora.evo.addSensor.AddHubGuideActivity;
import com.belnora.evo.addSensor.AddSensorFragment;
import com.belnora.evo.model.Hub;
import com.belnora.evo.model.HubSetting;
import com.belnora.evo.model.UserProfile;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.MixpanelUtils;
import com.belnora.evo.widgets.HubButton;
import com.belnora.evo.widgets.ProgressHUD;
import com.belnora.evo.widgets.SnackBarAdapter;
import com.belnora.evo.widgets.SnackBarItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlarmDashboardFragment extends Fragment implements View.OnClickListener {
    /**
     * Back-stack name used for every fragment this screen pushes onto the container.
     */
    static final private String TAG_FRAGMENT = "ALARM_DASHBOARD_FRAGMENT";

    private Context mContext;
    private FragmentManager mFragmentManager;
    private SharedPreferences mPref;

    /**
     * Hubs from CommonUtils.loadHubList; only index 0 is shown and controlled, so an empty list
     * switches the screen to the add-hub layout.
     */
    private ArrayList<Hub> mHubList = new ArrayList<>();
    /**
     * First entry of the stored hub settings. It stays null until a settings fetch succeeds or the
     * stored list is non-empty.
     */
    private HubSetting hubSetting;

    /**
     * A single progress dialog shared by the request tasks; each task's onPreExecute replaces it
     * and its onPostExecute dismisses it.
     */
    private ProgressHUD mProgressHUD;

    private View mSuperView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private FrameLayout mLayoutMain;
    private View mDashboardView;
    private HubButton mArmButton;
    private HubButton mDisArmButton;
    private HubButton mHomeZoneButton;
    private HubButton mRemotePlusButton;
    private TextView mSourceText;
    private TextView mModeText;
    private TextView mConnectionText;
    private LinearLayout mOfflineView;

    private Timer mAutoRefreshTimer;

    /**
     * Holds only the task started by the auto-refresh timer, so onPause can cancel it; swipe
     * refreshes use their own local task.
     */
    private GetHubListAsyncTask getHubListAsyncTask;

    /**
     * Toggle read by showActionSheet: true means the next call dismisses the snackbar instead of
     * building one.
     */
    private boolean bShowActionSheet = false;
    private Snackbar mSnackbar;

    public AlarmDashboardFragment() {
    }

    /**
     * Asks the host, by a package-scoped broadcast, to show or hide the add item (R.id.menu_add).
     * It is shown only when enable is true and at least one hub is loaded; for example,
     * enable=true with an empty list still sends "hide".
     */
    private void enableOptionMenu(boolean enable) {
        Intent broadcastIntent = new Intent("broadcastChangeActionBarIcon");
        broadcastIntent.setPackage("com.belnora.evo");
        broadcastIntent.putExtra("message", R.id.menu_add);

        if (mHubList.size() > 0 && enable) {
            broadcastIntent.putExtra("action", "show");
        } else {
            broadcastIntent.putExtra("action", "hide");
        }

        mContext.sendBroadcast(broadcastIntent);
    }

    /**
     * Returns CommonUtils.getDeviceName(), or "" when that returns null, so the request maps never
     * receive a null device name.
     */
    private String getDeviceName() {
        String deviceName = "";
        if (CommonUtils.getDeviceName() != null) {
            deviceName = CommonUtils.getDeviceName();
        }
        return deviceName;
    }

    /**
     * Resets all three mode buttons, then marks the one matching modeValue as active and sets the
     * mode label. Because AlarmModes.getMode accepts either form, "arm" and "0" both give the
     * armed icon with the Arm button active.
     */
    private int getModeDrawable(String modeValue) {
        int drawable;

        setToDefault();

        AlarmModes modeName = AlarmModes.getMode(modeValue);
        switch (modeName) {
            case HOME: {
                drawable = R.drawable.ic_mode_home;
                mHomeZoneButton.setActive(true);
                mModeText.setText(getResources().getString(R.string.mode_home_zone));
                break;
            }

            case DISARM: {
                drawable = R.drawable.ic_mode_unarmed;
                mDisArmButton.setActive(true);
                mModeText.setText(getResources().getString(R.string.mode_un_arm));
                break;
            }

            case ARM: {
                drawable = R.drawable.ic_mode_armed;
                mArmButton.setActive(true);
                mModeText.setText(getResources().getString(R.string.mode_arm));
                break;
            }

            default: {
                drawable = R.drawable.ic_mode_unarmed;
            }
        }

        return drawable;
    }

    /**
     * Registration id saved under "regIdSave"; "" when absent. It is sent with each mode change.
     */
    private String getRegId() {
        return mPref.getString("regIdSave", "");
    }

    /**
     * Gates the Plus button and the alarm log; false when the key was never stored.
     */
    private boolean hasPlusPackage() {
        return mPref.getBoolean("hasPlusPackage", false);
    }

    private void initAddHubUI(View superView) {
        View addHubButton = superView.findViewById(R.id.add_hub_button);
        addHubButton.setOnClickListener(this);
    }

    /**
     * Fills the status strip from one hub. Source is compared to "battery" ignoring case, and any
     * other value shows mains. Connection is compared to "internet", and any other value shows the
     * SIM icon and text. Both getSource() and getConnection() are dereferenced directly, so they
     * must be non-null.
     */
    private void initComponent(Hub hub) {
        ImageView sourceImageView = (ImageView) mSuperView.findViewById(R.id.image_view_source);
        sourceImageView.setImageDrawable(
                (hub.getSource().equalsIgnoreCase("battery"))
                        ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_source_battery)
                        : ContextCompat.getDrawable(getActivity(), R.drawable.ic_source_mains));

        mSourceText.setText(
                (hub.getSource().equalsIgnoreCase("battery"))
                        ? getResources().getString(R.string.source_battery)
                        : getResources().getString(R.string.source_main)
        );

        ImageView modeImageView = (ImageView) mSuperView.findViewById(R.id.image_view_mode);
        // getModeDrawable is called for its side effects as well: it also updates the mode buttons
        // and mode text.
        modeImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), getModeDrawable(hub.getMode())));

        ImageView connectionImageView = (ImageView) mSuperView.findViewById(R.id.image_view_connection);
        connectionImageView.setImageDrawable(
                (hub.getConnection().equalsIgnoreCase("internet"))
                        ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_connection_wired)
                        : ContextCompat.getDrawable(getActivity(), R.drawable.ic_connection_sim)
        );

        mConnectionText.setText(
                (hub.getConnection().equalsIgnoreCase("internet"))
                        ? getResources().getString(R.string.connection_wifi)
                        : getResources().getString(R.string.connection_sim)
        );

        // Runs last so that the online state decides the button and menu state, overriding
        // anything set above.
        setOfflineView(hub);
    }

    private void initRefreshUI() {
        mSwipeRefreshLayout = (SwipeRefreshLayout) mSuperView.findViewById(R.id.swipe_refresh_dashboard);
        // Sets how far the user must pull before onRefresh fires.
        mSwipeRefreshLayout.setDistanceToTriggerSync(160);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull starts a fresh task with the stored credentials; its onPostExecute
                // turns the spinner off whatever the outcome.
                mSwipeRefreshLayout.setRefreshing(true);
                GetHubListAsyncTask getHubListAsyncTask = new GetHubListAsyncTask();
                getHubListAsyncTask.execute(mPref.getString("unameSave", ""), mPref.getString("passwordSave", ""));
            }
        });
    }

    /**
     * Binds the controls inside the included dashboard layout. All four remote buttons report to
     * this fragment's onClick, which tells them apart by view id.
     */
    private void initUI(View superView) {
        mArmButton = superView.findViewById(R.id.btn_remote_arm);
        mDisArmButton = superView.findViewById(R.id.btn_remote_disarm);
        mHomeZoneButton = superView.findViewById(R.id.btn_remote_home);
        mRemotePlusButton = superView.findViewById(R.id.btn_remote_plus);
        mSourceText = superView.findViewById(R.id.text_view_source);
        mModeText = superView.findViewById(R.id.text_view_mode);
        mConnectionText = superView.findViewById(R.id.text_view_connection);

        mArmButton.setOnClickListener(this);
        mDisArmButton.setOnClickListener(this);
        mHomeZoneButton.setOnClickListener(this);
        mRemotePlusButton.setOnClickListener(this);
    }

    /**
     * Rebuilds mHubList in place, with clear followed by addAll, so the tasks and listeners keep
     * using the same list object. With hubs present, it shows the dashboard and log layouts, draws
     * hub 0 and requests the hub settings; otherwise it shows only the add-hub layout and hides
     * the add menu item.
     */
    private void loadAndRefreshView() {
        mHubList.clear();
        mHubList.addAll(CommonUtils.loadHubList(mContext));

        if (mHubList != null && mHubList.size() > 0) {
            // INVISIBLE, not GONE, so the hidden layouts keep their space in the parent.
            mSuperView.findViewById(R.id.layout_alarm_add).setVisibility(View.INVISIBLE);
            mSuperView.findViewById(R.id.layout_alarm_included).setVisibility(View.VISIBLE);
            mSuperView.findViewById(R.id.layout_alarm_log).setVisibility(View.VISIBLE);

            enableOptionMenu(true);

            initComponent(mHubList.get(0));
            // Each non-empty reload, including every successful 30-second poll, also fetches the
            // hub settings again.
            new getHubSettingAsyncTask().execute(mPref.getString("unameSave", ""), mPref.getString("passwordSave", ""));
        } else {
            mSuperView.findViewById(R.id.layout_alarm_included).setVisibility(View.INVISIBLE);
            mSuperView.findViewById(R.id.layout_alarm_log).setVisibility(View.INVISIBLE);
            mSuperView.findViewById(R.id.layout_alarm_add).setVisibility(View.VISIBLE);

            enableOptionMenu(false);
        }
    }

    /**
     * Picks the first stored HubSetting; an empty or null list leaves hubSetting unchanged.
     */
    private void loadHubSetting() {
        ArrayList<HubSetting> listSetting = CommonUtils.loadHubSetting(getContext());
        if (listSetting != null && listSetting.size() > 0) {
            hubSetting = listSetting.get(0);
        }
    }

    /**
     * An offline hub gets a foreground alpha of 235 out of 255, which dims the main layout almost
     * fully; online hubs get 0, fully transparent. An offline hub also shows the offline banner,
     * disables the remote buttons and hides the add menu item.
     */
    private void setOfflineView(Hub hub) {
        mLayoutMain.getForeground().setAlpha((hub.isOnline()) ? 0 : 235);
        mOfflineView.setVisibility((hub.isOnline()) ? View.GONE : View.VISIBLE);
        setStatusOfButton(hub.isOnline());
        enableOptionMenu(hub.isOnline());
    }

    /**
     * Builds a UserProfile from the separately stored name, email and marketing flag, where the
     * flag defaults to 1 when missing. It saves the profile as Gson JSON under "userProfile" and
     * resets "accountValue" to 0. commit() writes synchronously, and this runs on every onCreate.
     */
    private void setPreference() {
        UserProfile userProfile = new UserProfile();
        userProfile.setFirstName(mPref.getString("firstName", ""));
        userProfile.setSurname(mPref.getString("surname", ""));
        userProfile.setEmail(mPref.getString("email", ""));
        userProfile.setMarketingContact(mPref.getInt("marketingFeedBack", 1));

        SharedPreferences.Editor editor = mPref.edit();
        editor.putString("userProfile", new Gson().toJson(userProfile));
        editor.putInt("accountValue", 0);
        editor.commit();
    }

    /**
     * Enables or disables all four remote buttons together. Requests turn them off while in
     * flight, and setOfflineView turns them off for offline hubs.
     */
    private void setStatusOfButton(boolean enable) {
        mArmButton.setEnabled(enable);
        mDisArmButton.setEnabled(enable);
        mHomeZoneButton.setEnabled(enable);
        mRemotePlusButton.setEnabled(enable);
    }

    /**
     * The action bar title lives in the host, so it is changed through a package-scoped broadcast
     * rather than directly.
     */
    private void setTitle(String title) {
        Intent broadcastIntent = new Intent("broadcastChangeActionBarTitle");
        broadcastIntent.setPackage("com.belnora.evo");
        broadcastIntent.putExtra("action", "title");
        broadcastIntent.putExtra("message", title);
        mContext.sendBroadcast(broadcastIntent);
    }

    /**
     * Clears the active state on the three mode buttons so that exactly one is active after
     * getModeDrawable picks one. The Plus button is not touched.
     */
    private void setToDefault() {
        mArmButton.setActive(false);
        mDisArmButton.setActive(false);
        mHomeZoneButton.setActive(false);
    }

    private void showPlusPackageError(String tooltip) {
        CommonUtils.showErrorDialog(getContext(), R.string.title_plus_package_dialog, tooltip);
    }

    /**
     * Hides the add menu item before leaving, since the guide activity covers this screen.
     */
    private void switchToAddHubGuideActivity() {
        enableOptionMenu(false);
        Intent intent = new Intent(getActivity(), AddHubGuideActivity.class);
        startActivity(intent);
    }

    /**
     * Replaces the container with RecentEventFragment for camera index 0 and adds the change to
     * the back stack, so Back returns here. The title and menu are changed first, because the new
     * fragment does not set them in this code.
     */
    private void switchToRecentEventFragment() {
        setTitle(getString(R.string.recent_event_title));
        enableOptionMenu(false);

        Fragment fragment = new RecentEventFragment();
        Bundle args = new Bundle();
        args.putInt("idxCamera", 0);
        fragment.setArguments(args);

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_right_enter, R.anim.slide_left_exit);
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(TAG_FRAGMENT);
        transaction.commit();
    }

    /**
     * Posts the redraw to the dashboard view's message queue, so this may be called from a non-UI
     * thread; mDashboardView must already be set by onCreateView.
     */
    public void invalidate() {
        mDashboardView.post(new Runnable() {
            @Override
            public void run() {
                mDashboardView.invalidate();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // Every control except add-hub and alarm-log needs hub 0. This early return for an empty
        // list is also what keeps updateModeAsyncTask's mHubList.get(0) from throwing.
        if (view.getId() != R.id.add_hub_button && view.getId() != R.id.btn_alarm_log) {
            if (mHubList == null || mHubList.size() == 0) {
                return;
            }
        }

        switch (view.getId()) {
            case R.id.add_hub_button: {
                switchToAddHubGuideActivity();
                break;
            }

            // The dashboard layout itself is clickable; tapping it dismisses an open action-sheet
            // snackbar.
            case R.id.layout_alarm_included: {
                if (mSnackbar != null && mSnackbar.isShownOrQueued()) {
                    mSnackbar.dismiss();
                }
                break;
            }

            case R.id.btn_remote_arm: {
                // Mode buttons send the numeric value, e.g. Arm sends "0", together with the
                // device name and registration id. The displayed mode changes only when the server
                // replies SUCCESS.
                new updateModeAsyncTask().execute(getDeviceName(), AlarmModes.ARM.toValue(), getRegId());
                break;
            }

            case R.id.btn_remote_disarm: {
                new updateModeAsyncTask().execute(getDeviceName(), AlarmModes.DISARM.toValue(), getRegId());
                break;
            }

            case R.id.btn_remote_home: {
                new updateModeAsyncTask().execute(getDeviceName(), AlarmModes.HOME.toValue(), getRegId());
                break;
            }

            // Without the Plus package, an explanatory dialog is shown instead of a request.
            case R.id.btn_remote_plus: {
                if (hasPlusPackage()) {
                    new updateHubPlusAsyncTask().execute(getDeviceName());
                } else {
                    showPlusPackageError(getString(R.string.msg_plus_service_button));
                }
                break;
            }

            case R.id.btn_alarm_log: {
                if (hasPlusPackage()) {
                    switchToRecentEventFragment();
                } else {
                    showPlusPackageError(getString(R.string.msg_hub_activity_log_button));
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // mContext and mPref are set here and used by all later lifecycle methods, listeners and
        // tasks.
        mContext = getActivity();
        // Replaced with a list from CommonUtils.loadHubList; later reloads fill this object in
        // place.
        mHubList = CommonUtils.loadHubList(mContext);
        mPref = getActivity().getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        mFragmentManager = getActivity().getSupportFragmentManager();
        setPreference();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wires both alternative layouts, add-hub and dashboard, at once; loadAndRefreshView then
        // decides which is visible.
        View rootView = inflater.inflate(R.layout.fragment_alarm_dashboard, container, false);
        mSuperView = rootView;
        mLayoutMain = (FrameLayout) rootView.findViewById(R.id.layout_main);
        // Starts with a transparent foreground so nothing is dimmed before the first hub's online
        // state is known.
        mLayoutMain.getForeground().setAlpha(0);
        initAddHubUI(rootView.findViewById(R.id.layout_alarm_add));

        View superView = rootView.findViewById(R.id.layout_alarm_included);
        initUI(superView);
        mDashboardView = superView;
        mDashboardView.setOnClickListener(this);

        mOfflineView = (LinearLayout) rootView.findViewById(R.id.layout_offline);

        rootView.findViewById(R.id.btn_alarm_log).setOnClickListener(this);
        initRefreshUI();

        loadAndRefreshView();
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the in-memory list, including any mode set after a successful update, before the
        // screen goes away.
        CommonUtils.saveHubList(mContext, mHubList);

        // Timer.cancel stops future polls; a Timer cannot be reused, so onResume always builds a
        // new one.
        if (mAutoRefreshTimer != null) {
            mAutoRefreshTimer.cancel();
        }

        if (getHubListAsyncTask != null) {
            getHubListAsyncTask.cancel(true);
        }

        // Pairs with timeEvent in onResume so the tracked "Alarm Dashboard" event covers the time
        // the screen was visible.
        MixpanelUtils.track(mContext, "Alarm Dashboard");
    }

    @Override
    public void onResume() {
        super.onResume();

        setTitle(getString(R.string.dashboard_alarm));
        // The view was drawn from cached data in onCreateView; this redraws it because the stored
        // list may have changed while paused.
        loadAndRefreshView();

        mAutoRefreshTimer = new Timer();
        // Initial delay 0 and period 30000 ms: the first fetch starts as soon as the screen
        // resumes, then one runs every 30 seconds until onPause cancels it. The TimerTask runs on
        // the Timer's own thread, not on the UI thread.
        mAutoRefreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                getHubListAsyncTask = new GetHubListAsyncTask();
                getHubListAsyncTask.execute(mPref.getString("unameSave", ""), mPref.getString("passwordSave", ""));
            }
        }, 0, 30000);

        MixpanelUtils.timeEvent(mContext, "Alarm Dashboard");
    }

    /**
     * Each call flips bShowActionSheet. When the flag becomes true, it builds a new indefinite
     * white snackbar in the host's coordinatorLayout and hides its text. It inserts a list at
     * index 0 with "Add sensor" and, unless the company code equals "HMX" ignoring case, "Upgrade
     * Plus". When the flag becomes false, it dismisses the current snackbar.
     */
    public void showActionSheet() {
        bShowActionSheet = !bShowActionSheet;
        if (bShowActionSheet) {
            mSnackbar = Snackbar.make((CoordinatorLayout) ((Activity) mContext).findViewById(R.id.coordinatorLayout), "", Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) mSnackbar.getView();
            snackbarLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            TextView textView = (TextView) snackbarLayout.findViewById(R.id.snackbar_text);
            textView.setVisibility(View.INVISIBLE);

            View snackView = LayoutInflater.from(mContext).inflate(R.layout.snack_bar_custom, null);
            ListView snackList = (ListView) snackView.findViewById(R.id.snackbar_list);
            ArrayList<SnackBarItem> items = new ArrayList<>();
            items.add(new SnackBarItem(R.drawable.ic_menu_add, R.string.action_add_sensor, AddSensorFragment.class));
            if (!CommonUtils.getCompanyCode(mContext).equalsIgnoreCase("HMX")) {
                items.add(new SnackBarItem(R.drawable.ic_upgrade_plus, R.string.upgrade_plus, PlusPackageFragment.class));
            }
            SnackBarAdapter adapter = new SnackBarAdapter(mContext, items, null);
            // The adapter gets this fragment, so choosing a row can call the public
            // switchTo...Fragment methods below.
            adapter.setFragment(this);

            snackList.setAdapter(adapter);
            snackbarLayout.addView(snackView, 0);
            mSnackbar.show();
        } else {
            mSnackbar.dismiss();
        }
    }

    /**
     * Opens AddSensorFragment in the container with the same slide animation and back-stack name
     * as the other screens; the title is set and the add item hidden beforehand.
     */
    public void switchToAddNewSensorFragment() {
        setTitle(mContext.getResources().getString(R.string.sensor_title));
        enableOptionMenu(false);

        Fragment fragment = new AddSensorFragment();

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_right_enter, R.anim.slide_left_exit);
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(TAG_FRAGMENT);
        transaction.commit();
    }

    /**
     * Opens PlusPackageFragment in the same way as the add-sensor screen.
     */
    public void switchToAddPlusPackageFragment() {
        setTitle(getString(R.string.title_upgrade_plus));
        enableOptionMenu(false);

        Fragment fragment = new PlusPackageFragment();

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_right_enter, R.anim.slide_left_exit);
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(TAG_FRAGMENT);
        transaction.commit();
    }

    /**
     * Asks the server to activate the hub's sensors for params[0], the device name. It is started
     * only after a successful change to ARM on a hub reporting inactive sensors. Credentials are
     * read from preferences rather than passed in.
     */
    private class ActivateSensorsAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            setStatusOfButton(false);
            mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
        }

        @Override
        protected String doInBackground(String... params) {
            SharedPreferences sharedPref = getActivity().getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
            String username = sharedPref.getString("unameSave", "");
            String password = sharedPref.getString("passwordSave", "");

            Map<String, String> postParams = new HashMap<String, String>();
            postParams.put("userName", username);
            postParams.put("password", password);
            postParams.put("deviceName", params[0]);

            String webServiceUrl = "https://api.hubservice.example/appserver/service/hub/activateSensors";
            return WebService.doPostForResultString(mContext, webServiceUrl, postParams);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Runs even when result is null, so a failed request still re-enables the buttons and
            // closes the dialog.
            setStatusOfButton(true);
            mProgressHUD.dismiss();

            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject jsonResponse = jsonObject.getJSONObject("response");
                    // SUCCESS, compared ignoring case, shows the server description as a plain
                    // dialog; any other status shows it as an error. Malformed JSON is only
                    // logged.
                    if (jsonResponse.getString("status").equalsIgnoreCase("SUCCESS")) {
                        CommonUtils.showDialogWithoutTitle(mContext, jsonResponse.getString("description"));
                    } else {
                        CommonUtils.showErrorDialog(mContext, R.string.error_title, jsonResponse.getString("description"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fetches the hub list with params[0] as the user name and params[1] as the password. The
     * preferences editor is taken when the task is created, on the creating thread.
     */
    private class GetHubListAsyncTask extends AsyncTask<String, Integer, String> {
        SharedPreferences.Editor prefEdit = mPref.edit();

        @Override
        protected String doInBackground(String... params) {
            Map<String, String> getParams = new HashMap<String, String>();
            getParams.put("userName", params[0]);
            getParams.put("password", params[1]);

            String webServiceUrl = "https://api.hubservice.example/appserver/service/user/getHub";
            return WebService.doGetForResultString(mContext, webServiceUrl, getParams);
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject jsonResponse = jsonObject.getJSONObject("response");
                    if (jsonResponse.getString("status").equalsIgnoreCase("SUCCESS")) {
                        // Saves the raw "data" JSON under "hubListSave" and then redraws;
                        // loadAndRefreshView rebuilds mHubList through CommonUtils.loadHubList.
                        prefEdit.putString("hubListSave", jsonObject.getString("data"));
                        prefEdit.commit();

                        loadAndRefreshView();
                    } else {
                        CommonUtils.showErrorDialog(mContext, R.string.error_title, jsonResponse.getString("description"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Stops a swipe spinner in every case, including a null result or a parse failure;
            // timer polls leave it untouched unless a swipe is also in progress.
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Same request pattern as the hub-list fetch, but for hub settings: on SUCCESS the raw data is
     * saved under "hubSettingSave" and loadHubSetting refreshes the hubSetting field.
     */
    private class getHubSettingAsyncTask extends AsyncTask<String, Integer, String> {
        SharedPreferences.Editor prefEdit = mPref.edit();

        @Override
        protected String doInBackground(String... params) {
            Map<String, String> postParams = new HashMap<String, String>();
            postParams.put("userName", params[0]);
            postParams.put("password", params[1]);

            String requestUrl = "https://api.hubservice.example/appserver/service/hub/settings/getSettings";
            return WebService.doGetForResultString(mContext, requestUrl, postParams);
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject jsonResponse = jsonObject.getJSONObject("response");
                    if (jsonResponse.getString("status").equalsIgnoreCase("SUCCESS")) {
                        prefEdit.putString("hubSettingSave", jsonObject.getString("data"));
                        prefEdit.commit();

                        loadHubSetting();
                    } else {
                        CommonUtils.showErrorDialog(mContext, R.string.error_title, jsonResponse.getString("description"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reports a press of the Plus button for params[0], the device name. The reply only decides
     * which log line is written; nothing on screen changes, and a non-SUCCESS status shows no
     * dialog.
     */
    private class updateHubPlusAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            setStatusOfButton(false);
            mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
        }

        @Override
        protected String doInBackground(String... params) {
            String response;
            SharedPreferences sharedPref = getActivity().getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);

            Map<String, String> getParams = new HashMap<String, String>();
            getParams.put("userName", sharedPref.getString("unameSave", ""));
            getParams.put("password", sharedPref.getString("passwordSave", ""));
            getParams.put("deviceName", params[0]);

            String webServiceUrl = "https://api.hubservice.example/appserver/service/hub/plusButtonPressed";
            response = WebService.doGetForResultString(mContext, webServiceUrl, getParams);
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            setStatusOfButton(true);
            mProgressHUD.dismiss();

            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject jsonResponse = jsonObject.getJSONObject("response");
                    if (jsonResponse.getString("status").equalsIgnoreCase("SUCCESS")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Only the first element of the "data" array is read; an empty array
                        // throws and is caught below.
                        JSONObject jsonData = jsonArray.getJSONObject(0);

                        boolean subscriber = jsonData.getBoolean("subscriber");
                        boolean pushSent = jsonData.getBoolean("pushSent");

                        // subscriber true logs one case; otherwise pushSent chooses between the
                        // two remaining log messages.
                        if (subscriber) {
                            Log.d("TAG", "no push notification to other devices logged in or in-app notification to User");

                        } else {
                            if (pushSent) {
                                Log.d("TAG", "other devices logged into that account will get a push and that user will get an in-app alert");
                            } else {
                                Log.d("TAG", "non-hub user: subscriber will be false even if they have a camera subscription");
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends a mode change with params[0] as the device name, params[1] as the mode value and
     * params[2] as the registration id. On SUCCESS it updates hub 0 locally instead of
     * re-fetching.
     */
    private class updateModeAsyncTask extends AsyncTask<String, Integer, String> {
        /**
         * Captured when the task is constructed, which happens in onClick after its empty-list
         * check, so index 0 exists.
         */
        Hub selectedHub = mHubList.get(0);
        /**
         * Set in doInBackground, on the background thread, and read in onPostExecute, which
         * AsyncTask runs after doInBackground returns.
         */
        private String updatedMod;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            setStatusOfButton(false);
            mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
        }

        @Override
        protected String doInBackground(String... params) {
            SharedPreferences sharedPref = getActivity().getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
            String username = sharedPref.getString("unameSave", "");
            String password = sharedPref.getString("passwordSave", "");

            Map<String, String> postParams = new HashMap<String, String>();
            postParams.put("userName", username);
            postParams.put("password", password);
            postParams.put("deviceName", params[0]);
            postParams.put("mode", updatedMod = params[1]);
            postParams.put("regId", params[2]);

            String webServiceUrl = "https://api.hubservice.example/appserver/service/hub/settings/updateMode";
            return WebService.doPostForResultString(mContext, webServiceUrl, postParams);
        }

        @Override
        protected void onPostExecute(String result) {
            setStatusOfButton(true);
            mProgressHUD.dismiss();

            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject jsonResponse = jsonObject.getJSONObject("response");
                    if (jsonResponse.getString("status").equalsIgnoreCase("SUCCESS")) {
                        // The stored value maps back to its constant and the hub keeps the name
                        // form. For example, "2" gives HOME, and setMode("home") is applied before
                        // initComponent redraws the screen.
                        AlarmModes mode = AlarmModes.getMode(updatedMod);
                        selectedHub.setMode(mode.getName());

                        initComponent(selectedHub);
                        // Arming a hub that reports inactive sensors starts an activation request
                        // straight away, which shows its own progress dialog.
                        if (mode == AlarmModes.ARM && selectedHub.isInactiveSensors()) {
                            new ActivateSensorsAsyncTask().execute(getDeviceName());
                        }
                    } else {
                        CommonUtils.showErrorDialog(mContext, R.string.error_title, jsonResponse.getString("description"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Alarm modes, each with a name (arm, disarm, home) and a numeric string value (0, 1, 2). The
     * server receives the value, while the hub model stores the name.
     */
    enum AlarmModes {
        ARM("arm", "0"), DISARM("disarm", "1"), HOME("home", "2");

        /**
         * Holds both forms of every mode, six keys for three constants, so getMode("disarm") and
         * getMode("1") both return DISARM.
         */
        private static final Map<String, AlarmModes> MODES_MAP = new HashMap<String, AlarmModes>();

        static {
            for (AlarmModes mode : AlarmModes.values()) {
                MODES_MAP.put(mode.name, mode);
                MODES_MAP.put(mode.value, mode);
            }
        }

        private final String name;
        private final String value;

        AlarmModes(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /**
         * Returns null for any string that is neither a name nor a value, such as "Arm", because
         * map keys are case-sensitive.
         */
        public static AlarmModes getMode(String value) {
            return MODES_MAP.get(value);
        }

        /**
         * Case-sensitive comparison with the name; null gives false instead of throwing.
         */
        public boolean equalName(String otherName) {
            return (otherName == null) ? false : name.equals(otherName);
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the lowercase name, not the constant name: ARM prints as "arm".
         */
        @Override
        public String toString() {
            return name;
        }

        /**
         * The numeric string the mode buttons send to the server.
         */
        public String toValue() {
            return value;
        }
    }
}
