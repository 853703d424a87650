/*
 * Draws the account page in two passes. onResume first draws from the cached user JSON in prefs,
 * then a background task reloads the user from the server, rewrites the cache and draws again.
 * showUser rebuilds the row list in place and notifies the adapter. The adapter hides the value on
 * rows that do not open RenameActivity, and sends each row's label, value and a false banner flag
 * to that row's screen. A successful reload also updates the name prefs and broadcasts within the
 * app's own package so the drawer header can refresh.
 */
package com.belnora.evo.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnora.evo.R;
import com.belnora.evo.services.WebService;
import com.belnora.evo.widgets.SimpleItem;
import com.belnora.evo.widgets.SimpleItemApapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The drawer's account page: account name, plan, and one row per profile field. The profile is
 * the user JSON in pref "userData"; it is fetched again on every resume so an edit shows.
 */
public class AccountSettingsFragment extends Fragment {
    private Context mContext;
    private SharedPreferences mPref;
    private TextView mTxtAccountName, mTxtPlusType;
    private ArrayList<SimpleItem> mItems = new ArrayList<>();
    private AccountSettingsAdapter mAdapter;

    public AccountSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_settings, container, false);

        mContext = getActivity();
        // This prefs file holds unameSave and userData, which showUser reads and GetUserAsyncTask
        // rewrites.
        mPref = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        mTxtAccountName = (TextView) view.findViewById(R.id.txt_account_name);
        mTxtPlusType = (TextView) view.findViewById(R.id.txt_plus_type);
        // showUser refills mItems in place and then notifies this adapter.
        mAdapter = new AccountSettingsAdapter(mContext, mItems);
        ((ListView) view.findViewById(R.id.user_setting_list)).setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drawing from the cache first shows the last known profile at once, before the network
        // answer arrives.
        showUser();
        new GetUserAsyncTask().execute();
    }

    private void showUser() {
        try {
            // With no cached user, the default "{}" parses to an empty object, and every optString
            // below then yields an empty string.
            final JSONObject user = new JSONObject(mPref.getString("userData", "{}"));

            mTxtAccountName.setText(mPref.getString("unameSave", ""));

            String plan = user.optString("plusPackageType");
            // PlusTypeActivity: 0 no plan, 1 standard, any other premium
            final int plusType = plan.equalsIgnoreCase("standard") ? 1 : plan.equalsIgnoreCase("premium") ? 2 : 0;
            mTxtPlusType.setText(plusType == 0 ? R.string.upgrade_plus
                    : plusType == 1 ? R.string.plus_standard : R.string.plus_premium);
            // The listener captures this user and plusType, and a later showUser replaces it with
            // one holding current values.
            mTxtPlusType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PlusTypeActivity.class);
                    // The null fallback passes null, not an empty string, when the key is missing.
                    intent.putExtra("subscriptionKey", user.optString("subscriptionKey", null));
                    intent.putExtra("plusType", plusType);
                    // optLong gives 0 when the expiry date is missing.
                    intent.putExtra("plusExpiryDate", user.optLong("plusExpiryDate"));
                    startActivity(intent);
                }
            });

            // The rows are cleared and refilled in a fixed order on each call, so repeated resumes
            // never duplicate them.
            mItems.clear();
            mItems.add(new SimpleItem(R.string.first_name, user.optString("firstName"), RenameActivity.class));
            mItems.add(new SimpleItem(R.string.surname, user.optString("surname"), RenameActivity.class));
            mItems.add(new SimpleItem(R.string.email, user.optString("emailAddress"), RenameActivity.class));
            mItems.add(new SimpleItem(R.string.mobile_number, user.optString("phoneNumber"), RenameActivity.class));
            mItems.add(new SimpleItem(R.string.support_email, user.optString("email1"), RenameActivity.class));
            mItems.add(new SimpleItem(R.string.support_email1, user.optString("email2"), RenameActivity.class));
            mItems.add(new SimpleItem(R.string.marketing_preference, user.optString("marketingFeedBack"), MarketingPreferenceActivity.class));
            // This row has no value; the adapter hides its description because it does not open
            // RenameActivity.
            mItems.add(new SimpleItem(R.string.subscription, null, AccountSubscriptionsActivity.class));
            mAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the signed-in user (as the login does) and stores it as "userData", plus the name
     * prefs the drawer header shows.
     */
    private class GetUserAsyncTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            Map<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("deviceId", Settings.Secure.getString(mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            // Example value: "Android/" followed by the Build brand and model, separated by a
            // slash.
            urlParams.put("deviceType", "Android/" + Build.BRAND + "/" + Build.MODEL);

            // Runs off the main thread; a null result is treated as "no update" in onPostExecute.
            return WebService.doGetForResultString(mContext,
                    "https://api.example/appserver/service/user/deviceUser", urlParams);
        }

        @Override
        protected void onPostExecute(String result) {
            // Only a non-null SUCCESS answer changes anything; errors and other statuses leave the
            // cached profile as it is.
            if (result != null) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.getJSONObject("response").getString("status").equalsIgnoreCase("SUCCESS")) {
                        JSONObject user = json.getJSONArray("data").getJSONObject(0).getJSONObject("user");
                        // cameras are stored separately, keep only the user info
                        user.remove("cameras");

                        // apply writes to disk asynchronously, but reads through the same
                        // SharedPreferences object see the new values at once, so the showUser
                        // call below gets them.
                        mPref.edit().putString("userData", user.toString())
                                .putString("firstName", user.optString("firstName"))
                                .putString("surname", user.optString("surname"))
                                .apply();

                        Intent intent = new Intent("broadcastUpdateNaviHeader");
                        // Restricting the broadcast to the app's own package means only receivers
                        // in this app get it.
                        intent.setPackage("com.belnora.evo");
                        mContext.sendBroadcast(intent);

                        // Redraws the page from the userData just saved.
                        showUser();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private class AccountSettingsAdapter extends SimpleItemApapter {

        public AccountSettingsAdapter(Context context, ArrayList<SimpleItem> simpleItems) {
            super(context, simpleItems);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = super.getView(position, convertView, parent);

            final SimpleItem item = mItem;
            // Only RenameActivity rows show their value; for example, first name shows the name,
            // while the marketing preference and subscription rows show only the arrow.
            boolean showValue = item.getCls() == RenameActivity.class;

            mViewHolder.imgArrow.setVisibility(View.VISIBLE);
            mViewHolder.txtDescri.setText(showValue ? item.getValue() : null);
            mViewHolder.txtDescri.setVisibility(showValue ? View.VISIBLE : View.GONE);

            // The listener is set on every bind, so a recycled row opens the item now at this
            // position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each screen reads only its own extras: fieldRId/oldName (rename, marketing)
                    // or camera_dashboard_banner (subscriptions).
                    Intent intent = new Intent(mContext, item.getCls());
                    intent.putExtra("fieldRId", item.getNameRId());
                    intent.putExtra("oldName", item.getValue());
                    intent.putExtra("camera_dashboard_banner", false);
                    startActivity(intent);
                }
            });

            return convertView;
        }
    }
}
