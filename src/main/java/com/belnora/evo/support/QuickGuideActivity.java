/*
 * Shows a PDF quick guide in a WebView through an embedded Google Docs viewer page. The PDF
 * address comes from the "pdfURL" extra, with a built-in guide as the default. A progress HUD is
 * shown while the page loads. A 2-second timer dismisses it, and so does a finished page that has
 * a non-empty title. A finished page with an empty title is reloaded.
 */
package com.belnora.evo.support;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnora.evo.R;
import com.belnora.evo.widgets.BaseAppCompatActivity;
import com.belnora.evo.widgets.ProgressHUD;

public class QuickGuideActivity extends BaseAppCompatActivity {
    private ProgressHUD mProgressDialog;

    @Override
    protected void initUI() {
        super.initUI();

        WebView webViewGuide;
        Bundle bundle = getIntent().getExtras();
        String url = "https://docs.google.com/gview?embedded=true&url=%s";
        // Requires intent extras, since bundle is used without a null check; only the PDF address
        // itself falls back to the default.
        String pdfUrl = bundle.getString("pdfURL", "http://guides.camera-support.example/assets/guides/Indoor-QSG.pdf");
        url = String.format(url, pdfUrl);

        mProgressDialog = ProgressHUD.show(this, null, true, false, null);
        // Caps the HUD at about two seconds even if reloads continue. dismiss may therefore be
        // called both here and in onPageFinished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mProgressDialog.dismiss();
            }
        }, 2000);
        webViewGuide = (WebView) findViewById(R.id.webview_quick_guide);
        // JavaScript is enabled so the viewer page can run its scripts.
        webViewGuide.getSettings().setJavaScriptEnabled(true);
        webViewGuide.setWebViewClient(new MyWebViewClient());
        webViewGuide.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_guide);
        initUI();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links are loaded in this same WebView instead of being handed to an external
            // browser.
            view.loadUrl(url);
            Log.e("MyWebViewClient", "shouldOverrideUrlLoading " + view.getContentHeight());
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("MyWebViewClient", "finish");
            // Keep reloading until the viewer page has a title
            if (TextUtils.isEmpty(view.getTitle())) {
                view.reload();
            } else {
                // A titled page ends the loading; this may happen before or after the 2-second
                // timer has already dismissed the HUD.
                mProgressDialog.dismiss();
                super.onPageFinished(view, url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e("MyWebViewClient", "started");
        }
    }
}
