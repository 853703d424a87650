/*
 * Shows the outcome of a firmware upgrade, passed as the boolean extra "firmwareUpgradeStatus",
 * which counts as failure when absent. reInitUi uses that flag to choose the icon, header, message
 * and button text. On success the button returns to the home screen. On failure it reopens
 * FirmwareUpgradeProcessActivity for the same MAC to retry, and an extra cancel link goes home
 * instead.
 */
package com.belnora.evo.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnora.evo.R;
import com.belnora.evo.main.NaviDrawerActivity;
import com.belnora.evo.widgets.BaseAppCompatActivity;

public class FirmwareUpgradeStatusActivity extends BaseAppCompatActivity implements View.OnClickListener {
	private boolean bStatus;
	private String 	mMac;

	private void goBackToHomeActivity() {
		Intent intent = new Intent(this, NaviDrawerActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Passes the MAC back so the upgrade screen can send the start request again; that screen
	 * reads the credentials from preferences itself.
	 */
	private void goBackToUpgradeActivity() {
		Intent intent = new Intent(this, FirmwareUpgradeProcessActivity.class);
		intent.putExtra("macId", mMac);
		startActivity(intent);
		finish();
	}

	private void reInitUi() {
		ImageView statusImage = findViewById(R.id.img_status);
		statusImage.setBackgroundResource(bStatus ? R.drawable.ic_tick : R.drawable.ic_cross);

		TextView statusHeader = findViewById(R.id.txt_status);
		statusHeader.setText(bStatus ? R.string.status_success : R.string.status_fail);

		TextView statusText = findViewById(R.id.txt_status_message);
		statusText.setText(bStatus ? R.string.success_message : R.string.fail_message);

		Button btnOK = findViewById(R.id.btn_status);
		btnOK.setText(bStatus ? R.string.success_status_button : R.string.fail_status_try_again_button);
		btnOK.setOnClickListener(this);

		TextView cancelText = findViewById(R.id.txt_cancel);
		// The cancel link appears only on failure, where the main button retries rather than going
		// home.
		cancelText.setVisibility(bStatus ? View.GONE : View.VISIBLE);
		cancelText.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_status:
				if (bStatus) {
					goBackToHomeActivity();
				}
				else {
					goBackToUpgradeActivity();
				}
				break;
			case R.id.txt_cancel:
				goBackToHomeActivity();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_firmware_upgrade_status);

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();

		bStatus = extras.getBoolean("firmwareUpgradeStatus", false);
		mMac = extras.getString("macId");

		// initUI from the base class runs first, then reInitUi fills in the views that depend on
		// the status.
		initUI();
		reInitUi();
	}
}
