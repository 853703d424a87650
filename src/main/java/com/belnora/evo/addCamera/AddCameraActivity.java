/*
 * Drives a step-by-step camera setup wizard that shows one ViewPagerFragment at a time in
 * R.id.fragment_container. The step order comes from one of two PageName arrays, chosen by
 * CommonUtils.isEvoCameraProduct(mCamType), and indexOfFragment is the shared cursor into that
 * array. A Next tap is passed to the current fragment's doActionBeforeNextStep, which replies with
 * a "broadcastAddCamera" broadcast. The receiver is registered only between onResume and onPause;
 * it moves the cursor forward or back, or ends the wizard when the last step reports done.
 * onCreate must set mCamType and the starting index before initUI builds the first page, because
 * getNewFragment reads both, along with the views that initUI binds.
 */
package com.belnora.evo.addCamera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belnora.evo.R;
import com.belnora.evo.main.NaviDrawerActivity;
import com.belnora.evo.model.UserProfile;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ViewPagerFragment;

public class AddCameraActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each wizard page; getNewFragment maps each value to its fragment class and action bar title.
     */
    enum PageName {
        SETUP_INFO, CAMERA_INFO, WIFI_LIST, MOTION_DETECTION, SCHEDULE,
        EVO_CAMERA_SCAN, EVO_WIFI_SETUP, TIME_ZONE, CAMERA_STATUS
    };

    /**
     * Camera model, read in onCreate from the "cameraType" extra with the stored "cameraModel"
     * preference as fallback, or -1 when neither exists; it selects the step list in every
     * handler.
     */
    private int mCamType;
    private UserProfile mProfile;
    private SharedPreferences mPref;
    /**
     * Set when WIFI_LIST asked for the refresh item before the options menu existed, so
     * onCreateOptionsMenu can show the item once the menu is created.
     */
    private boolean bShowRefreshBtn;

    /**
     * Stays null until onCreateOptionsMenu runs, which is why several steps test it before
     * touching the refresh item.
     */
    private Menu mMenu;
    private ActionBar mActionBar;
    private TextView mTxtNext, mTxtPrev;
    private LinearLayout mLayoutPrev, mLayoutNext;
    private ViewPagerFragment mFragment = null;
    private FragmentManager mFragmentManager;
    /**
     * Position of the visible page within the active step list. The receiver and the Previous
     * button move it, and onCreate seeds it when setup resumes part way.
     */
    private int indexOfFragment = 0;

    /**
     * Step order for non-Evo models, five pages; the last index is 4.
     */
    private PageName[] mStepNameList = new PageName[]{PageName.SETUP_INFO, PageName.CAMERA_INFO, PageName.WIFI_LIST, PageName.TIME_ZONE, PageName.MOTION_DETECTION};
    /**
     * Step order for Evo models, seven pages: scan and Wi-Fi setup come first, then a status check
     * before naming the camera.
     */
    private PageName[] mEvoStepNameList = new PageName[]{PageName.SETUP_INFO, PageName.EVO_CAMERA_SCAN, PageName.EVO_WIFI_SETUP, PageName.CAMERA_STATUS, PageName.CAMERA_INFO, PageName.TIME_ZONE, PageName.MOTION_DETECTION};
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            final PageName[] stepList = CommonUtils.isEvoCameraProduct(mCamType) ? mEvoStepNameList : mStepNameList;

            // On the last step any broadcast ends the wizard, whatever its message; for example,
            // at index 4 of the five-page list, 4 + 1 == 5.
            if (indexOfFragment + 1 == stepList.length) {
                // A profile means an account was just created, so the main drawer screen opens.
                // Otherwise only preference flags naming the dashboard drawer entry are stored
                // before finishing.
                if (mProfile != null) {/* account scenario*/
                    startActivity(new Intent(context, NaviDrawerActivity.class));
                } else {/* add camera scenario*/
                    SharedPreferences.Editor editor = mPref.edit();
                    editor.putBoolean("changeFragment", true);
                    editor.putInt("fragmentRId", R.id.drawer_dashboard);
                    editor.putBoolean("closeChooseModel", true);
                    // commit writes synchronously, so the flags are on disk before finish() below.
                    editor.commit();
                }
                finish();
            } else {
                // A message other than the three handled below leaves mFragment unchanged and
                // falls through to the forward transaction.
                String message = intent.getStringExtra("message");
                if (message.equalsIgnoreCase("nextStep")) {

                    // Pre-increment keeps the cursor and the page being built in step.
                    mFragment = getNewFragment(stepList, ++indexOfFragment, null);
                } else if (message.equalsIgnoreCase("nextStepWithExtras")) {
                    // The broadcast's whole extras bundle, including its "message" key, becomes
                    // the next fragment's arguments.
                    mFragment = getNewFragment(stepList, ++indexOfFragment, intent.getExtras());
                } else if (message.equalsIgnoreCase("previousStep")) {
                    // Going back uses the reverse slide animation and returns early, so the
                    // forward transaction below is not also committed.
                    mFragment = getNewFragment(stepList, --indexOfFragment, intent.getExtras());

                    FragmentTransaction transaction = mFragmentManager.beginTransaction();
                    transaction.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_right_exit);
                    transaction.replace(R.id.fragment_container, mFragment);
                    transaction.commit();
                    return;
                }


                // Forward moves slide the new page in from the right.
                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_right_enter, R.anim.slide_left_exit);
                transaction.replace(R.id.fragment_container, mFragment);
                transaction.commit();
            }
        }
    };

    /**
     * Besides creating the fragment for list[index], this updates the shared chrome: title, Next
     * label, refresh item and Previous/Next visibility. The Next label and refresh item are reset
     * first, so no page inherits the last page's state. Example: on the Evo list, TIME_ZONE at
     * index 5 hides Previous, and index 6 of 7 relabels Next as complete.
     */
    private ViewPagerFragment getNewFragment(PageName[] list, int index, Bundle args) {
        ViewPagerFragment fragment;
        mTxtNext.setText(getString(R.string.btn_continue));
        if(mMenu != null) {
            mMenu.findItem(R.id.menu_refresh).setVisible(false);
        }
        // Guarantees that every fragment receives an arguments bundle, even when the caller passed
        // none.
        if(args == null)
            args = new Bundle();

        switch (list[index]) {
            case SETUP_INFO:
                mActionBar.setTitle(R.string.title_camera_setup_info);
                fragment = new SetupInfoFragment();
                // The setup info page receives the camera type.
                args.putInt("cameraType", mCamType);
                break;
            case CAMERA_INFO:
                mActionBar.setTitle(R.string.camera_name);
                fragment = new CameraInfoFragment();
                // Passes the profile, which is null in the add-camera flow; CameraInfoFragment
                // uses it to choose between creating an account and adding a camera.
                args.putSerializable("createAccount", mProfile);
                break;
            case WIFI_LIST:
                mActionBar.setTitle(R.string.title_connect_to_wifi);
                fragment = new WifiListFragment();
                if(mMenu != null) {
                    mMenu.findItem(R.id.menu_refresh).setVisible(true);
                }else {
                    bShowRefreshBtn = true;
                }
                // On the Wi-Fi list the Next button reads as skip instead of continue.
                mTxtNext.setText(getString(R.string.skip));
                break;
            case TIME_ZONE:
                mActionBar.setTitle(R.string.time_zone);
                fragment = new TimezoneFragment();
                break;
            case MOTION_DETECTION:
                mActionBar.setTitle(R.string.title_set_motion_zones);
                fragment = new MotionDetectionFragment();
                break;
            case EVO_CAMERA_SCAN:
                mActionBar.setTitle(R.string.title_connect_to_camera);
                fragment = new EvoCameraScanFragment();
                // The Evo scan and Wi-Fi pages show the refresh item directly through mMenu.
                mMenu.findItem(R.id.menu_refresh).setVisible(true);
                break;
            case EVO_WIFI_SETUP:
                mActionBar.setTitle(R.string.title_connect_to_wifi);
                fragment = new EvoWifiSettingFragment();
                mMenu.findItem(R.id.menu_refresh).setVisible(true);

                break;
            case CAMERA_STATUS:
                mActionBar.setTitle(R.string.title_check_camera_status);
                fragment = new CameraStatusFragment();
                break;
            default:
                fragment = new SetupInfoFragment();
                break;
        }
        if(args != null) {
            fragment.setArguments(args);
        }
        // Previous is hidden on the first page, on the Wi-Fi list, and on the Evo time zone page;
        // every other page shows it.
        if(index == 0 || list[index] == PageName.WIFI_LIST || (list[index] == PageName.TIME_ZONE && CommonUtils.isEvoCameraProduct(mCamType))) {
            mLayoutPrev.setVisibility(View.INVISIBLE);
        }
        else {
            mLayoutPrev.setVisibility(View.VISIBLE);
        }
        // The last page only changes the label, leaving Next's visibility as the previous page set
        // it.
        if(index + 1 == list.length) {
            mTxtNext.setText(getString(R.string.set_up_complete));
        } else if(list[index] == PageName.EVO_CAMERA_SCAN || list[index] == PageName.EVO_WIFI_SETUP) {
            // Hiding Next on these two Evo pages means the wizard advances only through a
            // broadcast from the fragment.
            mLayoutNext.setVisibility(View.INVISIBLE);
        }else{
            mLayoutNext.setVisibility(View.VISIBLE);
        }
        return fragment;
    }

    /**
     * Requires mFragmentManager and mCamType to be set already, since it builds and commits the
     * first page.
     */
    private void initUI() {
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setDisplayShowHomeEnabled(true);

        mTxtPrev = (TextView) findViewById(R.id.txt_previous);
        mTxtNext = (TextView) findViewById(R.id.txt_next);
        mLayoutPrev = (LinearLayout) findViewById(R.id.layout_previous);
        mLayoutPrev.setOnClickListener(this);
        mLayoutNext = (LinearLayout) findViewById(R.id.layout_next);
        mLayoutNext.setOnClickListener(this);

        final PageName[] stepList = CommonUtils.isEvoCameraProduct(mCamType) ? mEvoStepNameList : mStepNameList;
        mFragment = getNewFragment(stepList, indexOfFragment, null);

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // The first page is added without animation.
        transaction.replace(R.id.fragment_container, mFragment);
        transaction.commit();
    }

    @Override
    public void onClick(final View view) {
        final PageName[] stepList = CommonUtils.isEvoCameraProduct(mCamType) ? mEvoStepNameList : mStepNameList;
        switch (view.getId()) {
            case R.id.layout_next:
                // Next does not move the cursor; the fragment validates its input and broadcasts
                // when it is ready.
                mFragment.doActionBeforeNextStep();
                break;
            case R.id.layout_previous:
                // There is nothing before the first page, so the tap is ignored there.
                if (indexOfFragment == 0)
                    return;
                mFragment = getNewFragment(stepList, --indexOfFragment, null);
                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_right_exit);
                transaction.replace(R.id.fragment_container, mFragment);
                transaction.commit();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_camera);
        mFragmentManager = getSupportFragmentManager();

        // The same "EVO_Pref" file is read by the fragments, for example for "cameraModel" and
        // "macSave".
        mPref = getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        Bundle args = getIntent().getExtras();

        mProfile = (UserProfile) getIntent().getSerializableExtra("createAccount");
        // With no "cameraType" extra and nothing stored, mCamType is -1 and nothing is saved; any
        // other value is persisted so that fragments can read it.
        mCamType = args.getInt("cameraType", mPref.getInt("cameraModel", -1));
        if (mCamType != -1) {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putInt("cameraModel", mCamType);
            editor.commit();
        }
        // A "macId" extra means setup is resuming for an existing camera. The MAC is saved as
        // "macSave", and the "<mac>_setupStep" preference picks the page to reopen.
        String nextPage = args.getString("macId", null);
        if (nextPage != null) {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putString("macSave", nextPage);
            editor.commit();
            nextPage = mPref.getString(nextPage + "_setupStep", "");
            PageName pageName;
            switch (nextPage) {
                case "timeZoneSetup":
                    pageName = PageName.TIME_ZONE;
                    break;
                case "motionZoneSetup":
                    pageName = PageName.MOTION_DETECTION;
                    break;
                case "wifiSetup":
                    pageName = PageName.WIFI_LIST;
                    break;
                default:
                    // An empty or unknown stored step resumes Evo cameras at TIME_ZONE and other
                    // cameras at WIFI_LIST.
                    pageName = CommonUtils.isEvoCameraProduct(mCamType) ? PageName.TIME_ZONE : PageName.WIFI_LIST;
                    break;
            }

            PageName[] stepList = CommonUtils.isEvoCameraProduct(mCamType) ? mEvoStepNameList : mStepNameList;
            // Linear search; a page absent from the list leaves the index at 0. For example,
            // "wifiSetup" for an Evo camera starts at SETUP_INFO, because the Evo list has no
            // WIFI_LIST.
            for (int i = 0; i < stepList.length; i++) {
                if (pageName == stepList[i]) {
                    indexOfFragment = i;
                    break;
                }
            }
        }
        initUI();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_camera, menu);
        // Kept so that getNewFragment can toggle the refresh item on later steps.
        mMenu = menu;
        if(bShowRefreshBtn){
            mMenu.findItem(R.id.menu_refresh).setVisible(true);
        }

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch(id) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_refresh:
                // Refresh is handled by whichever fragment is currently shown.
                mFragment.doRefresh();
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with registration in onResume, so broadcasts sent while the activity is paused
        // are not handled.
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("broadcastAddCamera");
        // From API 33 an export flag can be passed; RECEIVER_NOT_EXPORTED limits delivery to the
        // app's own broadcasts, which the fragments target with setPackage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, filter);
        }
    }
}
