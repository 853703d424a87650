package com.belnora.evo.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnora.evo.R;
import com.belnora.evo.main.TermsAnsPrivacyActivity;
import com.belnora.evo.utils.MixpanelUtils;
import com.belnora.evo.widgets.SimpleItem;
import com.belnora.evo.widgets.SimpleItemApapter;

import java.util.ArrayList;
import java.util.Calendar;

public class AboutFragment extends Fragment {

    public AboutFragment() {
        // Required empty public constructor
    }

    private void initUI(View view) {
        String versionName = "";

        try {
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            // If the package lookup throws NameNotFoundException, both text views are left unset
            // because they are filled inside this try.
            versionName = info.versionName;

            TextView txtAppVersion = (TextView) view.findViewById(R.id.txt_app_version);
            TextView txtCopyright = (TextView) view.findViewById(R.id.txtCopyright);
            String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
            final String copyrightWithYear = String.format(getString(R.string.copyright_title), year);
            txtCopyright.setText(copyrightWithYear);
            txtAppVersion.setText(versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ArrayList<SimpleItem> simpleItems = new ArrayList<>();

        // Both entries open the same activity; only the "action" extra set in the adapter, the
        // label's resource id, tells the two apart.
        simpleItems.add(new SimpleItem(R.string.terms_of_service, null, TermsAnsPrivacyActivity.class));
        simpleItems.add(new SimpleItem(R.string.privacy_policy, null, TermsAnsPrivacyActivity.class));

        AboutAdapter adapter = new AboutAdapter(getActivity(), simpleItems);
        ListView listView = (ListView) view.findViewById(R.id.about_list);
        listView.setAdapter(adapter);

        RelativeLayout relativeLayoutRateApp = (RelativeLayout) view.findViewById(R.id.layout_rate_app);

        relativeLayoutRateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String app_package_name = getActivity().getPackageName();

                try {
                    // Tries the Play Store app through a market: URI first. If no app handles it,
                    // ActivityNotFoundException falls through to the web listing. That second call
                    // has no handler of its own.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + app_package_name)));
                } catch (ActivityNotFoundException ignored) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/apps/details?id="
                                    + app_package_name)));
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        initUI(view);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        MixpanelUtils.track(getActivity(), "About");
    }

    @Override
    public void onResume() {
        super.onResume();
        MixpanelUtils.timeEvent(getActivity(), "About");
    }

    /**
     * Adds a visible arrow to each row and makes a row tap open the item's activity.
     */
    private class AboutAdapter extends SimpleItemApapter {
        /**
         * Kept so the click listener can build and start the Intent with the context the adapter
         * was created from.
         */
        private Context mContext;

        public AboutAdapter(Context context, ArrayList<SimpleItem> simpleItems) {
            super(context, simpleItems);
            mContext = context;
        }

        @Override
        public View getView (final int position, View convertView, ViewGroup parent){
            convertView = super.getView(position, convertView, parent);

            // Copied into a final local so each row's listener keeps the item for this position,
            // not whatever mItem holds on a later getView call.
            final SimpleItem item = mItem;

            mViewHolder.imgArrow.setVisibility(View.VISIBLE);

            convertView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Items with no target class do nothing when tapped.
                    if(item.getCls() != null) {
                        Intent intent = new Intent(mContext,item.getCls());
                        intent.putExtra("action", item.getNameRId());
                        mContext.startActivity(intent);
                    } 
                }
            });

            return convertView;
        }
    }
}
