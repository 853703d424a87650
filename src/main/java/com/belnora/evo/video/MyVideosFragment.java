/*
 * Configures a WebView with a JavaScript bridge and loads a start URL built from the username and
 * password stored in preferences. The host drives the page through public methods that run named
 * JavaScript functions. Back handling is chosen from the action bar's current title, matched
 * against patterns for the home title, the filter screen, date headings and video titles.
 * Menu-icon changes go to the host activity as broadcasts. Each finished page load that leaves
 * WebView history adds an empty fragment back-stack entry and shows the Up arrow.
 */
package com.belnora.evo.video;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belnora.evo.R;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.MixpanelUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Shows the video archive web app in a WebView.
 */
public class MyVideosFragment extends Fragment {
    private WebView mWebView;
    /**
     * Exposed to the page as androidAppProxy; onPause dismisses its spinner.
     */
    private AppJavaScriptProxy mAppJavaScriptProxy;
    private FragmentManager mFragmentManager;
    private ActionBar mActionBar;
    private String currentPage;
    /**
     * mUrl is the start URL, compared in onPageFinished and reloaded on back; mTitle is the home
     * title, matched in onBackPressed.
     */
    private String mUrl, mTitle;
    private VideoView mVideoView;
    /**
     * Created in onCreateView before initUI, which anchors it and so needs it non-null.
     */
    private MediaController mediaControls;

    public MyVideosFragment() {
        // Required empty public constructor
    }

    /**
     * All flags reuse one intent, so extras carry over between sends. With all three true, the
     * second send is menu_calendar/show and the third is action "navi" still carrying message
     * menu_calendar. With only disableNavi set, no message extra is present.
     */
    private void enableOptionMenu(boolean bFilter, boolean bCalendar, boolean disableNavi) {
        Intent broadcastIntent = new Intent("broadcastChangeActionBarIcon");
        broadcastIntent.setPackage("com.belnora.evo");
        if (bFilter) {
            broadcastIntent.putExtra("message", R.id.menu_filter);
            broadcastIntent.putExtra("action", "hide");
            getActivity().sendBroadcast(broadcastIntent);
        }

        if (bCalendar) {
            broadcastIntent.putExtra("message", R.id.menu_calendar);
            broadcastIntent.putExtra("action", "show");
            getActivity().sendBroadcast(broadcastIntent);
        }

        if (disableNavi) {
            broadcastIntent.putExtra("action", "navi");
            getActivity().sendBroadcast(broadcastIntent);
        }
    }

