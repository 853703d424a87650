/*
 * Runs the hub setup flow inside a WebView by loading a web page whose path carries the user's
 * encoded credentials. initUi picks the page and the credential keys from stored account flags,
 * enables JavaScript and exposes an AppJavaScriptProxy as "androidAppProxy". Both the up button
 * and the back key move back through the WebView history first, and leave the activity only when
 * there is no history left.
 */
package com.belnora.evo.addSensor;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belnora.evo.R;
import com.belnora.evo.video.AppJavaScriptProxy;
import com.belnora.evo.widgets.BaseAppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AddHubActivity extends BaseAppCompatActivity {
	private WebView mWebView;
	private SharedPreferences mPref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_hub);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		mPref = getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);

		initUi();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				if (!webBackNavigation()) {
					finish();
				}
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Appends "/user/password/accountValue" to url. When accountValue is 1 it reads the
	 * "userName"/"password" keys, and otherwise "unameSave"/"passwordSave".
	 */
	private String getUrlForNonPlusPackageCustomer(String url, int accountValue) {
		String encodedCredentials = null;
		try {
			encodedCredentials = "/"
					+ URLEncoder.encode(
					mPref.getString(accountValue == 1 ? "userName" : "unameSave", ""),
					"UTF-8"
			) + "/"
					+ URLEncoder.encode(
					mPref.getString(accountValue == 1 ? "password" : "passwordSave", ""),
					"UTF-8"
			) + "/"
					+ String.valueOf(accountValue);

			// replace '+' in URL
			encodedCredentials = encodedCredentials.replaceAll("\\+", "%20");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return url + encodedCredentials;
	}

	/**
	 * Like the non-plus builder, but it always uses "unameSave"/"passwordSave" and adds no account
	 * value segment.
	 */
	private String getUrlForPlusPackageCustomer(String url) {
		String encodedCredentials = null;

		try {
			encodedCredentials = "/"
					+ URLEncoder.encode(mPref.getString("unameSave", ""), "UTF-8")
					+ "/"
					+ URLEncoder.encode(mPref.getString("passwordSave", ""), "UTF-8");
			encodedCredentials = encodedCredentials.replaceAll("\\+", "%20");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url + encodedCredentials;
	}

	private void initUi() {
		final int accountValue = mPref.getInt("accountValue", 1);
		String url;
		// The plus-package page is used only when accountValue is 0 and the plus flag is set.
		// Every other case, including the default of 1, goes to the packages page.
		if (accountValue == 0 && mPref.getBoolean("hasPlusPackage", false)) {
			url = getUrlForPlusPackageCustomer("https://webapp.vendor.example/alarmSetup.html#/connectPower");
		} else {
			url = getUrlForNonPlusPackageCustomer("https://webapp.vendor.example/alarmSetup.html#/setupPackages",
					accountValue);
		}

		mWebView = (WebView) findViewById(R.id.add_hub_webview);
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Turns off the cache so the setup page is fetched fresh on each load.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		AppJavaScriptProxy appJavaScriptProxy = new AppJavaScriptProxy(this);
		appJavaScriptProxy.showSpinner();
		mWebView.addJavascriptInterface(appJavaScriptProxy, "androidAppProxy");
		// Remote WebView debugging is turned on only for debuggable builds on API 19 and later,
		// where the call exists.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
				&& (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			WebView.setWebContentsDebuggingEnabled(true);
		}
		mWebView.loadUrl(url);
	}

	private void clearSharePreference() {
		SharedPreferences.Editor editor = mPref.edit();
		editor.remove("userName");
		editor.remove("password");
		editor.commit();
	}

	/**
	 * Returns true when it went back one page in the WebView. The caller then stays in the
	 * activity.
	 */
	private boolean webBackNavigation() {
		if (mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return false;
	}

	@Override
	public void onBackPressed() {
		if (webBackNavigation()) {
			return;
		}
		super.onBackPressed();
	}
}
