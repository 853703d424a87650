/*
 * Gathers the app's shared helpers: themed dialogs and snackbars, notifications, saved account
 * data and device lists, geofences, snapshot files, device and permission checks, and small server
 * tasks. Every dialog helper goes through onUi, which runs the work on the main looper and drops
 * it once the owning Activity is finishing or destroyed. All persistent state lives in one private
 * SharedPreferences file reached through pref. Camera and hub lists are read back by loadList,
 * which accepts either the server's JSON or the Gson form written by saveList. Server tasks post
 * form maps to paths under SERVICE_URL through WebService, and report failures through the same
 * dialog helpers.
 */
package com.belnora.evo.utils;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.belnora.evo.R;
import com.belnora.evo.geofence.GeofenceItem;
import com.belnora.evo.main.NaviDrawerActivity;
import com.belnora.evo.model.Camera;
import com.belnora.evo.model.Hub;
import com.belnora.evo.model.HubSetting;
import com.belnora.evo.services.WebService;
import com.belnora.evo.widgets.ProgressHUD;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommonUtils {

    /**
     * Name of the single preferences file used by every load, save and clear helper here; keys
     * removed by clearSavedAccountInfo must live in this file.
     */
    private static final String PREF = "EVO_Pref";
    /**
     * Base for the server task paths; paths are appended directly (for example
     * user/registerNotification), so it has to end with a slash.
     */
    private static final String SERVICE_URL = "https://api.example/appserver/service/";
    /**
     * Channel used by every notification from notify; on API 26+ the channel is created with this
     * id before each post.
     */
    private static final String CHANNEL_ID = "evo_alerts";
    /**
     * Seeded with the current time in seconds so ids from a new process are unlikely to collide
     * with ones still shown; each notification takes the next value, for example 1700000000 then
     * 1700000001.
     */
    private static final AtomicInteger NOTIFICATION_IDS = new AtomicInteger((int) (System.currentTimeMillis() / 1000L));
    /**
     * Holds a string set of camera MACs, not a JSON string, so it is read with getStringSet.
     */
    private static final String KEY_READY_TO_STREAM = "readyToStreamSave";
    /**
     * Holds the Gson JSON of the whole geofence list; absent until the first saveGeofences.
     */
    private static final String KEY_GEOFENCES = "geofenceListSave";
    /**
     * One shared instance; Gson is thread-safe for toJson and fromJson, so the list helpers can be
     * called from any thread.
     */
    private static final Gson GSON = new Gson();

    /**
     * Callback for showMFADialog; both methods receive the dialog so the caller decides when to
     * dismiss it, for example only after the code is accepted.
     */
    public interface MfACallback {
        void resend(android.app.AlertDialog dialog);

        void verify(String code, android.app.AlertDialog dialog);
    }

    /**
     * Callback for confirmYesNoDialog, called with the dialog that was clicked.
     */
    public interface DialogClick {
        void yes(DialogInterface dialog);

        void no(DialogInterface dialog);
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app; each call goes back to the framework,
     * which caches the instance per name.
     */
    private static SharedPreferences pref(Context ctx) {
        return ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    /*********** Dialogs ***********/

    private static Activity activityOf(Context ctx) {
        // Walks the wrapper chain (for example a ContextThemeWrapper around an Activity) until it
        // finds an Activity; an application or service context ends the loop and yields null.
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) return (Activity) ctx;
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return null;
    }

    // Runs r on the main thread, and only while ctx is a live Activity (callers may be services or background threads).
    private static void onUi(final Context ctx, final Runnable r) {
        Runnable guarded = new Runnable() {
            @Override
            public void run() {
                // The Activity check runs when the runnable executes, not when it is posted, so
                // work queued from a background thread is dropped if the screen closed in between.
                Activity a = activityOf(ctx);
                if (a != null && !a.isFinishing() && !a.isDestroyed()) r.run();
            }
        };
        // Already on the main thread the work runs at once, which keeps dialogs shown from UI
        // callbacks in call order.
        if (Looper.myLooper() == Looper.getMainLooper()) guarded.run();
        else new Handler(Looper.getMainLooper()).post(guarded);
    }

    /**
     * Shared builder behind most dialog helpers: titleRes 0 means no title, a null ok listener
     * leaves OK as a plain dismiss, and the Cancel button is only added when a cancel listener is
     * given.
     */
    private static void dialog(final Context ctx, final int titleRes, final String msg, final boolean cancelable,
                               final DialogInterface.OnClickListener ok, final DialogInterface.OnClickListener cancel) {
        onUi(ctx, new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.AlertDialogTheme);
                if (titleRes != 0) builder.setTitle(titleRes);
                builder.setMessage(msg);
                builder.setCancelable(cancelable);
                builder.setPositiveButton(R.string.ok, ok);
                if (cancel != null) builder.setNegativeButton(R.string.cancel, cancel);
                builder.show();
            }
        });
    }

    public static void showErrorDialog(Context ctx, int titleRes, String msg) {
        dialog(ctx, titleRes, msg, true, null, null);
    }

    public static void showConfirmDialog(Context ctx, int titleRes, String msg) {
        dialog(ctx, titleRes, msg, true, null, null);
    }

    public static void showDialogWithoutTitle(Context ctx, String msg) {
        dialog(ctx, 0, msg, true, null, null);
    }

    /**
     * Not cancelable, so the only way out is OK, which finishes the Activity behind ctx.
     */
    public static void showErrorDialogAndFinish(final Context ctx, int titleRes, String msg) {
        dialog(ctx, titleRes, msg, false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                activityOf(ctx).finish();
            }
        }, null);
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the back stack, so next becomes the only screen and Back
     * cannot return to the finished one.
     */
    public static void showConfirmDialogWithActivity(final Context ctx, int titleRes, String msg, final Intent next) {
        dialog(ctx, titleRes, msg, false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ctx.startActivity(next);
                activityOf(ctx).finish();
            }
        }, null);
    }

    /**
     * Unlike showConfirmDialogWithActivity the back stack is kept; only the current Activity is
     * finished after next starts.
     */
    public static void showDialogWithActivity(final Context ctx, int titleRes, String msg, final Intent next) {
        dialog(ctx, titleRes, msg, false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                ctx.startActivity(next);
                activityOf(ctx).finish();
            }
        }, null);
    }

    /**
     * Cancelable with an explicit Cancel; only OK starts next, and the current Activity stays
     * open.
     */
    public static void showOptionDialogWithActivity(final Context ctx, String msg, final Intent next) {
        dialog(ctx, 0, msg, true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                ctx.startActivity(next);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                d.dismiss();
            }
        });
    }

    public static void showDialogWithBroadcast(Context ctx, String msg, Intent broadcast) {
        showErrorDialogWithBroadcast(ctx, 0, msg, broadcast);
    }

    public static void showErrorDialogWithBroadcast(final Context ctx, int titleRes, String msg, final Intent broadcast) {
        dialog(ctx, titleRes, msg, false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // An intent without a package is pinned to this app so the broadcast is only
                // delivered to its own receivers; this mutates the caller's Intent.
                if (broadcast.getPackage() == null) broadcast.setPackage(ctx.getPackageName());
                ctx.sendBroadcast(broadcast);
            }
        }, null);
    }

    /**
     * Not cancelable, so finish.ok runs whenever the dialog closes through OK.
     */
    public static void showOKDialog(Context ctx, int titleRes, String msg, final Interfaces.Finish finish) {
        dialog(ctx, titleRes, msg, false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                finish.ok();
            }
        }, null);
    }

    /**
     * Not cancelable: the callback always gets exactly one of ok or cancel, from the button that
     * was pressed.
     */
    public static void showOKCancelDialog(Context ctx, String msg, final Interfaces.DialogOkCancel callback) {
        dialog(ctx, 0, msg, false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                callback.ok();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                callback.cancel();
            }
        });
    }

    /**
     * Takes a plain title string rather than a resource id; Back cannot dismiss it, so click sees
     * every outcome.
     */
    public static void confirmYesNoDialog(final Context ctx, final String title, final String msg, final DialogClick click) {
        onUi(ctx, new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.AlertDialogTheme);
                builder.setTitle(title);
                builder.setMessage(msg);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        click.yes(d);
                    }
                });
                builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        click.no(d);
                    }
                });
                builder.show();
            }
        });
    }

    // Verify and Resend leave the dialog open; the callback dismisses it.
    public static void showMFADialog(final Context ctx, final int screenWidth, final String description, final MfACallback callback) {
        onUi(ctx, new Runnable() {
            @Override
            public void run() {
                final EditText etCode = new EditText(ctx);
                etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
                // The buttons get null listeners here and are rewired after show, because the
                // builder's listeners would close the dialog on every press.
                final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(ctx, R.style.AlertDialogTheme)
                        .setTitle(R.string.verification_code)
                        .setMessage(description)
                        .setView(etCode)
                        .setPositiveButton(R.string.verify, null)
                        .setNegativeButton(R.string.resend, null)
                        .show();
                // getButton only returns the buttons after show, so this wiring must stay after
                // the show call above.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.verify(etCode.getText().toString().trim(), dialog);
                    }
                });
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.resend(dialog);
                    }
                });
                // Sized to 90% of the given width, for example 1080 px gives 972 px; setLayout has
                // to follow show for the window to take it.
                dialog.getWindow().setLayout(screenWidth * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    public static void showSnackbar(final Context ctx, final String msg) {
        onUi(ctx, new Runnable() {
            @Override
            public void run() {
                // Anchors on the Activity's content root, so no view reference is needed; onUi has
                // already checked that the Activity is alive.
                Snackbar.make(activityOf(ctx).findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Needs a view that is attached to the screen; unlike showSnackbar it does not switch threads.
     */
    public static void showSnakbarAlert(View anchor, String msg) {
        Snackbar.make(anchor, msg, Snackbar.LENGTH_LONG).show();
    }

    // Timeout watch for a spinner: on finish the HUD goes away and the task is cancelled.
    public static CountDownTimer monitorSpinner(final Context ctx, final ProgressHUD hud, long ms, final AsyncTask<?, ?, ?> task) {
        // Tick interval equals the duration, so the timer only matters for onFinish; the caller
        // keeps the returned timer to cancel it when the task ends in time.
        return new CountDownTimer(ms, ms) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (hud != null && hud.isShowing()) hud.dismiss();
                // The error dialog only appears when the task was still running and cancel
                // succeeded, so a task that finished just before the timeout shows nothing.
                if (task.getStatus() != AsyncTask.Status.FINISHED && task.cancel(true)) {
                    showErrorDialog(ctx, R.string.error_title, ctx.getString(R.string.msg_error_network_timeout));
                }
            }
        }.start();
    }

    /**
     * Same timeout as monitorSpinner but with no task to cancel and no error dialog; the HUD is
     * simply hidden.
     */
    public static CountDownTimer monitorWebviewSpinner(final ProgressHUD hud, long ms) {
        return new CountDownTimer(ms, ms) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (hud != null && hud.isShowing()) hud.dismiss();
            }
        }.start();
    }

    public static void changeButtonStatus(Context ctx, Button button, boolean enabled) {
        button.setEnabled(enabled);
        // The colour follows the state: primary blue when enabled, grey when disabled.
        button.setBackgroundColor(ContextCompat.getColor(ctx, enabled ? R.color.primary_blue : R.color.btn_disable_grey));
    }

    /**
     * Lets a ListView inside a scrolling parent show all rows by setting its height to the summed
     * row heights plus dividers.
     */
    public static void setDynamicHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) return;
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is inflated without recycling and measured unconstrained, so rows that size
            // to their parent may measure differently than they draw.
            View item = adapter.getView(i, null, listView);
            item.measure(spec, spec);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers fall only between rows: three rows of 50 px with a 2 px divider give 150 + 2 *
        // 2 = 154; an empty adapter gives 0.
        params.height = height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    public static void hideSystemUI(Activity activity) {
        // Sticky immersive mode hides the status and navigation bars, and they slide back only
        // briefly on a swipe; layout flags keep content from jumping when the bars toggle.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void showSystemUI(Activity activity) {
        // Clears every system UI flag at once, undoing all of hideSystemUI.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /*********** Notifications ***********/

    private static void notify(Context ctx, String title, String message, Intent intent) {
        // Builds and posts one high-priority notification whose tap launches intent as a fresh
        // task.
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not reset the user's settings for it, so
            // calling this each time is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    ctx.getString(R.string.notifications), NotificationManager.IMPORTANCE_HIGH));
        }
        int id = NOTIFICATION_IDS.incrementAndGet();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The notification id doubles as the request code, so each PendingIntent is distinct and
        // FLAG_UPDATE_CURRENT cannot overwrite the extras of an earlier notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
        // A null title falls back to the app name; BigTextStyle lets long messages expand instead
        // of being cut to one line.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title != null ? title : ctx.getString(R.string.app_name))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }

    // Tapping opens NaviDrawerActivity with extras "macId" (the camera) and "messageType".
    public static void sendNotification(Context ctx, String title, String message, String messageType, String mac) {
        Intent intent = new Intent(ctx, NaviDrawerActivity.class);
        // Null values are left out, so the receiver has to treat a missing extra as absent rather
        // than empty.
        if (mac != null) intent.putExtra("macId", mac);
        if (messageType != null) intent.putExtra("messageType", messageType);
        notify(ctx, title, message, intent);
    }

    /**
     * Opens NaviDrawerActivity with no extras.
     */
    public static void sendSimpleNotification(Context ctx, String title, String message) {
        notify(ctx, title, message, new Intent(ctx, NaviDrawerActivity.class));
    }

    /*********** Saved account and lists ***********/

    public static void clearSavedAccountInfo(Context ctx) {
        SharedPreferences.Editor editor = pref(ctx).edit();
        for (String key : new String[]{"userId", "unameSave", "passwordSave", "userName", "password", "firstName",
                "surname", "email", "companyCodeSave", "country", "userData", "userProfile", "cameraListSave",
                "hubListSave", "hubSettingSave", "agreedToTermsAndConditions", "hasPlusPackage", "discountMsg",
                KEY_READY_TO_STREAM}) {
            editor.remove(key);
        }
        // commit writes synchronously, so a login screen opened right after sees the cleared
        // values.
        editor.commit();
    }

    public static String getDisplayName(Context ctx) {
        SharedPreferences p = pref(ctx);
        // Trim drops the joining space when either part is missing: a first name with an empty
        // surname yields just the first name, and neither saved yields "".
        return (p.getString("firstName", "") + " " + p.getString("surname", "")).trim();
    }

    public static String getCompanyCode(Context ctx) {
        return pref(ctx).getString("companyCodeSave", "");
    }

    /**
     * Builds a per-camera preference key, for example MAC AA11 and field name give AA11_name.
     */
    public static String getKeyFieldFromMac(String mac, String field) {
        return mac + "_" + field;
    }

    // Reads a list saved either as the server's JSON (has "status") or by saveList (Gson form).
    private static <T> ArrayList<T> loadList(Context ctx, String key, Class<T> cls) {
        // A missing key or a saved value equal to EMP, in any case, yields an empty list rather
        // than null.
        ArrayList<T> list = new ArrayList<>();
        String saved = pref(ctx).getString(key, null);
        if (saved == null || saved.equalsIgnoreCase("EMP")) return list;
        try {
            // A lone object is wrapped into a one-element array, so both a single saved item and a
            // list load the same way.
            JSONArray array = saved.trim().startsWith("[") ? new JSONArray(saved) : new JSONArray().put(new JSONObject(saved));
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                // Objects with a status field come from the server and go through the type's
                // JSONObject constructor, found by reflection; HubSetting always takes that path,
                // and everything else is read with Gson.
                list.add(obj.has("status") || cls == HubSetting.class
                        ? cls.getConstructor(JSONObject.class).newInstance(obj)
                        : GSON.fromJson(obj.toString(), cls));
            }
        } catch (Exception e) {
            // Any parse or reflection failure stops the loop, and the items read up to that point
            // are still returned.
            e.printStackTrace();
        }
        return list;
    }

    // Gson keeps every field, including the runtime stream URLs that Camera(JSONObject) does not read.
    private static void saveList(Context ctx, String key, ArrayList<?> list) {
        // apply writes asynchronously; reads through loadList in the same process already see the
        // new value.
        pref(ctx).edit().putString(key, GSON.toJson(list)).apply();
    }

    public static ArrayList<Camera> loadCameraList(Context ctx) {
        return loadList(ctx, "cameraListSave", Camera.class);
    }

    public static void saveCameraList(Context ctx, ArrayList<Camera> cameras) {
        saveList(ctx, "cameraListSave", cameras);
    }

    public static void deleteSavedCameraList(Context ctx) {
        // commit makes the removal visible on disk before the method returns.
        pref(ctx).edit().remove("cameraListSave").commit();
    }

    public static ArrayList<Hub> loadHubList(Context ctx) {
        return loadList(ctx, "hubListSave", Hub.class);
    }

    public static void saveHubList(Context ctx, ArrayList<Hub> hubs) {
        saveList(ctx, "hubListSave", hubs);
    }

    public static void deleteSavedHubList(Context ctx) {
        pref(ctx).edit().remove("hubListSave").commit();
    }

    public static ArrayList<HubSetting> loadHubSetting(Context ctx) {
        return loadList(ctx, "hubSettingSave", HubSetting.class);
    }

    public static void deleteSaveConfigList(Context ctx) {
        // Clears the hub settings and the geofence list together, so loadGeofences returns null
        // afterwards.
        pref(ctx).edit().remove("hubSettingSave").remove(KEY_GEOFENCES).commit();
    }

    public static void saveEventList(Context ctx, String mac, JSONArray events) {
        // One key per camera, eventListSave_ plus the MAC, storing the raw JSON array text.
        pref(ctx).edit().putString("eventListSave_" + mac, events.toString()).apply();
    }

    public static String getCameraNameByMac(Context ctx, String mac) {
        for (Camera camera : loadCameraList(ctx)) {
            // The MAC match ignores case; with no match, or no saved list, the MAC itself is
            // returned as the name.
            if (camera.getMac().equalsIgnoreCase(mac)) return camera.getCameraName();
        }
        return mac;
    }

    public static String getHubInfo(Context ctx) {
        String info = "";
        for (Hub hub : loadHubList(ctx)) {
            // Each hub adds a line that starts with a newline, so a non-empty result begins with a
            // line break and no hubs gives "".
            info += "\n" + hub.getMac() + " - " + hub.getHubName() + " - " + hub.getFirmwareVersion()
                    + " - " + (hub.isOnline() ? "online" : "offline");
        }
        return info;
    }

    public static String getSensorInfo(Context ctx) {
        String info = "";
        for (Hub hub : loadHubList(ctx)) {
            info += "\n" + hub.getMac() + " - " + hub.getSensorDetails();
        }
        return info;
    }

    private static Set<String> readySet(Context ctx) {
        // Copied because the set returned by getStringSet must not be changed in place; editing it
        // would not reliably be saved.
        return new HashSet<>(pref(ctx).getStringSet(KEY_READY_TO_STREAM, new HashSet<String>()));
    }

    /**
     * Synchronized so two concurrent calls cannot both read the old set and lose one MAC in the
     * read-modify-write.
     */
    public static synchronized void saveCameraReadyToStream(Context ctx, String mac) {
        Set<String> ready = readySet(ctx);
        ready.add(mac);
        pref(ctx).edit().putStringSet(KEY_READY_TO_STREAM, ready).commit();
    }

    // P2P cameras stream through their tunnel and need no stream URL.
    private static boolean isReady(Set<String> ready, Camera camera) {
        return camera.isSupportP2p() || ready.contains(camera.getMac());
    }

    /**
     * Offline cameras are skipped, so an empty list or one with only offline cameras counts as
     * ready.
     */
    public static boolean checkAllCameraReadyToStream(Context ctx, ArrayList<Camera> cameras) {
        Set<String> ready = readySet(ctx);
        for (Camera camera : cameras) {
            if (camera.getIsOnline() && !isReady(ready, camera)) return false;
        }
        return true;
    }

    public static boolean readyToStream(Context ctx, int cameraIndex) {
        ArrayList<Camera> cameras = loadCameraList(ctx);
        // An index outside the saved list, including a negative one, returns false instead of
        // throwing.
        return cameraIndex >= 0 && cameraIndex < cameras.size() && isReady(readySet(ctx), cameras.get(cameraIndex));
    }

    public static void removeSaveReadyToStreamCamera(Context ctx) {
        pref(ctx).edit().remove(KEY_READY_TO_STREAM).commit();
    }

    /**
     * Stops at the first camera flagged for the banner and stores its discount message and link
     * for the banner screen; returns false when none is flagged.
     */
    public static boolean showSevenDayBanner(Context ctx, ArrayList<Camera> cameras) {
        for (Camera camera : cameras) {
            if (camera.isShowBanner()) {
                pref(ctx).edit().putString("discountMsg", camera.getLongServiceDiscountMessage())
                        .putString("banner_link", camera.getBannerLink()).apply();
                return true;
            }
        }
        return false;
    }

    public static boolean isNabtoEnableDeviceAvailable(ArrayList<Camera> cameras) {
        for (Camera camera : cameras) {
            // A camera counts only when it supports P2P and also has a device id.
            if (camera.isSupportP2p() && camera.getDeviceId() != null) return true;
        }
        return false;
    }

    /**
     * cameraType is compared against string resource ids, so callers must pass one of those ids,
     * not a server type code.
     */
    public static boolean isEvoCameraProduct(int cameraType) {
        return cameraType == R.string.ycam_evo || cameraType == R.string.ycam_evo_lite
                || cameraType == R.string.ycam_indoor || cameraType == R.string.humax_eye;
    }

    /*********** Geofences ***********/

    public static ArrayList<GeofenceItem> loadGeofences(Context ctx) {
        // With nothing saved the JSON is null and Gson returns null, not an empty list; callers
        // here check for that.
        return GSON.fromJson(pref(ctx).getString(KEY_GEOFENCES, null), new TypeToken<ArrayList<GeofenceItem>>() {
        }.getType());
    }

    public static void saveGeofences(Context ctx, ArrayList<GeofenceItem> geofences) {
        pref(ctx).edit().putString(KEY_GEOFENCES, GSON.toJson(geofences)).commit();
    }

    public static GeofenceItem getGeofence(Context ctx, String id) {
        ArrayList<GeofenceItem> geofences = loadGeofences(ctx);
        if (geofences != null) {
            for (GeofenceItem item : geofences) {
                // Ids match ignoring case; returns null when no list is saved or no id matches.
                if (item.getId().equalsIgnoreCase(id)) return item;
            }
        }
        return null;
    }

    public static void removeGeofence(Context ctx, String id) {
        ArrayList<GeofenceItem> geofences = loadGeofences(ctx);
        if (geofences == null) return;
        // Walks backwards so removing an element does not shift the items still to be checked;
        // every match is removed, not just the first.
        for (int i = geofences.size() - 1; i >= 0; i--) {
            if (geofences.get(i).getId().equalsIgnoreCase(id)) geofences.remove(i);
        }
        saveGeofences(ctx, geofences);
    }

    public static void addGeofence(Context ctx, GeofenceItem geofence) {
        // Removing first makes this an upsert: a geofence with an existing id replaces it instead
        // of adding a duplicate.
        removeGeofence(ctx, geofence.getId());
        // Reloaded because removeGeofence saved its own copy; reusing a list read earlier would
        // bring the removed entry back.
        ArrayList<GeofenceItem> geofences = loadGeofences(ctx);
        if (geofences == null) geofences = new ArrayList<>();
        geofences.add(geofence);
        saveGeofences(ctx, geofences);
    }

    /*********** Snapshots ***********/

    private static File snapshotDir(Context ctx) {
        // Under the app's private files directory, so snapshots need no storage permission and go
        // away on uninstall.
        return new File(ctx.getFilesDir(), "snapshots");
    }

    public static File getPath(Context ctx, String mac) {
        // Returns null when no snapshot has been saved for that MAC yet.
        File file = new File(snapshotDir(ctx), mac + ".jpg");
        return file.exists() ? file : null;
    }

    // dir "" means the private snapshot folder, where every file is <mac>.jpg; recycle frees the bitmap afterwards.
    public static boolean saveBitmapToFile(Context ctx, Bitmap bitmap, boolean recycle, String dir, String fileName) {
        File folder = dir.isEmpty() ? snapshotDir(ctx) : new File(dir);
        // Only the private folder forces the .jpg suffix; with a custom dir fileName is used
        // exactly as given.
        if (dir.isEmpty() && !fileName.endsWith(".jpg")) fileName += ".jpg";
        boolean saved = false;
        // The mkdirs result is ignored; a folder that cannot be created surfaces as an exception
        // in the stream open below, which returns false.
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            // JPEG at quality 90; saved reflects compress's result, and stays false if the file
            // could not be opened.
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Recycled even when saving failed, so the caller must not draw the bitmap after passing
        // recycle true.
        if (recycle) bitmap.recycle();
        return saved;
    }

    public static void deleteSnapshotFromFile(Context ctx, String fileName) {
        // No suffix is added here, so fileName must include .jpg to match what saveBitmapToFile
        // wrote.
        new File(snapshotDir(ctx), fileName).delete();
    }

    /*********** Device and permissions ***********/

    public static boolean isConnectedToInternet(Context ctx) {
        // Checks only that the active network reports connected, not that the server is reachable.
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getLocaleLanguage(Context ctx) {
        return ctx.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Skips repeating the maker when the model already starts with it, for example maker with
     * model maker Z1 gives Maker Z1, and model Z1 gives Maker Z1 as well.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER, model = Build.MODEL;
        String name = model.toLowerCase().startsWith(manufacturer.toLowerCase()) ? model : manufacturer + " " + model;
        // Only the first letter is capitalised; an empty name is returned as is to avoid charAt on
        // an empty string.
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    public static String getWiFiSSID(Context ctx) {
        WifiManager wm = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        // The platform returns the SSID in double quotes, which are stripped here.
        String ssid = (info == null || info.getSSID() == null) ? "" : info.getSSID().replace("\"", "");
        // The platform reports <unknown ssid> when the name is not available, which is mapped to
        // "" so callers test a single empty case.
        return ssid.equalsIgnoreCase("<unknown ssid>") ? "" : ssid;
    }

    public static String getDensityType(Context ctx) {
        int dpi = ctx.getResources().getDisplayMetrics().densityDpi;
        // Maps densityDpi to the standard bucket at or above it, for example 420 dpi gives xxhdpi
        // and 560 gives xxxhdpi.
        if (dpi <= 160) return "mdpi";
        if (dpi <= 240) return "hdpi";
        if (dpi <= 320) return "xhdpi";
        if (dpi <= 480) return "xxhdpi";
        return "xxxhdpi";
    }

    private static boolean granted(Context ctx, String permission) {
        return ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkLocationPermission(Context ctx) {
        // Either fine or coarse location is enough.
        return granted(ctx, Manifest.permission.ACCESS_FINE_LOCATION) || granted(ctx, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean checkBackgroundLocationPermission(Context ctx) {
        // Below API 29 background location is part of the normal location grant, so this always
        // returns true there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || granted(ctx, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    public static boolean checkBluetoothPermission(Context ctx) {
        // Both scan and connect must be granted; either one alone returns false.
        return granted(ctx, Manifest.permission.BLUETOOTH_SCAN) && granted(ctx, Manifest.permission.BLUETOOTH_CONNECT);
    }

    // Not needed (and never granted) from API 29 on.
    public static boolean checkWriteExternalStoragePermission(Context ctx) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || granted(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean checkPlayServices(Activity activity) {
        // Only SUCCESS counts; an update-required or disabled state returns false without offering
        // a resolution dialog.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
    }

    // With location services off, offers the system location settings and returns false.
    public static boolean isGeolocationReady(Context ctx) {
        // Missing permission returns false without any dialog; the caller has to request it.
        if (!checkLocationPermission(ctx)) return false;
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null && LocationManagerCompat.isLocationEnabled(lm)) return true;
        // The dialog is shown on the UI thread later, so false is returned before the user
        // answers.
        showOptionDialogWithActivity(ctx, ctx.getString(R.string.msg_error_location_not_available),
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        return false;
    }

    /*********** Server tasks ***********/

    // execute("true"|"false", token): registers or removes the push token for the saved user. No UI.
    public static class RegisterGCMNotificationAsyncTask extends AsyncTask<String, Void, String> {
        private final Context mContext;
        private final String mUserName, mPassword;

        public RegisterGCMNotificationAsyncTask(Context context) {
            // Keeps only the application context, so the task does not hold an Activity alive
            // while it runs.
            mContext = context.getApplicationContext();
            mUserName = pref(context).getString("unameSave", "");
            mPassword = pref(context).getString("passwordSave", "");
        }

        @Override
        protected String doInBackground(String... params) {
            // Does nothing and returns null when the token is missing or empty or no user is
            // saved; params[0] is sent unchanged as the register flag.
            if (params.length < 2 || params[1] == null || params[1].isEmpty() || mUserName.isEmpty()) return null;
            Map<String, String> map = new HashMap<>();
            map.put("userName", mUserName);
            map.put("password", mPassword);
            map.put("register", params[0]);
            map.put("regId", params[1]);
            map.put("deviceType", "Android");
            return WebService.doPostForResultString(mContext, SERVICE_URL + "user/registerNotification", map);
        }
    }

    // Re-checks the saved login; WebService logs the user out when the server rejects it.
    public static class CheckUserAsyncTask extends AsyncTask<Void, Void, String> {
        private final Activity mActivity;

        public CheckUserAsyncTask(Activity activity) {
            mActivity = activity;
        }

        @Override
        protected String doInBackground(Void... params) {
            // Returns null without a request when there is no Activity, no connection or no saved
            // user.
            if (mActivity == null || !isConnectedToInternet(mActivity)
                    || pref(mActivity).getString("unameSave", "").isEmpty()) return null;
            return WebService.doGetForResultString(mActivity, SERVICE_URL + "user/getWithoutCameras", null);
        }
    }

    // POSTs a copy of params to url; on success finishes the calling Activity when finishOnSuccess is set.
    public static class SetCamSettingAsyncTask extends AsyncTask<Void, Void, String> {
        private final Context mContext;
        private final String mUrl;
        private final Map<String, String> mParams;
        private final boolean mFinishOnSuccess;

        public SetCamSettingAsyncTask(Context context, String url, Map<String, String> params, boolean finishOnSuccess) {
            mContext = context;
            mUrl = url;
            // Copied so the caller can keep changing its map while the request runs in the
            // background.
            mParams = new HashMap<>(params);
            mFinishOnSuccess = finishOnSuccess;
        }

        @Override
        protected String doInBackground(Void... voids) {
            return WebService.doPostForResultString(mContext, mUrl, mParams);
        }

        @Override
        protected void onPostExecute(String result) {
            // A null result means no usable response came back, and nothing is shown.
            if (result == null) return;
            try {
                // Expects a JSON object whose response object has status and, on failure,
                // description; a missing field throws, which is caught below.
                JSONObject response = new JSONObject(result).getJSONObject("response");
                if (!response.getString("status").equalsIgnoreCase("SUCCESS")) {
                    showErrorDialog(mContext, R.string.error_title, response.getString("description"));
                } else if (mFinishOnSuccess && activityOf(mContext) != null) {
                    activityOf(mContext).finish();
                }
            } catch (Exception e) {
                // Malformed JSON is only logged, so the user sees no error and the screen stays
                // open.
                e.printStackTrace();
            }
        }
    }
}