    private void initUI(View view) {
        mActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        mFragmentManager = getActivity().getSupportFragmentManager();

        mWebView = view.findViewById(R.id.webview_my_video);
        mVideoView = view.findViewById(R.id.activity_main_videoview);

        // mediaControls must already exist; onCreateView creates it before calling initUI.
        mediaControls.setAnchorView(mVideoView);

        mVideoView.setMediaController(mediaControls);

        // Passing true also removes the WebView's disk cache.
        mWebView.clearCache(true);

        final int inSdkVersion = Build.VERSION.SDK_INT;
        if (inSdkVersion >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is on only for debuggable builds, and the call
            // exists from API 19.
            WebView.setWebContentsDebuggingEnabled((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        final WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        Log.d("Mixed Content Mode", "The build version is " + inSdkVersion);

        mWebView.setWebViewClient(new CustomWebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        mAppJavaScriptProxy = new AppJavaScriptProxy(getActivity());
        mAppJavaScriptProxy.showCancelableSpinner();

        // Added before loadUrl because an interface takes effect on the next page load.
        mWebView.addJavascriptInterface(mAppJavaScriptProxy, "androidAppProxy");

        String uname = "";
        String password = "";

        // load url
        SharedPreferences preferences = getActivity().getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        uname = preferences.getString("unameSave", uname);
        password = preferences.getString("passwordSave", password);

        String encodedUrl = null;

        try {
            // URLEncoder uses form encoding, which turns spaces into "+"; these become %20 for
            // path-style segments. For example, "a b" becomes "a+b" and then "a%20b". A literal
            // "+" in the input is already %2B, so it is left alone.
            encodedUrl = "/" + URLEncoder.encode(uname, "UTF-8") + "/" + URLEncoder.encode(password, "UTF-8") + "/alarm";
            encodedUrl = encodedUrl.replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every platform must support, so this branch is not reached in
            // practice.
            e.printStackTrace();
        }
        // The credentials follow the "#", so they are part of the URL fragment, which the page
        // reads; browsers do not send the fragment in HTTP requests.
        mUrl = "https://webapp-elb.videogateway.example/#/videoArchive" + encodedUrl;
        setCurrentPage("dates");

        mWebView.loadUrl(mUrl);
    }

    public String getCurrentPage() {
        return currentPage;
    }

    /**
     * Shows the Up arrow while filters are open; showFilters hides it again.
     */
    public void hideFilters() {
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mWebView.loadUrl("javascript:hideFilters()");
    }

    public void onBackPressed() {
        // Pops one of the empty entries added in onPageFinished, then handles back by the state
        // below.
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            mFragmentManager.popBackStack();
        }

        Log.d("Back Button", "Back was pressed!");
        // An open video view takes priority: playback stops and the web view returns.
        if (mVideoView.getVisibility() == View.VISIBLE) {
            Log.d("Back Button", "video view is open");
            mVideoView.stopPlayback();
            mVideoView.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);

            Log.d("Back Button", "video view closed");
        } else {

            // String.matches needs the whole title to match, and mTitle is treated as a regular
            // expression.
            String title = mActionBar.getTitle().toString();
            // At the home title, back sends the user to the launcher instead of closing the
            // screen.
            if (title.matches(mTitle)) {
                Intent startMain = new Intent(Intent.ACTION_MAIN);

                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
            } else if (title.matches("Filters")) {
                mWebView.loadUrl("javascript:hideFilters()");
            } else if (title.matches("^[0-9]{1,2}(st|nd|rd|th)\\s[A-Z][a-z][a-z]$") ||
                    title.equalsIgnoreCase("Yesterday")) {
                Log.d("Back Button", "matched to a formatted date " + title);
                mActionBar.setTitle(mTitle);
                mWebView.loadUrl(mUrl);
                enableOptionMenu(true, true, true);
            } else if (title.matches("^(\\d\\d:\\d\\d(am|pm)\\s-\\s).+$")) {
                Log.d("Back Button", "matched to a video title " + title);
                mWebView.loadUrl("javascript:closeVideo()");
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (title.matches("^[0-9]{1,2}(st|nd|rd|th)\\s[A-Z][a-z][a-z]\\s\\d\\d\\d\\d\\s(\\d\\d:\\d\\d(am|pm))$")) {
                Log.d("Back Button", "matched to a video title " + title);
                mWebView.loadUrl("javascript:closeVideo()");
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        int orientation = newConfig.orientation;
        // Portrait shows the action bar and clears fullscreen; landscape hides it and sets
        // fullscreen. Android calls this only when the activity handles configuration changes
        // itself.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mActionBar.show();

            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            window.setAttributes(attrs);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mActionBar.hide();

            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            window.setAttributes(attrs);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View rootView = inflater.inflate(R.layout.fragment_my_videos, container, false);

        // Kept across view recreations, because the fragment instance outlives its view.
        if (mediaControls == null) {
            mediaControls = new MediaController(getActivity());
        }

        mTitle = getActivity().getString(R.string.my_activity);
        initUI(rootView);
        // On creation: hide the filter icon, show the calendar icon, and leave navigation alone.
        enableOptionMenu(true, true, false);

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                // The Up arrow uses the same logic as the back button.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The proxy is created in initUI, so this assumes the view was created.
        if (mAppJavaScriptProxy.mProgressHUD != null) {
            mAppJavaScriptProxy.mProgressHUD.dismiss();
        }

        // Paired with timeEvent in onResume, Mixpanel records how long this screen stayed in the
        // foreground.
        MixpanelUtils.track(getActivity(), "Video archive");
    }

    @Override
    public void onResume() {
        super.onResume();

        MixpanelUtils.timeEvent(getActivity(), "Video archive");

        new CommonUtils.CheckUserAsyncTask(getActivity()).execute();
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void showCalendarView(boolean show) {

        mWebView.loadUrl(show ? "javascript:showCalendarView()" : "javascript:hideCalendarView()");
    }

    public void showFilters() {
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mWebView.loadUrl("javascript:showFilters()");
    }

    public class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // When the start page finishes, cache and history are cleared so back cannot leave the
            // start page. The reported URL may contain a raw "@" where mUrl has %40, so both forms
            // are compared.
            if (url.equalsIgnoreCase(mUrl) ||
                    url.replaceAll("@", "%40").equalsIgnoreCase(mUrl)) {
                view.clearCache(true);
                view.clearHistory();
            }

            try {
                // Each load with history adds one empty back-stack entry, which onBackPressed pops
                // one at a time.
                if (view.canGoBack()) {
                    mActionBar.setDisplayHomeAsUpEnabled(true);

                    FragmentTransaction transaction = mFragmentManager.beginTransaction();
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            super.onPageFinished(view, url);
        }
    }
}
