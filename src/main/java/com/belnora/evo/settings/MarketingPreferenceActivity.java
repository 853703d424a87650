/*
 * Shows one switch for the user's marketing preference and sends each change to the server with a
 * PUT request. onCreate must set the content view before initUI looks up the switch. initUI reads
 * the current value from the launching intent's extras and checks the switch only when that value
 * parses to 1. Each toggle starts a background task that shows a progress overlay and sends "1" or
 * "0". When the response status is SUCCESS the screen closes; otherwise the server's description
 * appears in an error dialog.
 */
package com.belnora.evo.settings;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.belnora.evo.R;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.BaseAppCompatActivity;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MarketingPreferenceActivity extends BaseAppCompatActivity {

    /**
     * Runs one PUT call off the main thread. onPreExecute creates the progress overlay and
     * onPostExecute dismisses it; both run on the UI thread, in that order.
     */
    private class MarketingPreferenceAsyncTask extends
            AsyncTask<Map<String, String>, Integer, String> {
        private ProgressHUD mProgressHUD;
        private String mUrl;

        public MarketingPreferenceAsyncTask(String url) {
            mUrl = url;
        }

        @Override
        protected String doInBackground(Map<String, String>... paramMap) {
            // Only the first map passed to execute is sent; the toggle listener always passes
            // exactly one.
            return WebService.doPutForResultString(MarketingPreferenceActivity.this, mUrl, paramMap[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            mProgressHUD.dismiss();
            // A null result leaves the screen open with no message, and an unparsable body with an
            // error message; the switch keeps the position the user chose.
            if (result != null) {
                try {
                    JSONObject json = new JSONObject(result);
                    // A body with no "response" object, or a response missing "status" or
                    // "description", throws JSONException and falls through to the generic retry
                    // message below.
                    JSONObject response = json.getJSONObject("response");

                    if (response.getString("status").equalsIgnoreCase(
                            "SUCCESS")) {
                        (MarketingPreferenceActivity.this).finish();
                    } else {
                        CommonUtils
                                .showErrorDialog(
                                        MarketingPreferenceActivity.this,
                                        R.string.error_title,
                                        response.getString("description"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CommonUtils.showErrorDialog(MarketingPreferenceActivity.this, R.string.error_title,
                            getString(R.string.msg_error_retry_server_call_failed));
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressHUD = ProgressHUD.show(MarketingPreferenceActivity.this, null, true,
                    false, null);
        }
    }

    /**
     * Initialize the UI and assign values to all the UI fields accordingly.
     */
    protected void initUI() {
        super.initUI();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        int mStatus = bundle.getInt("fieldRId");
        String oldName = bundle.getString("oldName", "");
        try {
            // The stored status arrives as text under "oldName". For example "1" checks the
            // switch, while "0" or any non-numeric text, which throws and falls to 0, leaves it
            // unchecked.
            mStatus = Integer.valueOf(oldName);
        } catch (Exception e) {
            e.printStackTrace();
            mStatus = 0;
        }
        ((SwitchCompat) findViewById(R.id.switch_marketing_pref))
                .setChecked((mStatus == 1) ? true : false);
        ((SwitchCompat) findViewById(R.id.switch_marketing_pref))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        Map<String, String> paramMap = new HashMap<String, String>();
                        paramMap.put(
                                "marketingFeedBack", isChecked ? "1" : "0");
                        // A new task is built for each toggle because an AsyncTask instance can
                        // execute only once, so quick repeated toggles send one request each.
                        new MarketingPreferenceAsyncTask(
                                "https://api.server.example/appserver/service/user/update")
                                .execute(paramMap);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_preference);
        initUI();
    }
}
