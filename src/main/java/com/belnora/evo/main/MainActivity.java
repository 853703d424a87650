/*
 * Shows the intro screen: a swipeable pager of three background pages with a dot indicator, plus
 * login and sign-up buttons that open their screens. Each time the activity is created it calls
 * CommonUtils.clearSavedAccountInfo. On every resume it asks for write-storage permission when the
 * check reports it missing.
 */
package com.belnora.evo.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;
import com.belnora.evo.R;
import com.belnora.evo.utils.CommonUtils;

public class MainActivity extends FragmentActivity implements View.OnClickListener {
	/**
	 * The order of this array sets the page order, and its length sets the page count; each id is
	 * also the key the page fragment matches to choose its texts.
	 */
	private int[] bgImageSet = {R.drawable.bg_main_1, R.drawable.bg_main_2, R.drawable.bg_main_3};
	
	private PagerAdapter mPagerAdapter;
	private ViewPager mViewPager;
	
    private void initUI() {
    	findViewById(R.id.btn_login).setOnClickListener(this);
    	findViewById(R.id.btn_sign_up).setOnClickListener(this);
    	
    	mViewPager = (ViewPager)findViewById(R.id.view_pager_intro);
    	mPagerAdapter = new IntroPagerAdapter(getSupportFragmentManager());
    	mViewPager.setAdapter(mPagerAdapter);
    	
    	CirclePageIndicator titleIndicator = (CirclePageIndicator)findViewById(R.id.page_indicator);
        // The indicator reads the pager's adapter, so it is attached after setAdapter.
        titleIndicator.setViewPager(mViewPager);
    }
    
	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.btn_login:
			intent = new Intent(MainActivity.this, LoginActivity.class);
			break;
			
		case R.id.btn_sign_up:
			intent = new Intent(MainActivity.this, CreateAccountActivity.class);
			break;

		default:
			break;
		}
		
		// Only the two button ids are wired to this listener, so one of the two cases sets the
		// intent.
		startActivity(intent);
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initUI();

        // This runs after initUI on each creation, including a return through a recreated
        // activity.
        CommonUtils.clearSavedAccountInfo(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!CommonUtils.checkWriteExternalStoragePermission(this)) {
            // Request code 2 is passed with the request; since this runs on each resume, the
            // prompt can appear again after a denial while the check reports false.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
    }

	public class IntroPagerAdapter extends FragmentPagerAdapter {
		public IntroPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		
		@Override
		public int getCount() {
			// Three pages for the three drawables.
			return bgImageSet.length;
		}
		
		@Override
		public Fragment getItem(int index) {
			// A fresh fragment is built per index and given its drawable id under "idxImage"; for
			// example index 1 passes bg_main_2.
			Fragment fragment = new MainScreenSlidePageFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("idxImage", bgImageSet[index]);
			fragment.setArguments(bundle);
			
			return fragment;
		}
		
	}
}
