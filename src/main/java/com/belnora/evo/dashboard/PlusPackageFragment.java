/*
 * Shows a web page for the Plus package in a WebView, passing the saved username, password and
 * country as path segments after the URL fragment marker. Preferences are read in onCreate and the
 * page is loaded when onCreateView builds the view. Page script can call into the app through an
 * AppJavaScriptProxy bound as androidAppProxy.
 */
package com.belnora.evo.dashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belnora.evo.R;
import com.belnora.evo.video.AppJavaScriptProxy;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PlusPackageFragment extends Fragment {

    private SharedPreferences mPref;
    private FragmentManager mFragmentManager;
    private Context mContext;
    private WebView mWebView;

    private View mSuperView;

    private void initUI(View rootView) {

        String fullUrl = null;
        try {
            // The country defaults to UnitedKingdom when none was saved.
            String countryCodeISO = mPref.getString("country", "UnitedKingdom");
            countryCodeISO = URLEncoder.encode(countryCodeISO, "UTF-8");
            String userName = URLEncoder.encode(mPref.getString("unameSave", ""), "UTF-8");
            String password = URLEncoder.encode(mPref.getString("passwordSave", ""), "UTF-8");

            fullUrl = "/" + userName + "/" + password + "/" + countryCodeISO;

            // URLEncoder uses form encoding, where a space becomes +, and this turns it into %20.
            // For example, United Kingdom becomes United+Kingdom and then United%20Kingdom. A
            // literal + in the input was already encoded as %2B, so it is left alone.
            fullUrl = fullUrl.replaceAll("\\+", "%20");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String url = "https://webapp-elb.service.example/alarmSetup.html#/alarmPlusPackage" + fullUrl;

        mWebView = (WebView) rootView.findViewById(R.id.plus_package_webview);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load fetch the page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        AppJavaScriptProxy myJavaScriptInterface = new AppJavaScriptProxy(getActivity());
        // The spinner is shown before the page starts loading.
        myJavaScriptInterface.showSpinner();
        mWebView.addJavascriptInterface(myJavaScriptInterface, "androidAppProxy");

        mWebView.loadUrl(url);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getActivity();
        mPref = getActivity().getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        mFragmentManager = getActivity().getSupportFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_plus_package, container, false);
        mSuperView = rootView;

        initUI(rootView);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
