/*
 * Runs a device firmware upgrade for the MAC passed as "macId", using the user name and password
 * read from shared preferences. initUI posts the start request, and a SUCCESS reply starts a timer
 * that polls the status endpoint every 10 seconds; each tick also advances the progress bar.
 * updateStatus is where the screen ends: it stops the timer, hides the progress views and hands
 * the boolean result to FirmwareUpgradeStatusActivity before finishing. isUpgradeStarted is shared
 * state that drives progress-bar visibility and makes onKeyDown consume keys while an upgrade
 * runs.
 */
package com.belnora.evo.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belnora.evo.R;
import com.belnora.evo.services.WebService;
import com.belnora.evo.widgets.BaseAppCompatActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class FirmwareUpgradeProcessActivity extends BaseAppCompatActivity {
	private String			mMac;
	private String			mUname, mUpass;
	private SharedPreferences mPref;

	private Timer timer;
	private TimerTask timerTask;
	/**
	 * Both the first delay and the polling period of the status timer, in milliseconds; with the
	 * 30-tick limit in the timer task, polling gives up after 300 seconds.
	 */
	private int iDelayTimeSpane = 10000;
	/**
	 * True from initUI until updateStatus; progressBar reads it to show or hide the progress
	 * views, and onKeyDown reads it to consume key presses.
	 */
	private boolean isUpgradeStarted;

	private class StartFirmwareUpgradeAsyncTask extends AsyncTask<String, Integer, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// initUI sets isUpgradeStarted before this task is executed, so this call shows the
			// progress bar and the percentage text.
			progressBar();
		}

		@Override
		protected String doInBackground(String... params) {
			Map<String, String> keyParams       =       new HashMap<>();
			keyParams.put("macId", mMac);
			keyParams.put("userName", params[0]);
			keyParams.put("password", params[1]);

			String url = "https://gateway.example/appserver/service/firmware/upgrade";
			// Returns the raw response body; onPostExecute treats null as no answer and leaves the
			// screen unchanged.
			return WebService.doPostForResultString(FirmwareUpgradeProcessActivity.this, url, keyParams);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if  (null != result) {
				try   {
					// Expects a top-level "response" object whose "status" is compared
					// case-insensitively; malformed JSON or a missing key ends up in the catch
					// below.
					JSONObject jsonResult = new JSONObject(result).getJSONObject("response");
					if  (jsonResult.getString("status").equalsIgnoreCase("SUCCESS")) {
						isUpgradeStarted = true;
						// Polling starts only after the server has accepted the start request.
						startFirmwareUpgradeTimer();
					} else {
						if (jsonResult.getString("status").equalsIgnoreCase("FAILURE")) {
							updateStatus(false);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	private class CheckFirmwareUpgradeStatusAsynTask extends AsyncTask<String, Integer, String> {
		@Override
		protected String doInBackground(String... params) {
			Map<String, String> keyParams       =   new HashMap<>();
			keyParams.put("macId", mMac);
			keyParams.put("userName", params[0]);
			keyParams.put("password", params[1]);

			String url = "https://gateway.example/appserver/service/firmware/upgradeStatus";
			return WebService.doGetForResultString(FirmwareUpgradeProcessActivity.this, url, keyParams);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if  (result != null) {
				try {
					JSONObject jsonResult = new JSONObject(result).getJSONObject("response");
					if (jsonResult.getString("status").equalsIgnoreCase("SUCCESS")) {
						// Sets the bar to 100 before leaving, since tick-based progress stops at
						// 60 on the 30th tick.
						updateProgress(100);
						updateStatus(true);
					} else if (jsonResult.getString("status").equalsIgnoreCase("WAIT")){
						// upgrade still in progress, keep polling
					} else {
						if (jsonResult.getString("status").equalsIgnoreCase("FAILURE")) {
							updateStatus(false);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void progressBar() {
		View view_progress_bar = findViewById(R.id.progressBar);
		view_progress_bar.setVisibility(isUpgradeStarted?View.VISIBLE:View.INVISIBLE);
		View view_progress_val = findViewById(R.id.updatePercentageText);
		view_progress_val.setVisibility(isUpgradeStarted?View.VISIBLE:View.INVISIBLE);
	}

	private void startFirmwareUpgradeStatusActivity(boolean bStatus) {
		Intent intent = new Intent(this, FirmwareUpgradeStatusActivity.class);
		intent.putExtra("firmwareUpgradeStatus", bStatus);
		intent.putExtra("macId", mMac);
		startActivity(intent);
		finish();
	}

	private void startFirmwareUpgradeTimer() {
		timer = new Timer();
		initializeTimerTask();
		// The first run comes after one period and then repeats every period; each call builds a
		// fresh timer task, so its tick counter starts again from zero.
		timer.schedule(timerTask, iDelayTimeSpane, iDelayTimeSpane);
	}

	private void stopFirmwareUpgradeTimer() {
		if (timer != null) {
			// Cancelling discards the scheduled task, and nulling the field makes the later call
			// from onDestroy do nothing once updateStatus has already stopped the timer.
			timer.cancel();
			timer = null;
		}
	}

	private void updateProgress(final int nVal) {
		// Timer ticks run on the timer's background thread, so the widgets are updated on the UI
		// thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ProgressBar bar = findViewById(R.id.progressBar);
				bar.setProgress(nVal);

				TextView text = findViewById(R.id.updatePercentageText);
				text.setText(nVal + " %");
			}
		});

	}

	private void updateStatus(final boolean bStatus) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Stopping first keeps further ticks from sending more status requests once a
				// result is known.
				stopFirmwareUpgradeTimer();

				isUpgradeStarted = false;
				progressBar();

				startFirmwareUpgradeStatusActivity(bStatus);
			}
		});
	}

	public void initializeTimerTask() {
		timerTask = new TimerTask() {
			private int counter = 0;

			@Override
			public void run() {
				// counter counts ticks: ticks 1 to 29 each send one status request, and tick 30
				// (300 s at the 10 s period) reports failure instead.
				if     (++counter == 30) {
					updateStatus(false);
				} else {
					new CheckFirmwareUpgradeStatusAsynTask().execute(mUname, mUpass);
				}

				// Progress grows by 2 per tick, e.g. 58 % at tick 29 and 60 % at tick 30; a
				// SUCCESS reply sets it to 100.
				updateProgress(2 * counter);
			}
		};
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_firmware_upgrade_process);

		Bundle bundle = getIntent().getExtras();
		mMac = bundle.getString("macId");

		mPref = getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
		mUname = mPref.getString("unameSave", null);
		mUpass = mPref.getString("passwordSave", null);

		initUI();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key, so back and other keys are ignored while an upgrade is
		// in progress.
		return isUpgradeStarted || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		stopFirmwareUpgradeTimer();
		super.onDestroy();
	}

	@Override
	protected void initUI() {
		super.initUI();

		// If any of the three values is missing, the screen stays idle and no request is sent.
		if ((mMac != null) && (mUname != null) && (mUpass != null)) {
			isUpgradeStarted = true;

			updateProgress(0);
			new StartFirmwareUpgradeAsyncTask().execute(mUname, mUpass);
		}
	}
}
