/*
 * Loads a web page in an in-app WebView for upgrading the subscription plan. The saved user name,
 * password and country and the chosen plan are passed as URL path segments, with the app language
 * as a query parameter. onCreate reads the "subsPlan" extra before calling initUI, because initUI
 * builds the URL from mPlan. The page and the app talk through the JavaScript interface
 * "androidAppProxy". The back button either leaves the activity or hands the press to the page,
 * depending on the action bar title.
 */
package com.belnora.evo.dashboard;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belnora.evo.R;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.video.AppJavaScriptProxy;
import com.belnora.evo.widgets.BaseAppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeToPlusActivity extends BaseAppCompatActivity {

	private WebView mWebView;
	private String mUrl;
	private String mPlan = "premium";
	
	@Override
	protected void initUI() {
		super.initUI();
		
		mUrl = "https://webapp-elb.camera-gateway.example/#/plusPackage";

		SharedPreferences pref = getSharedPreferences("EVO_Pref", MODE_PRIVATE);
		String uname = pref.getString("unameSave", "");
		String password = pref.getString("passwordSave", "");
		String userData = pref.getString("userData", null);
		// "US" stays the country when no user data is stored or when the stored JSON has no
		// readable "country".
		String country = "US";
		if(userData != null) {
			try {
				JSONObject json = new JSONObject(userData);
				country = json.getString("country");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		try {
            uname = URLEncoder.encode(uname, "UTF-8");
            password = URLEncoder.encode(password, "UTF-8");
			country = URLEncoder.encode(country, "UTF-8");
			
			String param = "/" + uname + "/" + password + "/" + country + "/" + mPlan + "?lang=" + CommonUtils.getLocaleLanguage(this);
			// URLEncoder uses form encoding, which turns spaces into "+". Here they become "%20"
			// for the path, so "New Zealand" becomes "New+Zealand" and then "New%20Zealand". A
			// literal plus was already encoded as "%2B" and is left alone.
			param = param.replaceAll("\\+", "%20");

			mUrl += param;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		mWebView = (WebView) findViewById(R.id.webview_upgrade_plus);
		mWebView.clearCache(true);
		
		// Remote WebView debugging is switched on only on API 19 and above and only in debuggable
		// builds.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
				&& (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
		    WebView.setWebContentsDebuggingEnabled(true);
		}

		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.setWebChromeClient(new WebChromeClient());
        
        final AppJavaScriptProxy proxy = new AppJavaScriptProxy(this);
        mWebView.addJavascriptInterface(proxy, "androidAppProxy");
        
        // The spinner is shown before loading starts, so it is visible while the page loads.
        proxy.showSpinner();
        
        mWebView.loadUrl(mUrl);

	}

	
	@Override
	public void onBackPressed() {
		// At the top-level title the activity closes normally. On any other title the page's
		// onPlusBackPressed function handles the press.
		if(mActionBar.getTitle().toString().equalsIgnoreCase(getString(R.string.title_upgrade_plus))) {
			super.onBackPressed();
		} else {
			mWebView.loadUrl("javascript:onPlusBackPressed()");
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upgrade_to_plus);
		
		Bundle b = getIntent().getExtras();
		if(b != null) {
			// A missing extra keeps the "premium" plan.
			mPlan = b.getString("subsPlan", "premium");
		}
		
		initUI();
	}
}
