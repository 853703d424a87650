/*
 * Connects a WebView page's JavaScript to the Android activity that hosts it. Each
 * @JavascriptInterface method can be called from script, and the Context passed in is cast to
 * Activity or AppCompatActivity to find views, start activities and post UI work with
 * runOnUiThread, since calls from JavaScript arrive off the main thread. State is shared through
 * the "EVO_Pref" preferences, which hold the user profile, saved credentials and filter selections
 * keyed by the saved user name. It is also shared through fields: webView must be found by initUI
 * or showVideoView before a dialog's positive button can load its URL, and the spinner dialog and
 * its timer are shared by the show and hide spinner calls. Action-bar icon changes and
 * camera-setup steps go out as broadcasts limited to the app's own package.
 */
package com.belnora.evo.video;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;
import com.belnora.evo.R;
import com.belnora.evo.main.NaviDrawerActivity;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.StringTokenizer;

import org.json.JSONObject;

/**
 * Instance methods of this class will be made available to the JavaScript of the WebView.
 */
public class AppJavaScriptProxy
{

    /**
     * Set only by showVideoView and initUI and null until one of them runs; the two-button message
     * dialog loads its positive-button URL into it.
     */
    private WebView webView;
    private MediaController mediaControls;
    private VideoView videoView;
    private SharedPreferences mPref;
    /**
     * Chosen by the second constructor; showMotionDetectionMessage uses it to decide whether a
     * finished zone setup shows a dialog before the next step or just broadcasts.
     */
    private boolean bAddCamera;

    private Context mContext;

    /**
     * Holds the spinner dialog currently shown, or null; the show methods check it so a second
     * request does not stack another dialog, and hideSpinner resets it to null.
     */
    protected ProgressHUD mProgressHUD = null;

    /**
     * Created only by showCancelableSpinner and cancelled by hideSpinner.
     */
    private CountDownTimer mTimer;

    /**
     * The context must be an Activity, because most methods cast it. With this constructor
     * bAddCamera stays false.
     */
    public AppJavaScriptProxy(Context context) {
        this.mContext = context;
        mPref = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
    }

    /**
     * Used where motion-zone setup is part of adding a camera, so success is confirmed with a
     * dialog.
     */
    public AppJavaScriptProxy(Context context, boolean bAddCamera) {
        this.mContext = context;
        this.bAddCamera = bAddCamera;
        mPref = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
    }

