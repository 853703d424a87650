package com.belnora.evo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.belnora.evo.main.LoginActivity;
import com.belnora.evo.main.NaviDrawerActivity;
import android.content.pm.ProviderInfo;
import android.graphics.ImageDecoder;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

/** Shared by the tests: the phone's part that Robolectric leaves out, waiting for work, and setup on the stand-in server. */
public final class TestSupport {
    public static final String API = "https://api.example/appserver/service/";
    private static final Random RANDOM = new Random();

    private TestSupport() {
    }

    /**
     * The phone's part that Robolectric's legacy graphics leave out: decoding an image file, as ImageView.setImageURI
     * does for the saved snapshots. Registered for every test in robolectric.properties.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) throws IOException {
            return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, src);
        }
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The phone's part that Robolectric leaves out: a device id (ANDROID_ID), and the manifest's content providers
     * started with the app (FirebaseInitProvider).
     */
    public static void phone() {
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789");
        // A phone starts each test's app afresh; Material's Snackbar queue is a static that would outlive it here.
        try {
            Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (FirebaseApp.getApps(context()).isEmpty()) {
            ProviderInfo info = new ProviderInfo();
            info.authority = context().getPackageName() + ".firebaseinitprovider";
            Robolectric.buildContentProvider(FirebaseInitProvider.class).create(info);
        }
    }

    /** Runs the main looper while background work (AsyncTask, Retrofit, threads) finishes, until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for the AsyncTasks queued so far: the app's server calls run one at a time on AsyncTask's serial executor. */
    public static void waitForQueuedTasks() throws InterruptedException {
        CountDownLatch queued = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(queued::countDown);
        if (!queued.await(20, TimeUnit.SECONDS)) fail("timed out waiting for the queued tasks");
    }

    /** Calls the stand-in server directly (setup only; the jobs themselves go through the app). */
    public static JSONObject call(String method, String path, Map<String, String> params) {
        try {
            Map<String, String> all = new LinkedHashMap<>(params);
            all.put("magicKey", "YOUR_MAGIC_KEY");
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> e : all.entrySet()) {
                if (query.length() > 0) query.append('&');
                query.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            boolean post = method.equals("POST");
            HttpsURLConnection c = (HttpsURLConnection) new URL(API + path + (post ? "" : "?" + query)).openConnection();
            c.setRequestMethod(method);
            if (post) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(query.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new AssertionError("stand-in server call " + path + " failed", e);
        }
    }

    /**
     * Signs in through the app's own LoginActivity, as a user would (authorising this new device when asked), and
     * returns the intent that it hands on to NaviDrawerActivity.
     */
    public static Intent signIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        final Intent[] next = new Intent[1];
        waitUntil("sign-in", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d instanceof AlertDialog && d.isShowing() && ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE) != null) {
                ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            // only the dashboard counts: a permission request from another screen may come first
            next[0] = shadowOf(login).getNextStartedActivity();
            return next[0] != null && new ComponentName(context(), NaviDrawerActivity.class).equals(next[0].getComponent());
        });
        return next[0];
    }

    public static String newMac() {
        return String.format("%012X", RANDOM.nextLong() & 0xFFFFFFFFFFFFL);
    }

    /** A new account on the stand-in server, with one camera; returns {email, password, camera mac}. */
    public static String[] newAccount() {
        String email = "user" + System.nanoTime() + "@mail.example", password = "Secret123", mac = newMac();
        Map<String, String> p = new LinkedHashMap<>();
        p.put("email", email);
        p.put("userName", email);
        p.put("password", password);
        p.put("firstName", "Ann");
        p.put("surname", "Lee");
        p.put("macId", mac);
        p.put("cameraName", "Hall");
        p.put("agreedToTermsAndConditions", "1");
        JSONObject r = call("POST", "account/create", p);
        if (!r.optJSONObject("response").optString("status").equals("SUCCESS")) throw new AssertionError(r.toString());
        return new String[]{email, password, mac};
    }
}
