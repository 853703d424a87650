/*
 * Shows a web-based motion-zone editor for the current camera inside a WebView, as one page of the
 * add-camera pager. initUI reads the saved credentials, MAC and camera model from the "EVO_Pref"
 * preferences and records this page as the camera's setup step. It then builds a URL path from the
 * encoded username and password, the MAC, a camera type code and a language query, and loads it
 * with an AppJavaScriptProxy bridge attached. doActionBeforeNextStep asks the page to save its
 * zones. A visible save button also triggers that save, but only when a defaultValue argument is
 * present.
 */
package com.belnora.evo.addCamera;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.belnora.evo.R;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.video.AppJavaScriptProxy;
import com.belnora.evo.widgets.ViewPagerFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MotionDetectionFragment extends ViewPagerFragment {

  private WebView mWebView;

  @Override
  public void doActionBeforeNextStep() {

    // Runs the page's own saveZones() through a javascript: URL. mWebView is only assigned in
    // initUI, so this works only after onCreateView has run.
    mWebView.loadUrl("javascript:saveZones()");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_motion_detection, container,
        false);

    initUI(view);

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();

    // Starts a new user check each time the page resumes, not only when it is first created.
    new CommonUtils.CheckUserAsyncTask(getActivity()).execute();
  }

  private void initUI(View rootView) {

    final Context context = getActivity();

    SharedPreferences rawPrefs = context.getSharedPreferences(
        "EVO_Pref", Context.MODE_PRIVATE);
    String username = rawPrefs.getString("unameSave", "");
    String password = rawPrefs.getString("passwordSave", "");
    String macId = rawPrefs.getString("macSave", "");
    int cameraModel = rawPrefs.getInt("cameraModel", 0);

    // save the current setup step.
    SharedPreferences.Editor prefsEditor = rawPrefs.edit();
    // The key is prefixed with the MAC so each camera keeps its own step. If no MAC was saved, the
    // key is just "_setupStep".
    prefsEditor.putString(macId + "_setupStep", "motionZoneSetup");
    prefsEditor.apply();

    Bundle args = getArguments();
    // Assumes the fragment was given arguments. A missing defaultValue means the add-camera flow,
    // and the save button then keeps the visibility set in the layout.
    String defaultValue = args.getString("defaultValue", null);

    if (defaultValue != null) {
      Button button = (Button) rootView.findViewById(R.id.btn_save);
      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          doActionBeforeNextStep();
        }
      });

      button.setVisibility(View.VISIBLE);
    }

    String camType = "";

    // cameraModel stores a string resource ID, so the cases compare resource IDs. Any other model,
    // including the default 0, leaves camType empty, and the path then ends in "/".
    switch (cameraModel) {
    case R.string.ycam_evo_lite:
    case R.string.ycam_evo:
    case R.string.humax_eye:
    case R.string.ycam_indoor: {
      camType = "6";
    }
      break;

    case R.string.ycam_indoor_hds: {
      camType = "5";
    }
      break;

    case R.string.ycam_outdoor:
    case R.string.ycam_outdoor_hd_pro: {
      camType = "2";
    }
      break;

    case R.string.ycam_indoor_vga: {
      camType = "1";
    }
      break;
    }

    String params = null;

    try {
      // Only the username and password are encoded; the MAC and camType go in as they are. For
      // example, user "a b", MAC "AB12" and camType "6" give "/a+b/<pwd>/AB12/6" before the
      // replacement below.
      params = "/" + URLEncoder.encode(username, "UTF-8") + "/" + URLEncoder.encode(password, "UTF-8") + "/" + macId + "/" + camType;

      params += ("?lang=" + CommonUtils.getLocaleLanguage(getActivity()));

      // replace all plus with %20
      params = params.replaceAll("\\+", "%20");

    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    String url = "https://webapp.vendor-gateway.example/#/motionDetection" + params;

    mWebView = (WebView) rootView.findViewById(R.id.motion_detection_webview);
    WebSettings settings = mWebView.getSettings();
    settings.setJavaScriptEnabled(true);
    // The page is always fetched from the network, so a cached editor is never shown.
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    // The proxy is told this is the add-camera flow only when no defaultValue argument was passed.
    final boolean isAddCamera = (defaultValue == null);
    AppJavaScriptProxy javaScriptProxy = new AppJavaScriptProxy(getActivity(),
        isAddCamera);

    javaScriptProxy.showSpinner();

    // The bridge is registered before loadUrl so the page's scripts can call it as androidAppProxy
    // once the page loads.
    mWebView.addJavascriptInterface(javaScriptProxy, "androidAppProxy");
    mWebView.loadUrl(url);
  }
}
