/*
 * Builds the support screen from two lists: one row composes a diagnostics email and another opens
 * SupportCentreActivity, while three guide rows open QuickGuideActivity with a PDF address. The
 * PDF address is chosen by each row's name resource. The company code field is shared by the email
 * routing and the support centre launch, and it is read only when a row is tapped. onResume and
 * onPause bracket an analytics event named for the screen.
 */
package com.belnora.evo.support;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnora.evo.R;
import com.belnora.evo.model.Camera;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.MixpanelUtils;
import com.belnora.evo.widgets.SimpleItem;
import com.belnora.evo.widgets.SimpleItemApapter;

import java.util.ArrayList;

public class SupportFragment extends Fragment {
    private Context mContext;
    /**
     * Starts as an empty string so contactUs can call equalsIgnoreCase on it before onCreateView
     * has replaced it with CommonUtils.getCompanyCode.
     */
    private String mCompany = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_support, container, false);
        initUI(rootView);
        // Set after initUI, which works because the click listeners read mCompany only when a row
        // is tapped, not when the adapters are built.
        mCompany = CommonUtils.getCompanyCode(mContext);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the track call in onPause for the same event name, so each visit is timed
        // from resume to pause.
        MixpanelUtils.timeEvent(mContext, "Support");
    }

    @Override
    public void onPause() {
        super.onPause();
        MixpanelUtils.track(mContext, "Support");
    }

    private void initUI(View rootView) {
        //static data
        ArrayList<SimpleItem> itemList = new ArrayList<>();
        // Has no target class; the click handler recognises this row by its name resource instead.
        itemList.add(new SimpleItem(R.string.contact_us, null, null));
        // The click handler matches this row by class identity and adds the company code as an
        // extra.
        itemList.add(new SimpleItem(R.string.support_centre, null, SupportCentreActivity.class));

        //bind data
        ListView listView = (ListView) rootView.findViewById(R.id.support_list);
        listView.setAdapter(new SupportAdapter(getActivity(), itemList));

        //static data
        ArrayList<SimpleItem> guideItemList = new ArrayList<SimpleItem>();
        // Each guide row's name resource must match a case in GuideApapter's click switch,
        // otherwise the guide screen opens with no pdfURL extra.
        guideItemList.add(new SimpleItem(R.drawable.img_setting_hub, R.string.ycam_project, null, null));
        guideItemList.add(new SimpleItem(R.drawable.img_evo, R.string.ycam_protect_indoor, null, null));
        guideItemList.add(new SimpleItem(R.drawable.img_outdoor, R.string.ycam_protect_outdoor, null, null));

        //bind data
        ListView guideListView = (ListView) rootView.findViewById(R.id.guide_list);
        guideListView.setAdapter(new GuideApapter(getActivity(), guideItemList));
    }

    /**
     * Reuses SimpleItemApapter's row binding, then shows the arrow and attaches a click handler
     * that dispatches on the row's item.
     */
    public class SupportAdapter extends SimpleItemApapter {

        private Context mContext;

        public SupportAdapter(Context context, ArrayList<SimpleItem> itemList) {
            super(context, itemList);

            mContext = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            //let's do some customization
            final SimpleItem item = mItem;
            // Like mItem, mViewHolder is read right after super.getView, so it must refer to the
            // row just bound.
            mViewHolder.imgArrow.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked first, by name resource, so the contact row never reaches the class
                    // branches; a row with neither a matching name nor a class does nothing on
                    // tap.
                    if (item.getNameRId() == R.string.contact_us) {
                        contactUs();
                    } else if (item.getCls() == SupportCentreActivity.class) {
                        Intent intent = new Intent(mContext, item.getCls());
                        // Passes the same company code that contactUs uses to pick the email
                        // address.
                        intent.putExtra("companyCode", mCompany);
                        mContext.startActivity(intent);
                    } else if (item.getCls() != null) {
                        Intent intent = new Intent(mContext, item.getCls());
                        mContext.startActivity(intent);
                    }
                }
            });

            return view;
        }
    }

    /**
     * Composes a plain-text support email prefilled with account, hub, sensor, camera, device and
     * app details, and offers it through a system chooser.
     */
    private void contactUs() {
        String email = "support@vendor.example";
        // The comparison ignores case, so a stored code that differs only in letter case still
        // selects the locale-specific addresses; any language without a case falls to the default
        // branch.
        if (mCompany.equalsIgnoreCase("HMX")) {
            switch (CommonUtils.getLocaleLanguage(mContext)) {
                case "de":
                    email = "support.de@partner.example";
                    break;
                case "fr":
                    email = "hotline.fr@partner-service.example";
                    break;
                case "it":
                    email = "assistenza@partner.example";
                    break;
                case "nl":
                    email = "info@distributor.example";
                    break;
                default:
                    email = "uksupport@partner.example";
            }
        }
        String[] recipients = new String[]{email};
        // The saved user name defaults to an empty string when absent, which leaves the account
        // line blank instead of failing.
        SharedPreferences pref = getActivity().getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        String uName = pref.getString("unameSave", "");
        // Fallback that appears in the body when the package lookup throws.
        String appVersion = "1.0.0";
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Collect the details of every saved camera for the email body
        String camInfo = "";
        // Each camera adds one line made of its MAC, model type and name joined by dashes; with no
        // saved cameras the camera line stays empty.
        for (Camera mCamera : CommonUtils.loadCameraList(getActivity())) {
            camInfo += "\n" + mCamera.getMac() + " - " + mCamera.getModelType() + " - " + mCamera.getCameraName();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setData(Uri.parse("mailto:"));
        intent.setType("text/plain");
        // EXTRA_EMAIL takes the recipients as a String array, which is why the single address is
        // wrapped in one.
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        // Each detail goes on its own labelled line, and the description label comes last with a
        // trailing space so the user's own text follows it.
        intent.putExtra(Intent.EXTRA_TEXT, "" + mContext.getString(R.string.your_account_name) + " " + uName
                + "\n" + mContext.getString(R.string.hub_info) + " " + CommonUtils.getHubInfo(getContext())
                + "\n" + mContext.getString(R.string.sensor_info) + " " + CommonUtils.getSensorInfo(getContext())
                + "\n" + mContext.getString(R.string.cam_info) + " " + camInfo
                + "\n" + mContext.getString(R.string.device) + " " + Build.BRAND + " " + Build.MODEL
                + "\n" + mContext.getString(R.string.app_version) + " " + appVersion
                + "\n" + mContext.getString(R.string.android_sdk) + " " + Build.VERSION.SDK_INT
                + "\n\n" + mContext.getString(R.string.description) + " ");
        // If starting the chooser throws, the stack trace is printed and the Contact us event is
        // skipped, because the track call comes after startActivity.
        try {
            startActivity(Intent.createChooser(intent, "Send email..."));
            MixpanelUtils.track(getActivity(), "Contact us");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds an icon and a name for each guide row and opens QuickGuideActivity on tap.
     */
    public class GuideApapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<SimpleItem> mItemList;

        private LayoutInflater mInflater;
        /**
         * Shared by all rows and overwritten on every getView call, so it only points at the row
         * being bound at that moment.
         */
        protected ViewHolder mViewHolder;

        public GuideApapter(Context context, ArrayList<SimpleItem> itemList) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
            mItemList = itemList;
        }

        @Override
        public int getCount() {
            return mItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return mItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the list position as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid unneccessary calls
            // to findViewById() on each row.
            if (convertView == null) {
                // Inflated with a null parent, so the row root's layout parameters are not
                // resolved against the list.
                convertView = mInflater.inflate(R.layout.guide_item, null);

                // Creates a ViewHolder and store references to the child views
                // we want to bind data to.
                mViewHolder = new ViewHolder();
                mViewHolder.imgIcon = (ImageView) convertView.findViewById(R.id.img_item_icon);
                mViewHolder.txtName = (TextView) convertView.findViewById(R.id.txt_item_name);
                mViewHolder.imgArrow = (ImageView) convertView.findViewById(R.id.img_arrow);

                convertView.setTag(mViewHolder);
            } else {
                // Get the ViewHolder back to get fast access to the child views.
                mViewHolder = (ViewHolder) convertView.getTag();
            }

            // Bind the data efficiently with the holder.
            final SimpleItem item = mItemList.get(position);
            // Assumes each item was built with an icon resource, as every guide item in initUI is.
            mViewHolder.imgIcon.setImageResource(item.getIconRId());
            mViewHolder.txtName.setText(mContext.getString(item.getNameRId()));

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, QuickGuideActivity.class);
                    // The URL and analytics event are chosen by the item's name resource id; a
                    // name with no matching case leaves out the pdfURL extra, but the activity is
                    // still started.
                    switch (item.getNameRId()) {
                        case R.string.ycam_evo:
                            intent.putExtra("pdfURL", "https://www.vendor.example/downloads/evo/Evo-User-Guide.pdf");
                            MixpanelUtils.track(mContext, "Quick guide Evo");
                            break;
                        case R.string.ycam_outdoor_hd_pro:
                            intent.putExtra("pdfURL", "https://www.vendor.example/downloads/guides/Outdoor-HD-Pro-QSG.pdf");
                            MixpanelUtils.track(mContext, "Quick guide outdoor");
                            break;
                        case R.string.ycam_indoor_hds:
                            intent.putExtra("pdfURL", "https://www.vendor.example/downloads/guides/Indoor-HD-QSG.pdf");
                            MixpanelUtils.track(mContext, "Quick guide indoor HD");
                            break;
                        case R.string.ycam_indoor_vga:
                            intent.putExtra("pdfURL", "https://www.vendor.example/downloads/guides/Indoor-QSG.pdf");
                            MixpanelUtils.track(mContext, "Quick guide indoor VGA");
                            break;
                        case R.string.humax_eye:
                            intent.putExtra("pdfURL", "https://www.vendor.example/downloads/partner/Eye-User-Guide.pdf");
                            MixpanelUtils.track(mContext, "Quick guide Evo");
                            break;
                        case R.string.ycam_project:
                            intent.putExtra("pdfURL", "https://files.vendor.example/guides/Protect+QSG.pdf");
                            MixpanelUtils.track(mContext, "Quick guide Protect");
                            break;
                        case R.string.ycam_protect_indoor:
                            intent.putExtra("pdfURL", "https://files.vendor.example/guides/Protect+Indoor+QSG.pdf");
                            MixpanelUtils.track(mContext, "Quick guide Protect Indoor");
                            break;
                        case R.string.ycam_protect_outdoor:
                            intent.putExtra("pdfURL", "https://files.vendor.example/guides/Protect+Outdoor+QSG.pdf");
                            MixpanelUtils.track(mContext, "Quick guide Protect Outdoor");
                            break;
                        default:
                    }
                    mContext.startActivity(intent);
                }
            });

            return convertView;
        }

        /**
         * Holds the row's child views so recycled rows skip findViewById; imgArrow is looked up
         * but never changed by this adapter.
         */
        protected class ViewHolder {
            public ImageView imgIcon;
            public TextView txtName;
            public ImageView imgArrow;
        }
    }
}
