/*
 * Shows the hub settings web page in a WebView, signing in by appending the saved user name and
 * password as URL-encoded path segments to a fixed address. onCreate reads the "EVO_Pref"
 * preferences, and onCreateView then calls initUi, which builds the URL and starts the load, so
 * the preferences exist before the address is built. The client keeps links inside the view and
 * clears history once the settings page itself loads. Both the up arrow and onBackPressed step
 * back through the history that remains.
 */
package com.belnora.evo.addSensor;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belnora.evo.R;
import com.belnora.evo.video.AppJavaScriptProxy;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HubSettingFragment extends Fragment {

    private WebView mWebView;
    private SharedPreferences mPref;
    private Context mContext;
    private String mUrl;
    private FragmentManager mFragmentManager;

    /**
     * mWebView is set only in onCreateView, so the host may call this only once the view exists.
     */
    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    /**
     * With no history this does nothing, leaving the host to decide what back means on the
     * settings page.
     */
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onOptionsItemSelected to receive the up arrow.
        setHasOptionsMenu(true);

        mContext = getActivity();
        mPref = getActivity().getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        mFragmentManager = getActivity().getSupportFragmentManager();

    }

    private void initUi(View view) {
        mUrl = "https://webapp.alarm-hub.example/alarmSettings.html#/settings";
        String userNamePassword = null;
        try {
            // Example: a saved name "a b" becomes "/a+b" here and "/a%20b" after the replacement;
            // a literal plus is encoded as %2B first, so only spaces change.
            userNamePassword = "/" + URLEncoder.encode(mPref.getString("unameSave",""), "UTF-8") + "/" + URLEncoder.encode(mPref.getString("passwordSave",""), "UTF-8");
            // URLEncoder encodes spaces as '+', the path needs '%20'
            userNamePassword = userNamePassword.replaceAll("\\+", "%20");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        mUrl += userNamePassword;

        mWebView = (WebView) view.findViewById(R.id.setting_hub_webview);
        mWebView.setWebViewClient(new EvoWebViewClient());
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        AppJavaScriptProxy appJavaScriptProxy = new AppJavaScriptProxy(getActivity());
        appJavaScriptProxy.showSpinner();
        // Pages reach this bridge as window.androidAppProxy, and JavaScript has to be enabled
        // above for that to work.
        mWebView.addJavascriptInterface(appJavaScriptProxy, "androidAppProxy");
        mWebView.loadUrl(mUrl);
    }

    private class EvoWebViewClient extends WebViewClient {

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Resends the form data whenever the WebView asks, instead of leaving the reload
            // pending.
            resend.sendToTarget();
            super.onFormResubmission(view, dontResend, resend);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Clearing history when the starting URL finishes makes it the bottom of the back
            // stack, so back navigation stops there and pages opened later can return only as far
            // as it.
            if (url.equalsIgnoreCase(mUrl)) {
                view.clearHistory();
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d("TAG", "on Page Start");
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Link clicks load into this same WebView rather than leaving the app.
            view.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hub_setting, container, false);
        initUi(view);
        return view;
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Always reports the event handled, even when there was no page to go back to.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }
}
