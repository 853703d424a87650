/*
 * Hosts one settings fragment in an activity with a toolbar. onCreate inflates the layout, binds
 * the toolbar field with ButterKnife, sets it as the action bar, runs the inherited initUI, and
 * then replaces the container's content with a new HubSettingDetailFragment. The activity also
 * listens to back-stack changes and shows an up arrow that acts as back while entries exist.
 */
package com.belnora.evo.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnora.evo.R;
import com.belnora.evo.addSensor.HubSettingDetailFragment;
import com.belnora.evo.widgets.BaseAppCompatActivity;

public class HubSettingContainerActivity extends BaseAppCompatActivity implements FragmentManager.OnBackStackChangedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private androidx.appcompat.app.ActionBar mActionBar;
    private String mTitle = "";
    private Menu mMenu;
    private FragmentManager mFragmentManager;

    /**
     * Created once in onCreateStuff and reused by switchToHubSetting, so both transactions refer
     * to the same fragment instance.
     */
    Fragment hubSettingDetailFragment;

    private void onCreateStuff() {
        // The listener is registered before the first transaction, so it is in place for any later
        // back-stack change.
        mFragmentManager.addOnBackStackChangedListener(this);

        hubSettingDetailFragment = new HubSettingDetailFragment();

        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        // replace with no addToBackStack means the back-stack count stays at zero and the up arrow
        // is not turned on by this step.
        transaction.replace(R.id.container, hubSettingDetailFragment);
        transaction.commit();
    }

    private void switchToHubSetting() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_right_enter, R.anim.slide_left_exit);

        transaction.add(R.id.container, hubSettingDetailFragment);

        transaction.commit();
    }

    @Override
    public void onBackStackChanged() {
        // The arrow is only turned on here and never turned off when the count drops back to zero.
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hub_setting_container);

        // Binding must come before setSupportActionBar, because the toolbar field is null until
        // the bind fills it.
        ButterKnife.bind(this);

        // The manager must be set before onCreateStuff, which uses it right away.
        mFragmentManager = getSupportFragmentManager();

        setSupportActionBar(toolbar);
        initUI();

        onCreateStuff();
    }
}
