/*
 * Shows the account subscription web page in a WebView, reached either from the app or from a
 * camera dashboard banner. onCreate reads the banner flag and then calls initUI, which builds the
 * page address from the saved login and profile, enables JavaScript, attaches the spinner proxy
 * and loads the page. The nested WebViewClient hides the spinner as pages finish.
 */
package com.belnora.evo.settings;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnora.evo.R;
import com.belnora.evo.video.AppJavaScriptProxy;
import com.belnora.evo.widgets.BaseAppCompatActivity;

import java.net.URLEncoder;

import org.json.JSONObject;

public class AccountSubscriptionsActivity extends BaseAppCompatActivity {
    private WebView mWebView;
    private boolean fromCamDashboard;
    AppJavaScriptProxy appJavaScriptProxy;

    @Override
    protected void initUI() {
        super.initUI();

        //URL will be different if user access from app or camera dashboard notification
        String url = "https://webapp.videoservice.example/" + (fromCamDashboard ? "#/longServiceDiscount" : "#/accountPlus");
        SharedPreferences userPref = getSharedPreferences("EVO_Pref", MODE_PRIVATE);
        String uname = userPref.getString("unameSave", "");
        String password = userPref.getString("passwordSave", "");
        String url_suffix = null;
        try {
            // A missing or unparsable profile, or an absent key, throws here and leaves url_suffix
            // null, so only the base route loads.
            JSONObject userData = new JSONObject(userPref.getString("userData", ""));
            String country = userData.getString("country");
            boolean eligible = userData.getBoolean("eligibleForLongServiceDiscount");
            String plan = userData.getString("plusPackageType");
            if (country != null && plan != null) {
                // Segments in order are user name, password and country, then the discount flag
                // and plan for the account route only, e.g. eligible with plan P gives
                // /<user>/<pass>/<country>/1/P.
                url_suffix = "/" + URLEncoder.encode(uname, "UTF-8") + "/" + URLEncoder.encode(password, "UTF-8") + "/" + country + (fromCamDashboard? "" : "/" + (eligible ? "1" : "0") + "/" + plan);
                // URLEncoder writes a space as +, which a path does not read as a space, so "a b"
                // becomes a+b and then a%20b.
                url_suffix = url_suffix.replaceAll("\\+", "%20");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (url_suffix != null) {
            url += url_suffix;
        }

        mWebView = (WebView) findViewById(R.id.subscription_webview);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        appJavaScriptProxy = new AppJavaScriptProxy(this);
        appJavaScriptProxy.showSpinner();
        mWebView.addJavascriptInterface(appJavaScriptProxy, "androidAppProxy");
        mWebView.setWebViewClient(new MyWebViewClient());

        if (fromCamDashboard) {
            setTitle(getString(R.string.notifications));
            // The banner route loads the stored banner_link in place of the whole built address.
            url = userPref.getString("banner_link", "");
        }
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back walks WebView history and leaves the screen only when none is left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("MyWebViewClient", "finish");
            // A page that finished with no title is reloaded; the spinner is hidden either way.
            if (TextUtils.isEmpty(view.getTitle())) {
                view.reload();
            } else {
                super.onPageFinished(view, url);
            }
            appJavaScriptProxy.hideSpinner();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e("MyWebViewClient", "started");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            Log.e("MyWebViewClient", "shouldOverrideUrlLoading " + view.getContentHeight());
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_account_subscriptions);
        // Set before initUI, which reads it to pick the route, the suffix and the title.
        fromCamDashboard = getIntent().getExtras().getBoolean("camera_dashboard_banner", false);
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
