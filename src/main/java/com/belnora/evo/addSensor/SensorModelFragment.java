/*
 * Shows a web page for naming a sensor inside a WebView, with the account credentials and sensor
 * details passed as path segments after the URL's hash. The factory puts the parameters in the
 * fragment's arguments. onCreate copies them into fields, and onCreateView inflates the layout and
 * calls initUI, which builds the URL, enables JavaScript, registers a native bridge and loads the
 * page. This depends on onCreate running before onCreateView.
 */
package com.belnora.evo.addSensor;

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

/**
 * Use the {@link SensorModelFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SensorModelFragment extends Fragment {
    // the fragment initialization parameters
    private static final String PARAM_UNAME = "username";
    private static final String PARAM_UPASS = "password";
    private static final String PARAM_SENSOR_TYPE = "sensorType";
    private static final String PARAM_MOTION_TYPE = "motionType";

    // Global components
    private Context mContext;
    private SharedPreferences mPref;
    private FragmentManager mFragmentManager;
    private View mSuperView;
    private WebView mWebView;

    // Variables
    private String mUname;
    private String mUpass;
    private String mSensorType;
    private int mMotionType;

    private void initUI(View superView) {
        // Building the URL path parameters
        String paramUrlString = null;

        try {
            // URLEncoder encodes form data, so a space becomes "+"; the replace below turns it
            // into %20 for a URL path. A literal "+" is already %2B and is not affected. Example:
            // user "jo", password "p w", type "MOTION", motion 1 gives "/jo/p%20w/MOTION/1".
            paramUrlString = "/" + URLEncoder.encode(mUname, "UTF-8") + "/" + URLEncoder.encode(mUpass, "UTF-8")
                    + "/" + String.valueOf(mSensorType)
                    + (mMotionType != -1 ? "/" + String.valueOf(mMotionType) : "");
            paramUrlString = paramUrlString.replaceAll("\\+","%20");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String evoUrl = "https://webapp.example/alarmSettings.html#/sensorName" + paramUrlString;

        // Loading the URL
        mWebView = (WebView) superView.findViewById(R.id.add_sensor_webview);

        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // No cache is used, so the page is fetched again on each load.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Add the jS interface
        // Showing spinner
        AppJavaScriptProxy javaScriptProxy = new AppJavaScriptProxy(getActivity());
        // The spinner is shown before the load starts; the page can reach the same proxy object
        // later.
        javaScriptProxy.showSpinner();

        // The bridge is added before loadUrl so the page's scripts can call "androidAppProxy" as
        // soon as it loads.
        mWebView.addJavascriptInterface(javaScriptProxy, "androidAppProxy");

        mWebView.loadUrl(evoUrl);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SensorModelFragment.
     */
    public static SensorModelFragment newInstance(String username, String password, String sensorType, int motionType) {
        SensorModelFragment fragment = new SensorModelFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_UNAME, username);
        args.putString(PARAM_UPASS, password);
        args.putString(PARAM_SENSOR_TYPE, sensorType);
        args.putInt(PARAM_MOTION_TYPE, motionType);
        fragment.setArguments(args);
        return fragment;
    }

    public SensorModelFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments all the strings stay null; a missing motion type reads as 0, which is
        // still added to the URL.
        if (getArguments() != null) {
            mUname = getArguments().getString(PARAM_UNAME);
            mUpass = getArguments().getString(PARAM_UPASS);
            mSensorType = getArguments().getString(PARAM_SENSOR_TYPE);
            mMotionType = getArguments().getInt(PARAM_MOTION_TYPE);
        }

        mContext = getActivity();
        // getActivity is used directly, so this relies on the fragment being attached, which is
        // true during onCreate.
        mPref = getActivity().getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        mFragmentManager = getActivity().getSupportFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View superView = inflater.inflate(R.layout.fragment_sensor_model, container, false);

        mSuperView = superView;

        // Initializing UI components
        initUI(superView);

        return superView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
