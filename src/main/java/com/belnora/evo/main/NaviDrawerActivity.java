/*
 * Runs the app's main screen: a navigation drawer whose entries swap top-level fragments into one
 * container, with the live camera view, logout and several prompts layered on top. At startup,
 * onCreate picks the first screen from the intent extras, from the cached hub list, or from a
 * units request whose reply decides the screen once it arrives. While the activity is resumed,
 * fragments drive it through seven in-app broadcasts that show or hide toolbar icons, set the
 * title, change the screen, redraw, ask for permissions or swipe between cameras. These broadcasts
 * are registered in onResume and removed in onPause. mFragment, mTitle and mMenu are shared by
 * navigation, menu building and back handling, so each screen change must keep them in step.
 * Opening a live view whose stream is not ready yet goes through a one-second polling task on a
 * shared Timer.
 */
package com.belnora.evo.main;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.belnora.evo.R;
import com.belnora.evo.addSensor.HubSettingFragment;
import com.belnora.evo.dashboard.AlarmDashboardFragment;
import com.belnora.evo.dashboard.DashboardFragment;
import com.belnora.evo.gcm.GCMRegistrationIntentService;
import com.belnora.evo.liveView.CamLiveFragment;
import com.belnora.evo.model.Camera;
import com.belnora.evo.model.DeviceUserResponseModal;
import com.belnora.evo.model.Hub;
import com.belnora.evo.services.RetrofitClient;
import com.belnora.evo.services.WebService;
import com.belnora.evo.settings.AccountSettingsFragment;
import com.belnora.evo.settings.AccountSubscriptionsActivity;
import com.belnora.evo.settings.CamSettingListActivity;
import com.belnora.evo.settings.CameraSettingsFragment;
import com.belnora.evo.support.AboutFragment;
import com.belnora.evo.support.SupportFragment;
import com.belnora.evo.utils.AppPermisssions;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.LocationUtils;
import com.belnora.evo.utils.NabtoUtils;
import com.belnora.evo.video.MyVideosFragment;
import com.belnora.evo.widgets.ProgressHUD;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NaviDrawerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, FragmentManager.OnBackStackChangedListener {

    /**
     * Request code passed to the in-app update flow and matched again in onActivityResult.
     */
    private static final int RC_APP_UPDATE = 122;
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    private androidx.appcompat.app.ActionBarDrawerToggle mActionBarDrawerToggle;
    private FragmentManager mFragmentManager;
    /**
     * Title of the screen now shown. onCreateOptionsMenu compares it with the live view and alarm
     * dashboard strings to choose which icons to show, so every screen change updates it before
     * the menu is rebuilt.
     */
    private String mTitle = "";
    private SharedPreferences mPref;
    private ProgressHUD mProgressHUD;
    /**
     * The one pending stream-readiness poll. waitForStreamUrl cancels it before scheduling a new
     * one, so at most one poll runs at a time.
     */
    private WaitTimerTask waitTask;
    private TextView mNaviTextHeader;
    private androidx.appcompat.app.ActionBar mActionBar;
    /**
     * Last top-level fragment placed by navigateItem. switchToLiveViewFragment does not set it, so
     * during a live view it still holds the screen the live view replaced. Back handling and the
     * toolbar actions cast it by type.
     */
    private Fragment mFragment;
    /**
     * Null until onCreateOptionsMenu first runs. Code that runs earlier, such as navigateItem from
     * onCreate, checks for null before touching menu items.
     */
    private Menu mMenu;
    /**
     * Built on first use by showSevenDayBanner, then reused and only shown or dismissed.
     */
    private Snackbar sevensDayBanner;
    /**
     * Set when onCreate opened a live view from a push payload. navigateToView then skips its
     * dashboard navigation, which would otherwise replace that live view.
     */
    private boolean isPushNotification=false;
    AppPermisssions appPermisssions;

    com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    com.google.android.play.core.install.InstallStateUpdatedListener installStateUpdatedListener;

    /**
     * Sets up in-app updates in three steps: create the manager, build a listener for download and
     * install progress, then ask for update info. The info reply arrives asynchronously and goes
     * to handleAppUpdateInfo. The listener is removed once the install finishes, and again in
     * onDestroy.
     */
    private void InAppUpdateInitializer() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        installStateUpdatedListener = new com.google.android.play.core.install.InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(com.google.android.play.core.install.InstallState state) {
                // A finished download is not applied by itself; the user must tap Install on the
                // snackbar.
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                } else if (state.installStatus() == InstallStatus.INSTALLED) {
                    if (appUpdateManager != null) {
                        appUpdateManager.unregisterListener(installStateUpdatedListener);
                    }
                } else {
                    Log.i("TAG", "InstallStateUpdatedListener: state: " + state.installStatus());
                }
            }
        };

        // Only success is handled. If fetching update info fails, nothing is prompted and no log
        // entry is written here.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            handleAppUpdateInfo(appUpdateInfo);
        });

        appUpdateManager.registerListener(installStateUpdatedListener);
    }

    /**
     * When an update is available and both types are allowed, the flexible (background) flow wins
     * because it is tested first. The third branch covers an update that was already downloaded by
     * the time the info arrives, so the install prompt appears again. Exceptions from starting a
     * flow are only logged.
     */
    private void handleAppUpdateInfo(com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // The outcome of the update dialog comes back through onActivityResult under
                // RC_APP_UPDATE.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, RC_APP_UPDATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, RC_APP_UPDATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        } else {
            Log.e("TAG", "checkForAppUpdateAvailability: something else");
        }
    }

    /**
     * Acts on a one-shot screen change that other screens leave in the shared preferences: the
     * changeFragment flag plus a fragmentRId. The flag is cleared after navigating, so each
     * request fires once on the next onResume. If fragmentRId is missing it reads as 0, which
     * matches no case in navigateItem. The result is AccountSettingsFragment with the old title
     * and an unchanged mFragment.
     */
    private void changeFragment(){
        if(mPref.getBoolean("changeFragment", false)){
            navigateItem(mPref.getInt("fragmentRId", 0));
            SharedPreferences.Editor editor=mPref.edit();
            editor.putBoolean("changeFragment",false);
            editor.commit();
        }
    }

    /**
     * Starts the registration service only while no token is saved under regIdSave and play
     * services are usable. Once registerFCMtoken stores a token, this becomes a no-op.
     */
    private void checkUserRegWithPlayServices(){
        if(mPref.getString("regIdSave", "").equalsIgnoreCase("")){
            if(CommonUtils.checkPlayServices(this)){
                startService(new Intent(this, GCMRegistrationIntentService.class));
            }
        }
    }

    /**
     * Popping inclusively from entry id 0 removes every back stack entry. Any exception from the
     * pop is logged and the stack stays as it was.
     */
    private void clearBackStack(){
        try {
            if(mFragmentManager.getBackStackEntryCount() > 0){
                mFragmentManager.popBackStack(0, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation first; Cancel closes the dialog and changes nothing. On OK, the saved
     * push token is sent with a "false" flag (sendRegistrationToServer sends "true"), the cached
     * camera, hub and config lists are deleted, MainActivity is started, and this activity
     * finishes.
     */
    private void doLogout(){
        AlertDialog.Builder alertDialog=new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        alertDialog.setTitle(R.string.confirm);
        alertDialog.setMessage(R.string.msg_logout);
        alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which){
                String reg=mPref.getString("regIdSave", "");
                new CommonUtils.RegisterGCMNotificationAsyncTask(NaviDrawerActivity.this).execute(new String[]{"false", reg});
                CommonUtils.deleteSavedCameraList(NaviDrawerActivity.this);
                CommonUtils.deleteSavedHubList(NaviDrawerActivity.this);
                CommonUtils.deleteSaveConfigList(NaviDrawerActivity.this);
                Intent in=new Intent(NaviDrawerActivity.this, MainActivity.class);
                dialog.dismiss();
                startActivity(in);
                finish();
            }
        });
        alertDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {}
        });
        alertDialog.create().show();
    }

    /**
     * Calls openUpdateTermConditionPage once with the stored flag, which defaults to true, so no
     * page opens before any reply. It then posts the saved credentials and device details. On a
     * SUCCESS reply, the user's agreed-to-terms flag is stored and the check runs again, so a user
     * who has not agreed is sent to the terms page. Without a connection no request is made.
     */
    private void hitDeviceUserApi(){
        openUpdateTermConditionPage();
        Map<String, String> params = new HashMap<>();
        String Ymg_key="YOUR_MAGIC_KEY";
        // ANDROID_ID is reported as this device's id.
        String android_ID=Settings.Secure.getString(getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        params.put("userName", mPref.getString("unameSave", ""));
        params.put("password", mPref.getString("passwordSave", ""));
        params.put("magicKey", Ymg_key);
        params.put("deviceId", android_ID);
        params.put("deviceType", "Android/"+Build.BRAND+"/"+Build.MODEL);
        // Whatever LocationUtils returns at this moment is sent as the device location.
        params.put("deviceLocation", LocationUtils.getCurrentLocation(NaviDrawerActivity.this));

        if(CommonUtils.isConnectedToInternet(NaviDrawerActivity.this)){
            retrofit2.Call<DeviceUserResponseModal> requestResponse= RetrofitClient.getInstance().deviceUser(params);
            requestResponse.enqueue(new Callback<DeviceUserResponseModal>() {
                @Override
                public void onResponse(retrofit2.Call<DeviceUserResponseModal> call, Response<DeviceUserResponseModal> response) {

                    try {
                        // A reply with no body, or with an empty data list, throws inside this
                        // block. The catch logs it and no flag is stored.
                        if(response.body().getResponse()!=null && response.body().getResponse().getStatus().equalsIgnoreCase("SUCCESS")){
                            mPref.edit().putBoolean("agreedToTermsAndConditions",response.body().getData().get(0).getUser().isAgreedToTermsAndConditions()).commit();
                            openUpdateTermConditionPage();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<DeviceUserResponseModal> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }
    }

    /**
     * Builds an indefinite snackbar that shows an inflated banner layout instead of its own text.
     * The message is the saved discountMsg, or the default string when none was saved. Tapping the
     * message opens the subscriptions screen.
     */
    private void initSnackBar() {
        sevensDayBanner =  Snackbar.make(findViewById(R.id.overview_coordinator_layout), "", Snackbar.LENGTH_INDEFINITE);


        RelativeLayout.LayoutParams relParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        CoordinatorLayout.LayoutParams contentParam = new CoordinatorLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        Snackbar.SnackbarLayout contentLayout = (Snackbar.SnackbarLayout) sevensDayBanner.getView();
        // Zero padding lets the inflated layout reach the snackbar's edges.
        contentLayout.setPadding(0,0,0,0);
        TextView tv = (TextView) contentLayout.findViewById(R.id.snackbar_text);
        // The snackbar was created with an empty string, and its own text view is hidden so only
        // the custom layout shows.
        tv.setVisibility(View.INVISIBLE);

        LayoutInflater vi = (LayoutInflater)getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = vi.inflate(R.layout.layout_snackbar_sevens_day, null);
        TextView textView = v.findViewById(R.id.txt_msg);
        String localizedMsg = mPref.getString("discountMsg",null);
        if (localizedMsg != null){
            textView.setText(localizedMsg);
        } else {
            textView.setText(R.string.sevens_day_banner);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlusSubscriptionWeb();
            }
        });
        v.setLayoutParams(relParam);
        contentLayout.addView(v, contentParam);
    }

    /**
     * Must run after mNavigationView is assigned in onCreate. Each call inflates and adds another
     * header, and the header text comes from CommonUtils.getDisplayName.
     */
    private void initUI(){
        mActionBar = getSupportActionBar();

        View view= mNavigationView.inflateHeaderView(R.layout.navi_drawer_header);
        mNaviTextHeader=view.findViewById(R.id.txt_navi_header);
        mNaviTextHeader.setText(CommonUtils.getDisplayName(this));
    }

    /**
     * Gives back-press handling to the first attached HubSettingFragment that reports it can go
     * back. Returns true once that fragment has handled it, so onBackPressed stops there;
     * otherwise returns false.
     */
    private boolean isLastFragmentCanBack(){
        boolean canBack = false;
        if(mFragmentManager.getFragments().size() > 0){
            for(Fragment fragment : mFragmentManager.getFragments()){
                if(fragment != null){
                    if ((fragment instanceof HubSettingFragment)){
                        if (((HubSettingFragment) fragment).canGoBack()){
                            ((HubSettingFragment) fragment).onBackPressed();
                            canBack = true;
                            break;
                        }
                    }
                }
            }
        }
        return canBack;
    }

    /**
     * Looks up the cached camera list for a MAC equal to the push payload's macId, ignoring case.
     * The first match opens the live view at that camera's index. With no match, including an
     * empty list, it returns false and onCreate falls back to the camera dashboard.
     */
    private boolean liveViewWithPushNotification(String clickActionMac){

        ArrayList<Camera> mTempCameraList = CommonUtils.loadCameraList(this);
        for (int i = 0; i < mTempCameraList.size(); i++){
            if (mTempCameraList.get(i).getMac().equalsIgnoreCase(clickActionMac)){
                switchToLiveViewFragment("", i);
                isPushNotification = true;
                return true;
            }
        }
        return false;
    }

    /**
     * Order matters here: dismiss the banner, empty the back stack, hide every contextual toolbar
     * icon, lock portrait, then place the chosen fragment. Each screen turns its own icons back
     * on, either here (calendar for videos) or through broadcasts. Logout returns before any
     * transaction, so the current screen stays under the dialog.
     */
    private void navigateItem(int id){

        if(sevensDayBanner != null){
            sevensDayBanner.dismiss();
        }
        clearBackStack();
        if(mMenu != null) {
            mMenu.findItem(R.id.menu_camera_setting).setVisible(false);
            mMenu.findItem(R.id.menu_add).setVisible(false);
            mMenu.findItem(R.id.menu_cart).setVisible(false);
            mMenu.findItem(R.id.menu_calendar).setVisible(false);
            mMenu.findItem(R.id.menu_list).setVisible(false);
            mMenu.findItem(R.id.menu_close).setVisible(false);
            mMenu.findItem(R.id.menu_filter).setVisible(false);
        }

        // Top-level screens are portrait only; switchToLiveViewFragment releases the lock for the
        // live view.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Default for ids no case matches. Such ids also leave mFragment and mTitle unchanged.
        Fragment fragment = new AccountSettingsFragment();

        switch (id){
            case R.id.drawer_dashboard:
                fragment = new DashboardFragment();
                mFragment = fragment;
                mTitle = getString(R.string.dashboard_camera);
                break;

            case R.id.drawer_account_setting:
                fragment = new AccountSettingsFragment();
                mFragment = fragment;
                mTitle = getString(R.string.account_settings);
                break;

            case R.id.dashboard_alarm:
                fragment = new AlarmDashboardFragment();
                mFragment = fragment;
                mTitle = getString(R.string.dashboard_alarm);
                break;

            case R.id.drawer_my_video:
                fragment = new MyVideosFragment();
                mFragment = fragment;
                mTitle = getString(R.string.my_activity);
                if (mMenu != null) {
                    mMenu.findItem(R.id.menu_calendar).setVisible(true);
                }
                break;

            case R.id.drawer_camera_settings:
                fragment = new CameraSettingsFragment();
                mFragment = fragment;
                mTitle = getString(R.string.camera_settings);
                break;

            case R.id.drawer_support:
                fragment = new SupportFragment();
                mFragment = fragment;
                mTitle = getString(R.string.support);
                break;

            case R.id.drawer_about:
                fragment = new AboutFragment();
                mFragment = fragment;
                mTitle = getString(R.string.about);
                break;

            case R.id.drawer_logout:
                doLogout();
                return;
        }

        // replace is committed without addToBackStack, so Back on a top-level screen reaches the
        // home-screen fallback in onBackPressed.
        final FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();

        if (mActionBar != null) {
            mActionBar.setTitle(mTitle);
        }
    }

    /**
     * Shows the alarm dashboard when at least one hub is cached, else the camera dashboard. When a
     * push opened a live view, only the menu refresh and log happen. Called from onCreate when a
     * hub list is already saved, and after GetUnitsAsyncTask finishes.
     */
    private void navigateToView(){
        invalidateOptionsMenu();
        ArrayList<Hub> mHubList= CommonUtils.loadHubList(this);
        if (!isPushNotification){
            checkUserRegWithPlayServices();
            if(mHubList.size() > 0){
                navigateItem(R.id.dashboard_alarm);
            }else{
                navigateItem(R.id.drawer_dashboard);
            }
        }

        Log.d("TAG", "onCreate");
    }

    /**
     * WaitTimerTask passes isError as true when the stream became ready, which opens the live
     * view; false means the wait ran out and only a toast is shown. Either way, the progress HUD
     * is dismissed and polling stops.
     */
    private void openLiveView(boolean isError, String direction, int mPosition){
        if(mProgressHUD != null){
            mProgressHUD.dismiss();
        }
        if(waitTask != null){
            waitTask.cancel();
            // purge drops cancelled tasks from the shared Timer's queue.
            timer.purge();
        }

        if(isError){
            switchToLiveViewFragment(direction, mPosition);
        } else {
            Toast.makeText(this, "Didn't receive stream data, Try Again few second!", Toast.LENGTH_SHORT).show();
        }
    }

    private void openPlusSubscriptionWeb(){
        Intent intent = new Intent(this, AccountSubscriptionsActivity.class);
        // Extra flag that lets AccountSubscriptionsActivity see it was opened from the dashboard
        // banner.
        intent.putExtra("camera_dashboard_banner",true);
        startActivity(intent);
    }

    /**
     * Anchored to the drawer header text view. Tapping Install calls completeUpdate, which applies
     * the downloaded update and restarts the app.
     */
    private void popupSnackbarForCompleteUpdate() {

        Snackbar snackbar =
                Snackbar.make(mNaviTextHeader, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("INSTALL", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appUpdateManager.completeUpdate();
            }
        });

        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();
    }

    /**
     * Runs on every onResume. Each time the token is fetched successfully, it is saved and sent to
     * the server again. A failed fetch is only logged.
     */
    private void registerFCMtoken(){
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w("Firebase", "getInstanceId failed", task.getException());
                    return;
                }

                // Get new Instance ID token
                String token = task.getResult();

                Log.w("Firebase", "token found");
                sendRegistrationToServer(token);

            }
        }).addOnFailureListener(new OnFailureListener(){
            @Override
            public void onFailure(Exception e) {
                    e.printStackTrace();
                Log.w("Firebase", "token ERROR ");

            }
        });
    }

    private void sendRegistrationToServer(String token){

        // Same preferences file as mPref, so checkUserRegWithPlayServices and doLogout see this
        // token.
        SharedPreferences.Editor editor = getSharedPreferences("EVO_Pref", MODE_PRIVATE).edit();
        editor.putString("regIdSave", token);
        editor.apply();

        new CommonUtils.RegisterGCMNotificationAsyncTask(this).execute(new String[]{"true", token});
    }

    /**
     * Creates the banner on first use. Dismissing a banner that is not showing has no visible
     * effect.
     */
    private void showSevenDayBanner(boolean isShow){

        if(sevensDayBanner == null){
            initSnackBar();
        }
        if(isShow){
            sevensDayBanner.show();
        }else
        {
            sevensDayBanner.dismiss();
        }

    }

    /**
     * The rateApp key holds three kinds of value: 0 means never recorded, -1 means never ask
     * again, and any other value is the millisecond time the current reminder wait began.
     */
    private void storeRateAppTime(long timeMillis){
        SharedPreferences.Editor edit=mPref.edit();

        edit.putLong("rateApp", timeMillis);
        edit.commit();
    }

    /**
     * Opens CamLiveFragment for the camera at list index mPosition. The direction chooses the
     * slide animation, and any other value, including empty or null, replaces without animation.
     * mFragment is left unchanged and the transaction is not added to the back stack. Orientation
     * is unlocked and the camera-settings icon is shown.
     */
    private void switchToLiveViewFragment(String direction, int mPosition){

        mTitle = getString(R.string.live_view);
        showSevenDayBanner(false);

        Fragment fragment = new CamLiveFragment();

        Bundle args = new Bundle();
        args.putInt("idxCamera", mPosition);

        fragment.setArguments(args);
        // A left-to-right swipe slides the new view in from the left and the old one out to the
        // right; rightToLeft mirrors it.
        if ("leftToRight".equalsIgnoreCase(direction)){
            final FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_right_exit);
            transaction.replace(R.id.container, fragment);
            transaction.commit();

        } else if ("rightToLeft".equalsIgnoreCase(direction)) {
            final FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_right_enter, R.anim.slide_left_exit);
            transaction.replace(R.id.container, fragment);
            transaction.commit();

        } else {
            final FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.replace(R.id.container, fragment);
            transaction.commit();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        if (mMenu != null) {
            mMenu.findItem(R.id.menu_camera_setting).setVisible(true);
            mMenu.findItem(R.id.menu_add).setVisible(false);
        }

    }

    /**
     * Replaces any earlier poll with a new WaitTimerTask that starts now and repeats every 1000 ms
     * on the shared Timer.
     */
    private void waitForStreamUrl(Context context, String direction, int mPosition){
        if (waitTask != null) {
            waitTask.cancel();
        }
        waitTask = new WaitTimerTask(this, context, System.currentTimeMillis(), direction, mPosition);
        timer.schedule(waitTask, 0, 1000);

    }

    /**
     * The first call only records the current time. Later calls do nothing if the value is -1, and
     * otherwise prompt once at least three whole days have passed. For example, a time stored 73
     * hours ago gives 73/24 = 3 days, so the dialog shows; 71 hours gives 2 and nothing happens.
     * Later restarts the three-day wait from the time this check began; Rate now and Never store
     * -1.
     */
    public void checkTimeForRatingApp() {

        try {
            final long rateTime = mPref.getLong("rateApp", 0);
            Date curDate = new Date();

            if (rateTime==0)
                storeRateAppTime(curDate.getTime());

            else {
                if (rateTime==-1)
                    return;
                Date lastRateDate = new Date(rateTime);
                long diffInMillis = curDate.getTime() - lastRateDate.getTime();
                // 1000*60*60*24 = 86,400,000 ms per day. Long division drops partial days.
                long diffInDays = diffInMillis / (1000 * 60 * 60 * 24);
                if (diffInDays >= 3) {
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    alertDialog.setTitle(R.string.rate_title);
                    alertDialog.setMessage(R.string.rate_explanation);
                    alertDialog.setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which){
                            String appPackageName = getPackageName();
                            try {
                                // The market: URI opens the store app; when nothing can handle it,
                                // the web address is opened instead.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            }
                            catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                            storeRateAppTime(-1); //Not remind me any more
                        }
                    });
                    alertDialog.setNeutralButton(R.string.rate_later, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which){
                            storeRateAppTime(curDate.getTime());
                        }
                    });
                    alertDialog.setNegativeButton(R.string.rate_never, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            storeRateAppTime(-1); //Not remind me any more
                        }
                    });
                    alertDialog.create().show();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_APP_UPDATE) {
            // Any result other than OK, such as the user cancelling the update dialog, shows the
            // failure toast.
            if (resultCode != RESULT_OK) {
                Toast.makeText(this,"Update Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Checks in this order. On camera settings, a HubSettingFragment may take the press first. On
     * the videos screen, MyVideosFragment handles every press itself. Otherwise, an open drawer
     * closes, then a non-empty back stack pops, and only then does the app go to the background.
     */
    public void onBackPressed(){
        if(mFragment instanceof CameraSettingsFragment){
            if(isLastFragmentCanBack()){
                return;
            }
        }

        if(mFragment instanceof MyVideosFragment){
            ((MyVideosFragment) mFragment).onBackPressed();
        } else {
            if(mDrawerLayout.isDrawerOpen(GravityCompat.START)){
                mDrawerLayout.closeDrawer(GravityCompat.START);
            } else {
                if (mFragmentManager.getBackStackEntryCount() > 0) {
                    mFragmentManager.popBackStack();
                } else {
                    // Launching the home screen moves the task to the background instead of
                    // finishing, so the activity and its state stay alive.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Swaps the toolbar's navigation button: while the back stack has entries it is an up arrow
     * that runs onBackPressed; when the stack is empty it opens the drawer.
     */
    @Override
    public void onBackStackChanged() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if(mFragmentManager.getBackStackEntryCount() > 0){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            // syncState brings back the drawer icon after the up arrow was shown.
            mActionBarDrawerToggle.syncState();
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
            });
        }
    }

    /**
     * Sets up the screen, then fires the plus-package check, which runs independently and never
     * navigates. The first screen is then chosen in order: intent extras, then a saved hub list,
     * then a units request whose completion navigates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_drawer);

        appPermisssions = new AppPermisssions();
        mPref = getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        mFragmentManager = getSupportFragmentManager();

        new HasPlusPackageAsyncTask().execute(new String[]{
                mPref.getString("unameSave",""),
                mPref.getString("passwordSave","")
        });

        mNavigationView = (NavigationView) findViewById(R.id.navigation_view);
        mNavigationView.setNavigationItemSelectedListener(this);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mActionBarDrawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.open, R.string.close);

        mDrawerLayout.addDrawerListener(mActionBarDrawerToggle);
        mActionBarDrawerToggle.syncState();

        // Registered before any navigation, so toolbar state follows every back stack change.
        mFragmentManager.addOnBackStackChangedListener(this);

        initUI();
        hitDeviceUserApi();
        InAppUpdateInitializer();

        SharedPreferences prefs = getSharedPreferences("EVO_Pref", MODE_PRIVATE);

        // Only clears the firstLaunch flag on the first run; nothing else here reads it.
        if (prefs.getBoolean("firstLaunch", true)){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstLaunch",false);
            editor.apply();
        }

        checkUserRegWithPlayServices();

        Bundle mBundle = getIntent().getExtras();
        // Any extras bundle ends the choice here: hub_added opens the alarm dashboard, otherwise a
        // macId matching a cached camera opens its live view, else the camera dashboard. The
        // return skips the units request.
        if(mBundle != null){

            if (mBundle.containsKey("hub_added") && mBundle.getBoolean("hub_added", false)) {
                navigateItem(R.id.dashboard_alarm);
            }else if (!liveViewWithPushNotification(mBundle.getString("macId", ""))){
                navigateItem(R.id.drawer_dashboard);
            }
            return;
        }

        // A saved hub list other than "EMP" (the default when the key is missing) lets the first
        // screen open at once. An "EMP" value or a missing key falls through to the server
        // request.
        if (prefs.contains("hubListSave")){
            if (!prefs.getString("hubListSave","EMP").equalsIgnoreCase("EMP")) {
                navigateToView();
                return;
            }
        }

        new GetUnitsAsyncTask().execute(new String[]{
                mPref.getString("unameSave",""),
                mPref.getString("passwordSave","")
        });

    }

    /**
     * Rebuilt after every invalidateOptionsMenu, so the icon state depends on mTitle at that
     * moment. The add icon appears on the alarm dashboard only when at least one hub is cached.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_navi_drawer, menu);

        mMenu = menu;
        if(mTitle.equalsIgnoreCase(getString(R.string.live_view))){
            mMenu.findItem(R.id.menu_camera_setting).setVisible(true);
        } else if (mTitle.equalsIgnoreCase(getString(R.string.dashboard_alarm))){
            if(CommonUtils.loadHubList(this).size() > 0){
                mMenu.findItem(R.id.menu_add).setVisible(true);
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the update listener again, covering the case where no install finished while
        // the activity was alive.
        appUpdateManager.unregisterListener(installStateUpdatedListener);
        // Clears the saved ready-to-stream camera state that readyToStream is checked against.
        CommonUtils.removeSaveReadyToStreamCamera(getApplicationContext());
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem){
        mDrawerLayout.closeDrawer(GravityCompat.START);
        int itemId = menuItem.getItemId();
        this.navigateItem(itemId);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        switch (item.getItemId()){
            case android.R.id.home:
                // The drawer toggle consumes home-button presses to open or close the drawer.
                return mActionBarDrawerToggle.onOptionsItemSelected(item);
            case R.id.menu_camera_setting:
                startActivity(new Intent(this, CamSettingListActivity.class));
                break;
            case R.id.menu_add:
                if(mFragment instanceof DashboardFragment){
                    ((DashboardFragment) mFragment).addCamera();
                } else if (mFragment instanceof AlarmDashboardFragment){
                    ((AlarmDashboardFragment) mFragment).switchToAddNewSensorFragment();
                }

                break;
            case R.id.menu_cart:
                if(mFragment instanceof AlarmDashboardFragment){
                    ((AlarmDashboardFragment) mFragment).switchToAddPlusPackageFragment();
                }
                break;
            case R.id.menu_calendar:
                ((MyVideosFragment) mFragment).showCalendarView(true);
                break;
            case R.id.menu_list:
                ((MyVideosFragment) mFragment).showCalendarView(false);
                break;
            case R.id.menu_filter:
                ((MyVideosFragment) mFragment).showFilters();
                break;
            case R.id.menu_close:
                ((MyVideosFragment) mFragment).hideFilters();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Removes all seven receivers registered in onResume; the two lists must stay in step, because
     * unregistering a receiver that is not registered throws. The connection helper is then closed
     * and stopped on a new thread after a 500 ms sleep on the calling thread; onResume starts it
     * again. Finally, firstCamListLoad is set back to true if it was false.
     */
    @Override
    protected void onPause(){
        super.onPause();
        unregisterReceiver(mSwipeLiveViewBroadcastReceiver);
        unregisterReceiver(mChangeActionBarIcon);
        unregisterReceiver(mUpdateNaviHeaderName);
        unregisterReceiver(mChangeFragment);
        unregisterReceiver(mChangeActionBarTitle);
        unregisterReceiver(mFragmentRedrawBroadcastReceiver);
        unregisterReceiver(mFragmentRequestPermission);

        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                NabtoUtils.instance(NaviDrawerActivity.this).closeAll();
                NabtoUtils.instance(NaviDrawerActivity.this).stopService();
            }
        });
        try {

            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        t.start();

        if(!mPref.getBoolean("firstCamListLoad", true)){
            SharedPreferences.Editor editor = mPref.edit();
            editor.putBoolean("firstCamListLoad", true);
            editor.commit();
        }

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * Passes the result to every attached fragment, because the storage request from
     * mFragmentRequestPermission is made through the activity and not through a fragment.
     */
    public void onRequestPermissionsResult( int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> frgs = mFragmentManager.getFragments();
        if(frgs != null){
            for(Fragment fragment : frgs){
                if(fragment != null) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("broadcastSwipeLiveView");
        registerAppReceiver(mSwipeLiveViewBroadcastReceiver, intentFilter);

        IntentFilter iF = new IntentFilter("broadcastChangeActionBarIcon");
        registerAppReceiver(mChangeActionBarIcon, iF);

        iF = new IntentFilter("broadcastUpdateNaviHeader");
        registerAppReceiver(mUpdateNaviHeaderName, iF);

        iF = new IntentFilter("broadcastChangeNaviFragment");
        registerAppReceiver(mChangeFragment, iF);

        iF = new IntentFilter("broadcastChangeActionBarTitle");
        registerAppReceiver(mChangeActionBarTitle, iF);

        iF = new IntentFilter("broadcastRedrawFragment");
        registerAppReceiver(mFragmentRedrawBroadcastReceiver, iF);

        iF = new IntentFilter("broadcastPermissionRequest");
        registerAppReceiver(mFragmentRequestPermission, iF);

        changeFragment();

        NabtoUtils.instance(this).startService();
        registerFCMtoken();

        // For rating the app
        checkTimeForRatingApp();
    }

    /**
     * From API 33 on, receivers are registered as not exported, so broadcasts from other apps do
     * not reach them; earlier versions register without the flag.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }


    /**
     * Opens the terms and privacy page if the user hasn't agreed to them yet.
     */
    public void openUpdateTermConditionPage(){
        // A missing preference counts as agreed, so the page opens only after a reply has stored
        // false. SINGLE_TOP stops a second copy from being added when this runs twice and the page
        // is already on top.
        if(!mPref.getBoolean("agreedToTermsAndConditions", true)){
            Intent intent =new Intent(this,UpdateTermsAnsPrivacyActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    /**
     * Extras: action (show, hide or navi), message (a menu item id), extras (an optional second
     * item id) and extra_banner. The banner is applied first, even when no item id is given. Every
     * action, navi included, is ignored while message is -1 or the menu is not built yet.
     */
    private BroadcastReceiver mChangeActionBarIcon=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getStringExtra("action");
            int itemId=intent.getIntExtra("message", -1);
            int secondItemId=intent.getIntExtra("extras", -1);
            boolean isShowSnackBar = intent.getBooleanExtra("extra_banner",false);
            showSevenDayBanner(isShowSnackBar);

            if(itemId != -1 && mMenu != null){
                boolean bothIcon=false;
                if(secondItemId != -1){
                    bothIcon=true;
                }

                if(action.equalsIgnoreCase("show")){
                    mMenu.findItem(itemId).setVisible(true);
                    if(bothIcon){
                        mMenu.findItem(secondItemId).setVisible(true);
                    }
                } else if(action.equalsIgnoreCase("hide")){
                    mMenu.findItem(itemId).setVisible(false);
                    if(bothIcon){
                        mMenu.findItem(secondItemId).setVisible(false);
                    }
                } else if(action.equalsIgnoreCase("navi")){
                    // Switches the toolbar back to the drawer icon without touching the back
                    // stack.
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    mActionBarDrawerToggle.syncState();
                }
            }
        }
    };

    /**
     * Only the "title" action is handled. The new title is kept in mTitle, so a later menu rebuild
     * sees it too.
     */
    private BroadcastReceiver mChangeActionBarTitle=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getStringExtra("action");
            String message=intent.getStringExtra("message");

            if(action.equalsIgnoreCase("title")){
                mTitle = message;
                if (mActionBar != null) {
                    mActionBar.setTitle(mTitle);
                }
            }
        }
    };

    /**
     * Opens the camera at idxCamera at once when a direction is given and that camera is ready to
     * stream. Otherwise it starts polling; a poll with a null direction later opens without
     * animation.
     */
    private BroadcastReceiver mSwipeLiveViewBroadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String direction=intent.getStringExtra("action");

            int mPosition=intent.getIntExtra("idxCamera", 0);

            if (direction!=null && CommonUtils.readyToStream(getApplicationContext(), mPosition)) {
                switchToLiveViewFragment(direction, mPosition);
            }
            else {
                waitForStreamUrl(context, direction, mPosition);
            }
        }
    };

    /**
     * One Timer thread serves every WaitTimerTask. The tasks post their work to the UI thread, so
     * only the timing runs on this thread.
     */
    private Timer timer=new Timer();

    /**
     * The only message handled is "AlarmDashboardFragment", and it casts mFragment to that type.
     * It therefore expects the alarm dashboard to be the current top-level screen.
     */
    private BroadcastReceiver mFragmentRedrawBroadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getStringExtra("action");
            String message=intent.getStringExtra("message");

            if(action.equalsIgnoreCase("redraw") && mFragment!=null){
                switch (message){
                    case "AlarmDashboardFragment":
                        ((AlarmDashboardFragment)mFragment).invalidate();
                        break;
                }
            }
        }
    };

    private BroadcastReceiver mFragmentRequestPermission=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getStringExtra("action");
            String message=intent.getStringExtra("message");

            // Requests storage read and write together under request code 2; the answer reaches
            // fragments through onRequestPermissionsResult.
            if(action.equalsIgnoreCase("permissions")){
                String[] permissions=new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                androidx.core.app.ActivityCompat.requestPermissions(NaviDrawerActivity.this, permissions, 2);
            }
        }
    };

    private BroadcastReceiver mUpdateNaviHeaderName=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the header from the current display name; the broadcast carries no data.
            mNaviTextHeader.setText(CommonUtils.getDisplayName(NaviDrawerActivity.this));
        }
    };

    private BroadcastReceiver mChangeFragment=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra holds a drawer item id handled by navigateItem; -1, used when the extra is
            // missing, is ignored.
            int fragmentRId=intent.getIntExtra("fragmentRId", -1);
            if(fragmentRId != -1) {
                navigateItem(fragmentRId);
            }
        }
    };

    /**
     * Each tick runs on the UI thread: it shows the progress HUD, then checks readiness before the
     * timeout. For example, a camera that becomes ready 3.2 s after the start is opened on the
     * tick at about 4 s. One that never becomes ready gives up on the tick where the elapsed whole
     * seconds reach 5, after about six checks.
     */
    public class WaitTimerTask extends TimerTask {
        private Activity mActivity;
        private Context mContext;
        private long mStartTime;
        private String mDirection;
        private int mPosition;

        public WaitTimerTask(Activity mActivity, Context mContext, long mStartTime, String mDirection, int mPosition){
            this.mActivity = mActivity;
            this.mContext = mContext;
            this.mStartTime = mStartTime;
            this.mDirection = mDirection;
            this.mPosition = mPosition;
        }

        @Override
        public void run() {
            mActivity.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    if (mProgressHUD==null) {
                        // The HUD is created once and reused. openLiveView dismisses it when
                        // polling stops.
                        mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
                    }
                    else {
                        mProgressHUD.show();
                    }
                    // Whole seconds since the poll started, truncated; for example, 4,900 ms
                    // counts as 4.
                    int elapsedTime=(int) ((System.currentTimeMillis() - mStartTime) / 1000);
                    if (CommonUtils.readyToStream(mActivity, mPosition)) {

                        openLiveView(true, mDirection, mPosition);
                        return;
                    }
                    if (elapsedTime>=5){
                        openLiveView(false, mDirection, mPosition);
                    }


                }
            });
        }
    };

    /**
     * Fetches the user's cameras and hubs and stores each returned JSON array string, so that
     * navigateToView and CommonUtils can read the cached lists. An error status shows the server's
     * description in a dialog.
     */
    private class GetUnitsAsyncTask extends AsyncTask<String,Integer,String> {

        /**
         * Created when the task is constructed, which needs mPref already set; onCreate assigns it
         * before starting this task.
         */
        SharedPreferences.Editor prefEdit=mPref.edit();

        @Override
        protected String doInBackground(String... params) {
            Map<String, String> requestParams = new HashMap<>();

            requestParams.put("userName", params[0]);
            requestParams.put("password",params[1]);

            return WebService.doGetForResultString(NaviDrawerActivity.this, "https://api.example/appserver/service/user/getUnits", requestParams);
        }

        @Override
        protected void onPostExecute(String unitsJson) {
            if (unitsJson!=null){
                try {
                    JSONObject jsonObject=new JSONObject(unitsJson);
                    if (jsonObject.getJSONObject("response").getString("status").equalsIgnoreCase("SUCCESS")) {
                        JSONObject dataObj=jsonObject.getJSONArray("data").getJSONObject(0);
                        if (dataObj.has("cameras")) {
                            prefEdit.putString("cameraListSave", dataObj.getString("cameras"));
                        }
                        if (dataObj.has("hubs")) {
                            prefEdit.putString("hubListSave", dataObj.getString("hubs"));
                        }
                        prefEdit.commit();
                    }
                    else {
                        String errorMessage = jsonObject.getString("description");
                        CommonUtils.showErrorDialog(NaviDrawerActivity.this, R.string.error_title, errorMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Runs after success, error, a null reply or a JSON error alike, so a first screen is
            // always chosen.
            navigateToView();
        }
    }

    /**
     * Stores the server's hasPlusPackage flag in preferences for other screens to read. An error
     * status is only logged, and this task never changes the screen.
     */
    private class HasPlusPackageAsyncTask extends AsyncTask<String,Integer,String> {

        SharedPreferences.Editor prefEdit=mPref.edit();

        @Override
        protected String doInBackground(String... params) {
            Map<String, String> requestParams = new HashMap<>();

            requestParams.put("userName", params[0]);
            requestParams.put("password",params[1]);

            return WebService.doGetForResultString(NaviDrawerActivity.this, "https://api.example/appserver/service/user/hasPlusPackage", requestParams);
        }

        @Override
        protected void onPostExecute(String plusJsonData) {
            if (plusJsonData!=null){
                try {
                    JSONObject jsonObject=new JSONObject(plusJsonData);
                    if (jsonObject.getJSONObject("response").getString("status").equalsIgnoreCase("SUCCESS")) {
                        JSONObject dataObj=jsonObject.getJSONArray("data").getJSONObject(0);
                        if (dataObj.has("hasPlusPackage")) {
                            // The flag is written only when the reply contains it; otherwise the
                            // stored value stays as it was.
                            prefEdit.putBoolean("hasPlusPackage", dataObj.getBoolean("hasPlusPackage"));
                            prefEdit.commit();
                        }
                    }
                    else {
                        Log.d("NaviDrawerActivity", "hasPlusPackage Error : " + jsonObject.getString("description"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
