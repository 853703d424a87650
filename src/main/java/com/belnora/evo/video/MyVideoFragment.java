/*
 * Hosts a two-tab pager: the daily video history at position 0 and favourites at position 1, each
 * tab with a custom icon-and-title view. The child fragments are created once and kept in a list,
 * so the same instances return when the view is recreated. Each page change sends a broadcast
 * telling the host which action-bar menu icon to use and whether to show or hide it. Selecting
 * favourites also asks that fragment to show a spinner if its fetch is still running.
 */
package com.belnora.evo.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belnora.evo.R;

import java.util.ArrayList;
import java.util.List;

public class MyVideoFragment extends Fragment {
    /**
     * The order sets the tab positions, index 0 daily and index 1 favourites, which setupTabLayout
     * calls and onPageSelected depend on.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private DailyVideoListFragment mDailyVideoListFragment;
    private FavouriteVideosFragment mFavouriteVideosFragment;
    private Context mContext;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private void initUI(View view) {
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

        // The fragments are filled only on the first view creation; later views reuse them, so
        // mDailyVideoListFragment and mFavouriteVideosFragment stay valid.
        if (mFragmentList.isEmpty()) {
            mDailyVideoListFragment = new DailyVideoListFragment();
            mFavouriteVideosFragment = new FavouriteVideosFragment();

            mFragmentList.add(mDailyVideoListFragment);
            mFragmentList.add(mFavouriteVideosFragment);
        }

        mViewPager = view.findViewById(R.id.view_pager_my_video);
        mViewPager.setAdapter(pagerAdapter);
        // Paired with the removal in onDestroyView.
        mViewPager.addOnPageChangeListener(mPageChangeListener);

        mTabLayout = view.findViewById(R.id.layout_tabs);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(0) and getTabAt(1)
        // exist only after this call.
        mTabLayout.setupWithViewPager(mViewPager);
        setupTabLayout(0, R.drawable.ic_history_white_24dp, getString(R.string.history));
        setupTabLayout(1, R.drawable.ic_folder_special_white_24dp, getString(R.string.favourites));
    }

    private void setupTabLayout(int pos, int iconId, String title) {
        if (mTabLayout != null) {
            // getTabAt returns null for a position outside the tab count.
            mTabLayout.getTabAt(pos).setCustomView(R.layout.tab_item);
            View tabView = mTabLayout.getTabAt(pos).getCustomView();
            ImageView imgView = tabView.findViewById(R.id.img_icon);
            imgView.setImageResource(iconId);
            TextView txtView = tabView.findViewById(R.id.txt_title);
            txtView.setText(title);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View rootView = inflater.inflate(R.layout.fragment_my_video, container, false);

        initUI(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewPager.removeOnPageChangeListener(mPageChangeListener);
    }

    public void showCalendarView(boolean show) {
        // Delegates to the daily list; that field is set in initUI, so the view must have been
        // created.
        mDailyVideoListFragment.showCalendarView(show);
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Restricting the broadcast to this app's package keeps it inside the app.
            Intent broadcastIntent = new Intent("broadcastChangeActionBarIcon");
            broadcastIntent.setPackage("com.belnora.evo");
            // Picks the icon from the daily list's ListView: if the list is visible the message is
            // menu_calendar, otherwise menu_list.
            int menuId = mDailyVideoListFragment.mLvDailyVideo.getVisibility() == View.VISIBLE ? R.id.menu_calendar : R.id.menu_list;
            broadcastIntent.putExtra("message", menuId);
            // The icon is shown on the history tab and hidden on favourites.
            String action = position == 0 ? "show" : "hide";
            broadcastIntent.putExtra("action", action);
            mContext.sendBroadcast(broadcastIntent);

            if (position == 1) {
                // The spinner appears only if the favourites fetch has not yet finished.
                mFavouriteVideosFragment.showSpinnerIfLoading();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
