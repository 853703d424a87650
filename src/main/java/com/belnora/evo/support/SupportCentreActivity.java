/*
 * Opens the support centre in a WebView. When the "companyCode" extra is a particular code, it
 * loads a partner site chosen by the device language. Otherwise it loads a support PDF. onResume
 * starts an analytics timer and onPause records the "Support centre" event, measuring time on
 * screen.
 */
package com.belnora.evo.support;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnora.evo.R;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.MixpanelUtils;
import com.belnora.evo.widgets.BaseAppCompatActivity;

public class SupportCentreActivity extends BaseAppCompatActivity {

    private WebView mWebView;

    @Override
    protected void initUI() {
        super.initUI();

        mWebView = (WebView) findViewById(R.id.webview_support);
        // JavaScript is enabled before any page loads, and the client is attached before loadUrl
        // so that link handling applies from the first page.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new CustomiseWebViewClient());

        Bundle bundle = getIntent().getExtras();
        String url = "";

        // The comparison ignores case, and a missing extra becomes "", which takes the PDF branch.
        if (bundle.getString("companyCode", "").equalsIgnoreCase("HMX")) {
            String language = CommonUtils.getLocaleLanguage(this);
            switch (language){
                // Placing default before "en" gives unlisted languages the same page as English;
                // for example "es" loads the en page.
                default:
                case "en":
                    url = "http://www.tv-partner.example/uk";
                    break;
                case "nl":
                    url = "http://www.tv-partner.example/nl";
                    break;
                case "de":
                    url = "http://www.tv-partner.example/gm";
                    break;
                case "fr":
                    url = "http://www.tv-partner.example/fr";
                    break;
                case "it":
                    url = "http://www.tv-partner.example/it";
                    break;
            }
        } else {
            url = "https://docs.camera-support.example/Support_Center.pdf";
        }

        mWebView.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_centre);
        initUI();
    }

    @Override
    public void onPause() {
        super.onPause();
        MixpanelUtils.track(this, "Support centre");
    }

    @Override
    public void onResume() {
        super.onResume();
        MixpanelUtils.timeEvent(this, "Support centre");
    }

    private class CustomiseWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links are loaded in this same WebView instead of being handed to an external
            // browser.
            view.loadUrl(url);
            return false;
        }
    }
}
