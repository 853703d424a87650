/*
 * Hub settings menu with three rows. Each row replaces the container with a sub-screen for
 * renaming the hub, setting the delay interval or overriding sensors. onCreateStuff sets the
 * title, gets the fragment manager and attaches the row listeners. onClick stores the target
 * fragment and its title in fields and then calls switchTo, which reads those fields.
 */
package com.belnora.evo.addSensor;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.belnora.evo.R;
import com.belnora.evo.fragment.BaseFragment;
import com.belnora.evo.fragment.ChangeNameFragment;
import com.belnora.evo.fragment.SensorOverrideFragment;
import com.belnora.evo.fragment.SetIntervalFragment;

public class HubSettingDetailFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.llChangeName)
    LinearLayout llChangeName;
    @BindView(R.id.llDelay)
    LinearLayout llDelay;
    @BindView(R.id.llSensorOverride)
    LinearLayout llSensorOverride;
    /**
     * Set by onClick just before switchTo reads it; each click creates a new instance.
     */
    Fragment fragment;
    private FragmentManager mFragmentManager;
    /**
     * Used as the back stack entry name for the sub-screen being opened.
     */
    String mTitle = "";


    private void switchTo() {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_right_enter, R.anim.slide_left_exit);
        ft.replace(R.id.container, fragment);
        // Named after the sub-screen title, so going back pops this entry and shows this menu
        // again.
        ft.addToBackStack(mTitle);
        ft.commit();
    }

    @Override
    protected void initUI() {
        hideKeyboard(getActivity());
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onCreateStuff() {
        getActivity().setTitle(getString(R.string.hub_settings));
        mFragmentManager = getActivity().getSupportFragmentManager();

        llChangeName.setOnClickListener(this);
        llDelay.setOnClickListener(this);
        llSensorOverride.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_hub_setting_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden again on resume, for example after returning from the rename screen, where the
        // keyboard may have been open.
        hideKeyboard(getActivity());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llChangeName:
                fragment = new ChangeNameFragment();
                mTitle = getString(R.string.rename_hub);
                switchTo();
                break;
            case R.id.llDelay:
                fragment = new SetIntervalFragment();
                mTitle = getString(R.string.set_interval);
                switchTo();
                break;
            case R.id.llSensorOverride:
                fragment = new SensorOverrideFragment();
                mTitle = getString(R.string.sensor_override);
                switchTo();
                break;


        }
    }
}
