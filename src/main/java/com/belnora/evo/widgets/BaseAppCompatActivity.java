/*
 * Base activity that screens extend for shared UI plumbing: initUI binds views, opens the private
 * "EVO_Pref" preferences and turns on the action bar's up arrow, and the menu hooks inflate a
 * global menu and close the screen when that arrow is pressed. The dialog and toast helpers wrap
 * CommonUtils and Toast. showProgress and hideProgress share one ProgressHUD field, so they are
 * called in pairs, show first.
 */
package com.belnora.evo.widgets;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.belnora.evo.R;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.Interfaces;

public class BaseAppCompatActivity extends AppCompatActivity {
    private ProgressHUD mProgressHUD;
    public SharedPreferences mPref;
    protected ActionBar mActionBar;

    public BaseAppCompatActivity() {
    }

    /**
     * Dismisses the HUD that the most recent showProgress call stored.
     */
    public void hideProgress() {
        this.mProgressHUD.dismiss();
    }

    /**
     * Call after the content view is set: ButterKnife.bind looks up views in the current layout,
     * and mActionBar is used at once, so the theme must supply a support action bar.
     */
    protected void initUI() {
        ButterKnife.bind(this);
        this.mPref = this.getSharedPreferences("EVO_Pref", MODE_PRIVATE);
        this.mActionBar = this.getSupportActionBar();
        this.mActionBar.setDisplayHomeAsUpEnabled(true);
        this.mActionBar.setDisplayShowHomeEnabled(true);

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_global, menu);
        return true;
    }



    /**
     * The up arrow (android.R.id.home) finishes this activity, and every item, including that one,
     * is still passed on to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public void showError(String errMsg) {
        CommonUtils.showErrorDialog(this, R.string.error_title, errMsg);
    }

    public void showOKDialog(String msg, Interfaces.Finish finish) {
        CommonUtils.showOKDialog(this, R.string.empty, msg, finish);
    }

    /**
     * Shows a non-cancelable spinner with no message and keeps it for hideProgress. A second call
     * replaces the stored reference.
     */
    public void showProgress() {
        this.mProgressHUD = ProgressHUD.show(this, null, true, false, null);
    }

    /**
     * Uses the same dialog helper as showError, but with the empty-string title resource.
     */
    public void showSuccess(String message) {
        CommonUtils.showErrorDialog(this, R.string.empty, message);
    }

    public void showToase(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
