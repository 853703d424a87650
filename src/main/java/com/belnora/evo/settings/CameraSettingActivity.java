/*
 * Hosts a single settings fragment, chosen by the "camSettingAction" extra: wifi setup, alternate
 * wifi setup, time zone, or motion zone. Each choice sets the toolbar title and records a tracking
 * event. The action is read while the screen is created and is used again when the menu is built,
 * to show a refresh item on the two wifi screens only. That item calls the fragment's doRefresh.
 * While the screen is resumed, a "broadcastAddCamera" broadcast closes it.
 */
package com.belnora.evo.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belnora.evo.R;
import com.belnora.evo.addCamera.MotionDetectionFragment;
import com.belnora.evo.addCamera.TimezoneFragment;
import com.belnora.evo.addCamera.WifiListFragment;
import com.belnora.evo.utils.MixpanelUtils;
import com.belnora.evo.widgets.BaseAppCompatActivity;
import com.belnora.evo.widgets.ViewPagerFragment;

public class CameraSettingActivity extends BaseAppCompatActivity {

    private ViewPagerFragment mFragment;
    private String mAction;

    /**
     * Any broadcast matching the filter registered in onResume closes this screen.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    private void showFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras with this key. The adapter's click handler sets
        // it for each of the four actions.
        mAction = extras.getString("camSettingAction");

        switch (mAction) {
            case "actionWifiSetup":

                mActionBar.setTitle(R.string.wifi_settings);

                mFragment = new WifiListFragment();
                MixpanelUtils.track(this, "Setup wifi");
                break;
            case "actionWifiSetupEvo":

                mActionBar.setTitle(R.string.wifi_settings);

                mFragment = new EvoWifiResettingFragment();
                MixpanelUtils.track(this, "Setup evo wifi");
                break;
            case "actionTimeZone":

                mActionBar.setTitle(R.string.time_zone);

                mFragment = new TimezoneFragment();
                // The fragment receives the whole extras bundle, including the defaultValue the
                // list adapter put there.
                mFragment.setArguments(extras);
                MixpanelUtils.track(this, "Setup time zone");
                break;
            case "actMotionDetection":

                mActionBar.setTitle(R.string.motion_zone_settings);

                mFragment = new MotionDetectionFragment();
                mFragment.setArguments(extras);
                MixpanelUtils.track(this, "Setup motion zone");
                break;
        }

        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_container, mFragment);
        ft.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_setting);

        // The UI is set up before showFragment, because showFragment sets the title through
        // mActionBar.
        initUI();

        showFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_add_camera, menu);

        // Relies on mAction, which showFragment set during onCreate, before the menu is built.
        if (mAction.equalsIgnoreCase("actionWifiSetup") || mAction.equalsIgnoreCase("actionWifiSetupEvo")) {
            MenuItem refresh = menu.findItem(R.id.menu_refresh);
            refresh.setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:

                finish();
                break;

            case R.id.menu_refresh:

                // Refresh is passed to whichever fragment is currently shown.
                mFragment.doRefresh();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {

        super.onPause();

        // Unregistered in onPause to match the registration in onResume, so the receiver is active
        // only while the screen is in the foreground.
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onResume() {

        super.onResume();

        IntentFilter iFilter = new IntentFilter("broadcastAddCamera");
        // From API 33 on, the receiver is registered as not exported, so only broadcasts from this
        // app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, iFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, iFilter);
        }
    }
}