    //This is how it looks like in the JavaScript interface
    //window.JSInterface.showToast("hello");
    @JavascriptInterface
    public void showToast(String toast) {
        // Needs a view with id coordinatorLayout in the activity's current layout, which anchors
        // the Snackbar.
        Snackbar.make((CoordinatorLayout) ((Activity) mContext).findViewById(R.id.coordinatorLayout), toast, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * The positive button passes posBtnFunc to webView.loadUrl, so a javascript: URL runs script
     * in the page. Cancel only closes the dialog.
     */
    @JavascriptInterface
    public void showMessageDialog(final String msg, final String posBtnText, final String posBtnFunc) {
        ((Activity)mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
                builder.setMessage(msg);
                builder.setCancelable(true);
                builder.setPositiveButton(posBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((Activity)mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                webView.loadUrl(posBtnFunc);
                            }
                        });
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    //This is how it looks like in the JavaScript interface
    //window.JSInterface.showMessageDialog("msg");
    @JavascriptInterface
    public void showMessageDialog(final String msg) {
        ((Activity)mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
                builder.setMessage(msg);
                builder.setCancelable(true);
                builder.setPositiveButton(mContext.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }


    /**
     * Starts PlaybackActivity with the stream URL and an empty date. It then looks up the video
     * WebView so later dialogs have a page to act on.
     */
    @JavascriptInterface
    public void showVideoView(String url) {
        Intent intent = new Intent(mContext, PlaybackActivity.class);
        intent.putExtra("streamURL", url);
        intent.putExtra("videoDate","");
        mContext.startActivity(intent);

        webView = (WebView)((Activity)mContext).findViewById(R.id.webview_my_video);
    }

    @JavascriptInterface
    public String getDeviceName() {
        return CommonUtils.getDeviceName();
    }

    @JavascriptInterface
    public String getVersion() {
        Log.d("JavascriptInterface", "Getting app version");
        return "1.0.0";
    }

    /**
     * JSONObject stores the profile as a quoted, escaped string, and the replace chain turns it
     * back into a nested object. Example: a profile of {"a":1} first gives {"user":"{\"a\":1}"}.
     * Removing the backslashes gives {"user":"{"a":1}"}, and removing the quotes next to the
     * braces gives {"user":{"a":1}}. An empty profile stays {"user":""}.
     */
    @JavascriptInterface
    public String getAccountCreationDetails() {
        SharedPreferences prefs = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        String userProfile = prefs.getString("userProfile", "");
        JSONObject jObj = new JSONObject();
        String retStr;
        try {
            jObj.put("user", userProfile);
            retStr = jObj.toString().replace("\\","").replace("\"{","{").replace("}\"","}");
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback builds the same shape by concatenation, inserting the profile unquoted.
            retStr = "{\"user\":" + prefs.getString("userProfile", "") + "}";
        }
        Log.d("TAG", "user profile JSON : "+ retStr);
        return retStr;
    }

    /**
     * The profile is inserted unquoted, so the result is valid JSON only if the stored profile is
     * already JSON text.
     */
    @JavascriptInterface
    public String receiveAccountCreationDetails() {
        SharedPreferences prefs = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        String userProfile = prefs.getString("userProfile", "");
        Log.d("TAG", "user profile JSON : " + "{user:"+userProfile+"}");
        return "{\"user\":" + userProfile + "}";
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings back an existing NaviDrawerActivity in the task and finishes
     * the activities above it, instead of stacking a new copy.
     */
    @JavascriptInterface
    public void goBack() {
        Intent intent = new Intent(mContext, NaviDrawerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    /**
     * The action bar is fetched on the calling thread, but the title is set on the UI thread. The
     * context must be an AppCompatActivity.
     */
    @JavascriptInterface
    public void updatePage(final String page) {
        Log.d("JavascriptInterface", "Changing title to " + page);
        final ActionBar actionBar = ((AppCompatActivity)mContext).getSupportActionBar(); // get the actionbar
        ((Activity)mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null page makes the switch in getPageTitle throw, which also lands in the
                    // catch below.
                    actionBar.setTitle(getPageTitle(page));
                } catch (Exception e) {
                    // unknown page: show the raw page name as title
                    actionBar.setTitle(page);
                }
            }
        });

        Log.d("JavascriptInterface", "Page title changed");
    }

    /**
     * Maps page keys to title string resources. Matching is case-sensitive, which is why
     * "MY_VIDEOS" and "my_videos" both appear. Unknown keys give -1, which setTitle(int) cannot
     * resolve as a resource, so updatePage falls back to the raw name.
     */
    private int getPageTitle(String pageVar) {
        switch (pageVar) {
            case "hub_setup":
                return R.string.hub_setup;
            case "hub_setup_complete":
                return R.string.hub_setup_complete;
            case "sensor_setup":
                return R.string.sensor_setup;
            case "sensor_setup_complete":
                return R.string.sensor_setup_complete;
            case "rename_sensor":
                return R.string.rename_sensor;
            case "alarm_settings":
                return R.string.alarm_settings;
            case "add_device":
                return R.string.add_device;
            case "choose_hub_plan":
                return R.string.title_none_plus_subscription_page;
            case "subs_type":
                return R.string.subscription;
            case "edit_phone_numbers":
                return R.string.edit_phone_numbers;
            case "hub_settings":
                return R.string.hub_settings;
            case "set_hub_name":
                return R.string.set_hub_name;
            case "signal_strength":
                return R.string.signal_strength;
            case "firmware_upgrade":
                return R.string.firmware_upgrade;
            case "turn_on_hub":
                return R.string.turn_on_hub;
            case "set_plus_button":
                return R.string.set_plus_button;
            case "set_interval":
                return R.string.set_interval;
            case "ycam_hub":
                return R.string.title_none_plus_subscription_page;
            case "MY_VIDEOS":
                return R.string.my_activity;
            case "my_videos":
                return R.string.my_activity;
            case "Siren Pairing":
                return R.string.alarm_siren;
            case "set_timezone": return R.string.set_timezone;
            case "set_alarm_contact":
                return R.string.set_alarm_contact;
            default:
                return -1;
        }
    }

    @JavascriptInterface
    public void updatePassword(String newPassword) {
        Log.d("JavascriptInterface", "updating to new password");
    }

    /**
     * The show and hide icon methods differ only in the menu item id sent as "message" and the
     * "show" or "hide" value sent as "action". setPackage keeps the broadcast inside the app.
     */
    @JavascriptInterface
    public void showListIcon() {
        Intent eventIntent = new Intent("broadcastChangeActionBarIcon");
        eventIntent.setPackage("com.belnora.evo");
        eventIntent.putExtra("message", R.id.menu_list);
        eventIntent.putExtra("action", "show");
        mContext.sendBroadcast(eventIntent);
    }

    @JavascriptInterface
    public void hideListIcon() {
        Intent eventIntent = new Intent("broadcastChangeActionBarIcon");
        eventIntent.setPackage("com.belnora.evo");
        eventIntent.putExtra("message", R.id.menu_list);
        eventIntent.putExtra("action", "hide");
        mContext.sendBroadcast(eventIntent);
    }

    @JavascriptInterface
    public void showFilterIcon() {
        Intent eventIntent = new Intent("broadcastChangeActionBarIcon");
        eventIntent.setPackage("com.belnora.evo");
        eventIntent.putExtra("message", R.id.menu_filter);
        eventIntent.putExtra("action", "show");
        mContext.sendBroadcast(eventIntent);
    }

    @JavascriptInterface
    public void hideFilterIcon() {
        Intent eventIntent = new Intent("broadcastChangeActionBarIcon");
        eventIntent.setPackage("com.belnora.evo");
        eventIntent.putExtra("message", R.id.menu_filter);
        eventIntent.putExtra("action", "hide");
        mContext.sendBroadcast(eventIntent);
    }

    @JavascriptInterface
    public void showCalendarIcon() {
        Intent eventIntent = new Intent("broadcastChangeActionBarIcon");
        eventIntent.setPackage("com.belnora.evo");
        eventIntent.putExtra("message", R.id.menu_calendar);
        eventIntent.putExtra("action", "show");
        mContext.sendBroadcast(eventIntent);
    }

    @JavascriptInterface
    public void hideCalendarIcon() {
        Intent eventIntent = new Intent("broadcastChangeActionBarIcon");
        eventIntent.setPackage("com.belnora.evo");
        eventIntent.putExtra("message", R.id.menu_calendar);
        eventIntent.putExtra("action", "hide");
        mContext.sendBroadcast(eventIntent);
    }

    @JavascriptInterface
    public void showCloseIcon() {
        Intent eventIntent = new Intent("broadcastChangeActionBarIcon");
        eventIntent.setPackage("com.belnora.evo");
        eventIntent.putExtra("message", R.id.menu_close);
        eventIntent.putExtra("action", "show");
        mContext.sendBroadcast(eventIntent);
    }

    @JavascriptInterface
    public void hideCloseIcon() {
        Intent eventIntent = new Intent("broadcastChangeActionBarIcon");
        eventIntent.setPackage("com.belnora.evo");
        eventIntent.putExtra("message", R.id.menu_close);
        eventIntent.putExtra("action", "hide");
        mContext.sendBroadcast(eventIntent);
    }

    /**
     * Copies the temporary userName and password into unameSave and passwordSave only when both
     * saved values are empty, so an existing saved login is kept. The temporary keys are removed
     * in either case.
     */
    @JavascriptInterface
    public void goToAlarmDashboard() {
        SharedPreferences.Editor editor = mPref.edit();
        if(mPref.getString("unameSave", "").length() == 0 && mPref.getString("passwordSave", "").length() == 0) {
            editor.putString("unameSave", mPref.getString("userName", ""));
            editor.putString("passwordSave", mPref.getString("password", ""));
        }
        editor.remove("userName");
        editor.remove("password");
        // commit writes synchronously, so the preferences are updated before the dashboard starts
        // with hub_added set.
        editor.commit();
        Intent intent = new Intent(mContext, NaviDrawerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("hub_added", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * The key is the prefix plus the saved user name, so each user keeps separate selections. With
     * no saved user name the bare prefix is used as the key.
     */
    @JavascriptInterface
    public void saveFilterSelections(String filterJSONObject) {
        SharedPreferences prefs = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("savedFilterSelections" + prefs.getString("unameSave", ""), filterJSONObject);
        editor.commit();
    }

    @JavascriptInterface
    public String retrieveFilterSelections() {
        SharedPreferences prefs = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        // Returns null when nothing has been saved for the current saved user name.
        return prefs.getString("savedFilterSelections" + prefs.getString("unameSave", ""), null);
    }

    /**
     * A new spinner is created only when none is showing, so repeated calls do not stack. The user
     * can cancel it, and it is handed to CommonUtils.monitorWebviewSpinner with a 60000 ms (60
     * second) limit.
     */
    @JavascriptInterface
    public void showCancelableSpinner() {
        Log.d("JavascriptInterface", "showing spinner");
        ((Activity)mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
        if(mProgressHUD == null || !mProgressHUD.isShowing()) {
            mProgressHUD = ProgressHUD.show(mContext, null, true, true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
            mTimer = CommonUtils.monitorWebviewSpinner(mProgressHUD, 60000);
        }
            }
        });
    }

    /**
     * Same check as the cancelable spinner, but this dialog cannot be cancelled by the user and
     * has no timer.
     */
    @JavascriptInterface
    public void showSpinner() {
        Log.d("JavascriptInterface", "showing spinner");
        ((Activity)mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
        if(mProgressHUD == null || !mProgressHUD.isShowing()) {
            mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
        }
            }
        });
    }

    /**
     * Dismissing and nulling the dialog lets the next show call create a fresh one. The timer from
     * showCancelableSpinner is cancelled as well.
     */
    @JavascriptInterface
    public void hideSpinner() {
        Log.d("JavascriptInterface", "hiding spinner");
        ((Activity)mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
        if(mProgressHUD != null) {
            mProgressHUD.dismiss();
            mProgressHUD = null;
        }
        if(mTimer != null) {
            mTimer.cancel();
        }
            }
        });
    }

    @JavascriptInterface
    public void logMessage(String msg) {
        Log.d("Javascript Interface", msg);
    }

    /**
     * Must run before a two-button dialog's positive action, because that action uses webView.
     */
    @JavascriptInterface
    public void initUI() {
        videoView = (VideoView)((Activity)mContext).findViewById(R.id.activity_main_videoview);
        webView = (WebView)((Activity)mContext).findViewById(R.id.webview_my_video);
    }

    /**
     * A null status throws on equalsIgnoreCase. Any status other than "zoneSetupSuccess" shows
     * statusMsg in a dialog without a title.
     */
    @JavascriptInterface
    public void showMotionDetectionMessage(String status, String statusMsg) {

        if(status.equalsIgnoreCase("zoneSetupSuccess")) {
            Intent intent = new Intent("broadcastAddCamera");
            intent.setPackage("com.belnora.evo");
            intent.putExtra("message", "nextStep");
            if(bAddCamera) {
                CommonUtils.showDialogWithBroadcast(mContext, mContext.getString(R.string.msg_setup_complete), intent);
            } else {
                mContext.sendBroadcast(intent);
            }
        } else {
            CommonUtils.showDialogWithoutTitle(mContext, statusMsg);
        }
    }

    @JavascriptInterface
    public void downloadVideo(String url) {
        // the third token of the URL (split on '/' and '?') is used as the file name
        StringTokenizer tokens = new StringTokenizer(url,"/?");
        tokens.nextToken();
        tokens.nextToken();
        String filename = tokens.nextToken();
        // Without the storage permission it is only requested; the page's download is tapped again once granted.
        if (!CommonUtils.checkWriteExternalStoragePermission(mContext)) {
            ActivityCompat.requestPermissions((Activity)mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            return;
        }
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        // The download notification stays visible while the download runs and after it finishes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();
        // The file goes into the public Downloads directory under the name taken from the URL.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,filename);
        downloadManager.enqueue(request);
        Log.d("DownloadListener", "download queued, closing bottom sheet");

    }
}
