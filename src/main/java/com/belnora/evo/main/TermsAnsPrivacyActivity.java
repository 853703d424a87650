/*
 * Shows either the privacy policy or the terms of service PDF in a WebView. The choice comes from
 * the string resource id passed as the "action" extra, which also becomes the action bar title.
 * The PDF address is wrapped in an embedded online document viewer. A JavaScript proxy object
 * shows a spinner while loading, and the nested WebViewClient hides it when a page finishes. The
 * client reloads whenever the finished page reports zero content height.
 */
package com.belnora.evo.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnora.evo.R;
import com.belnora.evo.utils.MixpanelUtils;
import com.belnora.evo.video.AppJavaScriptProxy;
import com.belnora.evo.widgets.BaseAppCompatActivity;

public class TermsAnsPrivacyActivity extends BaseAppCompatActivity {

    AppJavaScriptProxy appJavaScriptProxy;

    @Override
    protected void initUI() {
        super.initUI();
        // This is the fallback document if action matches neither resource id below.
        String url = "https://files.example/legal/privacy_policy.pdf";
        // The intent must carry extras, because getExtras() is dereferenced directly.
        int action = getIntent().getExtras().getInt("action");
        mActionBar.setTitle(action);
        WebView pdfWebView = (WebView) findViewById(R.id.webview_terms);
        WebSettings settings = pdfWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        appJavaScriptProxy = new AppJavaScriptProxy(this);
        appJavaScriptProxy.showSpinner();
        // Scripts in the loaded page can reach the proxy's exposed methods under the name
        // androidAppProxyg.
        pdfWebView.addJavascriptInterface(appJavaScriptProxy, "androidAppProxyg");
        pdfWebView.setWebViewClient(new MyWebViewClient());

        if (action == R.string.privacy_policy) {
          MixpanelUtils.track(this,"Privacy policy");
            url = "https://files.example/legal/privacy_policy.pdf";
        } else if (action == R.string.terms_of_service) {
          MixpanelUtils.track(this,"Terms of service");
            url = "https://files.example/legal/terms_of_service.pdf";
        }
        Log.e("term&privacy", "loadUrl " + url);
        // WebView has no built-in PDF renderer, so the PDF address is passed as the url parameter
        // of an embedded viewer page instead of being loaded directly.
        pdfWebView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_ans_privacy);
        initUI();
    }

    private class MyWebViewClient extends WebViewClient {


        /**
         * Returning true means the WebView never follows a link clicked inside the viewer, so the
         * document stays on screen.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("term&privacy", "finish " + view.getContentHeight());
            // the embedded viewer sometimes comes back empty; retry the load
            if (view.getContentHeight() == 0) {
                appJavaScriptProxy.showSpinner();
                view.loadUrl(url);
            }

            appJavaScriptProxy.hideSpinner();

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e("term&privacy", "started");
        }
    }
}
