/*
 * Shows the user's plus subscription state. With no plus type it offers the upgrade options; with
 * one it shows the plan title, a formatted expiry date and a button to cancel auto-renew. onCreate
 * reads the subscription key, plan type and expiry time from the intent extras and formats the
 * date before calling initUI, which uses those fields to decide what is visible. onClick either
 * starts the background cancel request or opens the upgrade screen with the chosen plan. A
 * successful cancel response updates the cancel button; a failed one shows the server's
 * description.
 */
package com.belnora.evo.settings;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnora.evo.R;
import com.belnora.evo.dashboard.UpgradeToPlusActivity;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.BaseAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlusTypeActivity extends BaseAppCompatActivity implements View.OnClickListener {


    /**
     * Posts the subscription key to the cancel endpoint without a progress overlay. A null result
     * or an unparsable body leaves the screen as it was and shows no message.
     */
    private class CancelAutoRenewAsyncTask extends
            AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... paramArrayOfParams) {
            Map<String, String> paramMap = new HashMap<String, String>();
            // mSubscripKey is read when the task runs, so the key taken from the extras in
            // onCreate is the one sent.
            paramMap.put("subscriptionKey", mSubscripKey);

            return WebService.doPostForResultString(
                    PlusTypeActivity.this,
                    "https://api.server.example/appserver/service/purchaser/cancel",
                    paramMap);
        }

        @Override
        protected void onPostExecute(String result) {
                 if (result != null) {
                try {
                    JSONObject json = new JSONObject(result);
                    JSONObject response = json.getJSONObject("response");

                    if (response.getString("status").equalsIgnoreCase(
                            "SUCCESS")) {
                        // The button changes only after the server confirms with SUCCESS, so a
                        // failed request leaves it usable for another try.
                        CommonUtils.changeButtonStatus(PlusTypeActivity.this, mBtnCancel, false);
                    } else {
                        CommonUtils
                                .showErrorDialog(
                                        PlusTypeActivity.this,
                                        R.string.error_title,
                                        response.getString("description"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private String mExpiryDate;
    private int mPlusType;
    private String mSubscripKey = "YOUR_SUBSCRIPTION_KEY";
    private Button mBtnCancel;

    @Override
    protected void initUI() {
        super.initUI();

        findViewById(R.id.layout_upgrade_stand).setOnClickListener(this);
        findViewById(R.id.layout_upgrade_premium).setOnClickListener(this);

        // A plus type of 0 means no active plan. Any other value counts as a current subscription,
        // which hides the buy section and shows the cancel button and the expiry date.
        boolean isExpiry = mPlusType != 0;

        ((LinearLayout) findViewById(R.id.layout_buy_plus))
                .setVisibility(isExpiry ? View.GONE : View.VISIBLE);

        mBtnCancel = ((Button) findViewById(R.id.btn_cancel_auto_renew));
        mBtnCancel.setVisibility(isExpiry ? View.VISIBLE : View.GONE);
        mBtnCancel.setOnClickListener(this);

        // With no subscription key there is nothing to cancel, so the button is hidden even for an
        // active plan. This check runs after the visibility set above, so it wins.
        if (mSubscripKey == null) {
            mBtnCancel.setVisibility(View.GONE);
        }

        // Type 1 is titled standard; every other nonzero type is titled premium.
        if (isExpiry) {
            ((TextView) findViewById(R.id.txt_title))
                    .setText((mPlusType == 1) ? R.string.plus_standard
                            : R.string.plus_premium);
        }
        ((TextView) findViewById(R.id.txt_description))
                .setText(Html.fromHtml(getString((isExpiry) ? R.string.expiry_date
                        : R.string.msg_upgrade_to_plus)));
        TextView expiryDateTV = (TextView) findViewById(R.id.txt_expiry_date);
        expiryDateTV.setText(mExpiryDate);
        expiryDateTV.setVisibility((isExpiry) ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles the cancel button and both upgrade layouts. Any id other than the cancel button or
     * the standard layout opens the upgrade screen with "premium".
     */
    public void onClick(View paramView) {
        if (paramView.getId() == R.id.btn_cancel_auto_renew) {
            new CancelAutoRenewAsyncTask().execute();
            return;
        }

        Intent i = new Intent(PlusTypeActivity.this, UpgradeToPlusActivity.class);
        i.putExtra("subsPlan", (paramView.getId() == R.id.layout_upgrade_stand) ? "standard"
                : "premium");
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_type);
        Bundle bundle = getIntent().getExtras();
        // A null default lets initUI hide the cancel button when no key was passed.
        mSubscripKey = bundle.getString("subscriptionKey", null);
        mPlusType = bundle.getInt("plusType", 0);
        if (mPlusType != 0) {
            // The expiry is read as milliseconds since the epoch and formatted in the device's
            // default time zone and locale.
            long expiryTime = bundle.getLong("plusExpiryDate", 0);
            Date date = new Date(expiryTime);
            // Formatting only the day of month gives the digits to test. For example "21" ends in
            // 1 but not 11, so it takes "st", while "11" falls through to "th".
            SimpleDateFormat formatter = new SimpleDateFormat("d");
            String dateStr = formatter.format(date);
            // Pick the English ordinal suffix for the day of month
            if (dateStr.endsWith("1") && !dateStr.endsWith("11")) {
                formatter = new SimpleDateFormat("d'st' MMMM yyyy");
            } else if (dateStr.endsWith("2") && !dateStr.endsWith("12")) {
                formatter = new SimpleDateFormat("d'nd' MMMM yyyy");
            } else if (dateStr.endsWith("3") && !dateStr.endsWith("13")) {
                formatter = new SimpleDateFormat("d'rd' MMMM yyyy");
            } else {
                formatter = new SimpleDateFormat("d'th' MMMM yyyy");
            }

            // For example, a day of 22 formats as "22nd", then the full month name and the
            // four-digit year.
            mExpiryDate = formatter.format(date);
        }
        initUI();
    }
}
