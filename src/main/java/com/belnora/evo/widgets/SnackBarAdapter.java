/*
 * Adapter for the dashboard's snack-bar list. Each row shows a SnackBarItem's image and its name
 * string parsed as HTML. A click first asks the owning fragment to show its action sheet, then
 * acts on the item's target class. It serves two hosts: a DashboardFragment passed to the
 * constructor, or an AlarmDashboardFragment set through setFragment and used whenever the first is
 * null. The add-sensor and plus-package targets always go to the alarm fragment.
 */
package com.belnora.evo.widgets;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnora.evo.R;
import com.belnora.evo.addSensor.AddSensorFragment;
import com.belnora.evo.dashboard.AlarmDashboardFragment;
import com.belnora.evo.dashboard.BuyCameraActivity;
import com.belnora.evo.dashboard.DashboardFragment;
import com.belnora.evo.dashboard.PlusPackageFragment;

import java.util.ArrayList;

public class SnackBarAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<SnackBarItem> mSnackBarList;
    private DashboardFragment mFragment;
    private AlarmDashboardFragment mAlarmFragment;

    /**
     * Passing null for dashboardFragment selects the alarm-dashboard mode; setFragment must then
     * be called before any row is clicked.
     */
    public SnackBarAdapter(Context context, ArrayList<SnackBarItem> list, DashboardFragment dashboardFragment) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mSnackBarList = list;
        mFragment = dashboardFragment;
    }

    public void setFragment(AlarmDashboardFragment alarmFragment) {
        mAlarmFragment = alarmFragment;
    }

    @Override
    public int getCount() {
        return mSnackBarList.size();
    }

    @Override
    public Object getItem(int position) {
        return mSnackBarList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.snack_bar_list_item, null);
            holder = new ViewHolder();

            holder.imgSnackBar = (ImageView) view.findViewById(R.id.img_snack_bar);
            holder.txtSnackBar = (TextView) view.findViewById(R.id.txt_snack_bar);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final SnackBarItem item = mSnackBarList.get(position);
        holder.imgSnackBar.setImageResource(item.getImageRId());

        // The string resource is treated as HTML so it can carry markup, and Html.fromHtml turns
        // its tags into spans.
        final Spanned s = Html.fromHtml(mContext.getString(item.getNameRId()));
        holder.txtSnackBar.setText(s);

        // A new listener is set on each bind, so a recycled row acts on its current item rather
        // than the one it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action sheet call comes before navigation in every branch, including the two
                // that return early.
                if (mFragment != null) {
                    mFragment.showActionSheet();
                } else {
                    mAlarmFragment.showActionSheet();
                }

                Intent intent;
                Class cls = item.getCls();
                // Targets are matched by class identity. The camera class opens a web page via
                // ACTION_VIEW. The two fragment classes switch screens inside the alarm fragment
                // and return without starting anything. Any other class is started as an activity.
                if (cls == BuyCameraActivity.class) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/view-products/"));
                } else if (cls == AddSensorFragment.class) {
                    mAlarmFragment.switchToAddNewSensorFragment();
                    return;
                } else if (cls == PlusPackageFragment.class) {
                    mAlarmFragment.switchToAddPlusPackageFragment();
                    return;
                } else {
                    intent = new Intent(mContext, item.getCls());
                }

                mContext.startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Caches the image and text views of one inflated row.
     */
    private class ViewHolder {
        private ImageView imgSnackBar;
        private TextView txtSnackBar;
    }
}
