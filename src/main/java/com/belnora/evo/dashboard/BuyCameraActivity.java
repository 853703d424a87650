/*
 * Opens a screen whose only content is a web view, found after the layout is set and loaded with
 * the camera shop's product page so the user can browse cameras to buy.
 */
package com.belnora.evo.dashboard;

import android.os.Bundle;
import android.webkit.WebView;

import com.belnora.evo.R;
import com.belnora.evo.widgets.BaseAppCompatActivity;

public class BuyCameraActivity extends BaseAppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_camera);

    initUI();
	}

  @Override
  protected void initUI() {
    super.initUI();
    WebView wvBuyCamera = (WebView)findViewById(R.id.webview_buy_cam);
    wvBuyCamera.loadUrl("https://shop.example/view-products/");
  }
}
