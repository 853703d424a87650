/*
 * Drives the add-camera wizard end to end under Robolectric against the server that TestSupport
 * calls. It covers the server-led order (details first, then the server's Wi-Fi list), the BLE
 * order (scan, Wi-Fi over GATT, then details), the scan page without Bluetooth, without
 * permissions or with Bluetooth off, and time-zone and Wi-Fi pages that lose the network. Each
 * test first calls TestSupport.phone(), most create a fresh account with one camera and sign in,
 * and then walk pages by pressing Next and polling the fragment container. The helpers act on real
 * views, then run the main looper until a page, dialog or count appears, advancing its clock where
 * the app waits on timers. Results are checked on screen and by querying the server directly.
 */
package com.belnora.evo.addCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.dashboard.DashboardFragment;
import com.belnora.evo.main.NaviDrawerActivity;
import com.belnora.evo.model.WifiListItem;
import com.belnora.evo.utils.Constants;
import com.belnora.evo.video.AppJavaScriptProxy;
import com.belnora.evo.widgets.ProgressHUD;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class AddCameraActivityTest {

    @Test
    public void serverSetUpOrderAddsCameraThatShowsOnDashboard() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        // The intent signIn returns starts the navigation activity as it would after a real
        // sign-in.
        ActivityController<NaviDrawerActivity> nav = Robolectric.buildActivity(NaviDrawerActivity.class,
                TestSupport.signIn(account[0], account[1])).setup();
        // The dashboard is added asynchronously, so the menu is used only once it is in the
        // container.
        TestSupport.waitUntil("dashboard", () -> container(nav.get(), R.id.container) instanceof DashboardFragment);
        shadowOf(nav.get()).clickMenuItem(R.id.menu_add);
        // The add item starts the model chooser; chooseModel opens it, taps the model and returns
        // the wizard on its first page.
        AddCameraActivity wizard = chooseModel(shadowOf(nav.get()).getNextStartedActivity(), R.string.ycam_indoor_hds);

        next(wizard, CameraInfoFragment.class);
        // A random 12-digit hex MAC, so the server has no camera with it yet.
        String mac = TestSupport.newMac();
        ((EditText) wizard.findViewById(R.id.camera_mac)).setText(mac);
        ((EditText) wizard.findViewById(R.id.camera_name)).setText("Porch");
        next(wizard, WifiListFragment.class);

        ListView networks = wizard.findViewById(R.id.wifi_list);
        // The count comes from the server's network list; the fourth entry is the open network
        // used below.
        TestSupport.waitUntil("Wi-Fi list", () -> networks.getCount() == 4);
        assertEquals("GuestWiFi", ((WifiListItem) networks.getItemAtPosition(3)).getSsid());
        // a wrong key: the camera fails to join and the server's reason is shown; then the open network
        row(networks, 0).performClick();
        // Row 0 is a secured network, so a password dialog opens.
        AlertDialog pwd = dialog();
        ((EditText) pwd.findViewById(R.id.edit_text)).setText("tulip");
        pwd.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // joined advances the looper clock so the app's delayed status check runs and its dialog
        // appears.
        AlertDialog error = joined();
        assertEquals("The camera could not join HomeNetwork: wrong password", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The open network needs no password, so no dialog comes before the join result.
        row(networks, 3).performClick();
        joined();
        // In this order the wizard goes from Wi-Fi straight to the time zone page, the details
        // having been entered first.
        ok(wizard, R.string.msg_wifi_setup_succeeded, TimezoneFragment.class);

        // A count above one shows the zone list has loaded; Next is pressed only then.
        TestSupport.waitUntil("time zones", () -> ((Spinner) wizard.findViewById(R.id.spinner_time_zone)).getCount() > 1);
        next(wizard, MotionDetectionFragment.class);
        WebView web = wizard.findViewById(R.id.motion_detection_webview);
        // The motion zone URL carries the URL-encoded email, the password as typed, the new MAC
        // and then 5.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://webapp.vendor-gateway.example/#/motionDetection/"
                + URLEncoder.encode(account[0], "UTF-8") + "/" + account[1] + "/" + mac + "/5?lang="));
        finishMotionZones(wizard);

        // Server checks use the account's credentials together with the new camera's MAC.
        Map<String, String> creds = Map.of("userName", account[0], "password", account[1], "macId", mac);
        JSONObject cam = camera(creds, mac);
        assertEquals("Porch", cam.getString("cameraName"));
        // Finishing motion zones leaves the camera at step 0 on the server.
        assertEquals(0, cam.getInt("step"));
        // Index 3, the open network, is marked connected after the wrong-key join failed.
        assertTrue(TestSupport.call("GET", "wifi/list", creds).getJSONArray("data").getJSONObject(3).getBoolean("connected"));

        // Pausing and resuming the navigation activity, then polling, brings the new camera onto
        // the dashboard beside the account's first one.
        nav.pause().resume();
        GridView grid = nav.get().findViewById(R.id.grid_view_dashboard);
        TestSupport.waitUntil("camera on dashboard", () -> text(grid, "Porch") && text(grid, "Hall"));
        // the account's first camera (an Evo) has no time zone yet: its set-up resumes there
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Only the cell containing Hall has its incomplete set-up marker clicked.
            if (text(grid.getChildAt(i), "Hall")) grid.getChildAt(i).findViewById(R.id.layout_setup_incomplete).performClick();
        }
        Intent resume = shadowOf(nav.get()).getNextStartedActivity();
        // The resume intent carries the MAC of the account's first camera, made by newAccount.
        assertEquals(account[2], resume.getStringExtra("macId"));
        AddCameraActivity again = Robolectric.buildActivity(AddCameraActivity.class, resume).setup().get();
        // Started with that intent, the wizard opens at the time zone page instead of the first
        // page.
        TestSupport.waitUntil("time zone page", () -> page(again) instanceof TimezoneFragment);
    }

    @Test
    public void bluetoothOrderSetsUpWifiOverBleAndAddsCamera() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        // Only sign-in's effect on the app matters here; the returned intent is not used.
        TestSupport.signIn(account[0], account[1]);
        Context ctx = TestSupport.context();
        // Scan, connect and location permissions, the LE feature and an enabled adapter let the
        // scan page scan without prompts.
        shadowOf((Application) ctx).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(ctx.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setEnabled(true);

        // the camera: advertises its name, offers the Wi-Fi service with its networks and its join result ("1" = joined)
        String mac = TestSupport.newMac();
        // The page reaches this device only through the scan result added below.
        BluetoothDevice device = bt.getRemoteDevice("00:11:22:33:44:55");
        // The name is a 6-character prefix and the MAC, from which getMacId recovers the MAC later
        // checked on the details page.
        shadowOf(device).setName("Y-cam-" + mac);
        // One primary service with the four characteristics the app looks up; only the list and
        // result ones carry values to read.
        BluetoothGattService service = new BluetoothGattService(Constants.UUID_CAM_WIFI_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic list = characteristic(service, Constants.UUID_CAM_WIFI_READ_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_READ);
        BluetoothGattCharacteristic choice = characteristic(service, Constants.UUID_CAM_WIFI_WRITE_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_WRITE);
        BluetoothGattCharacteristic key = characteristic(service, Constants.UUID_CAM_WIFI_SETUP_WRITE_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        BluetoothGattCharacteristic result = characteristic(service, Constants.UUID_CAM_WIFI_SETUP_READ_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_READ);
        // Two networks as securityMode,encryptionType,ssid lines; the trailing newline adds no
        // row.
        list.setValue("WPA2,AES,HomeNetwork\nOPEN,NONE,GuestWiFi\n");
        // Read back after the join; showSetupResult treats "1" as success.
        result.setValue("1");
        // Runs when the app calls connectGatt: the service becomes discoverable and the reported
        // connection makes the app's callback start discovery.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(service);
            shadowOf(gatt).notifyConnection(device.getAddress());
        });
        // The LE scanner reports this device, at RSSI -50, to the scan page.
        shadowOf(bt.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, 0));

        AddCameraActivity wizard = chooseModel(new Intent(ctx, CameraModelActivity.class), R.string.ycam_indoor);
        next(wizard, EvoCameraScanFragment.class);
        ListView cameras = wizard.findViewById(R.id.evo_camera_list);
        TestSupport.waitUntil("camera found", () -> cameras.getCount() == 1);
        // Tapping the found camera connects to it and moves the wizard to the BLE Wi-Fi page.
        row(cameras, 0).performClick();

        TestSupport.waitUntil("Wi-Fi over BLE", () -> page(wizard) instanceof EvoWifiSettingFragment);
        ListView networks = wizard.findViewById(R.id.wifi_list);
        // Two rows mean the list characteristic was read and parsed.
        TestSupport.waitUntil("camera's Wi-Fi list", () -> networks.getCount() == 2);
        row(networks, 0).performClick();
        AlertDialog pwd = dialog();
        ((EditText) pwd.findViewById(R.id.edit_text)).setText("sunflower42");
        pwd.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        joined();
        // The chosen network as written to the write characteristic, compared byte for byte as a
        // string.
        assertEquals("71,0", new String(choice.getValue()));
        // The typed password went to the setup write characteristic as plain text bytes.
        assertEquals("sunflower42", new String(key.getValue()));
        // In this order success leads to the camera status page.
        ok(wizard, R.string.msg_wifi_setup_succeeded, CameraStatusFragment.class);

        next(wizard, CameraInfoFragment.class);
        // The details page is prefilled with the MAC the Wi-Fi step saved from the device name.
        assertEquals(mac, ((EditText) wizard.findViewById(R.id.camera_mac)).getText().toString());
        ((EditText) wizard.findViewById(R.id.camera_name)).setText("Kitchen");
        next(wizard, TimezoneFragment.class);
        TestSupport.waitUntil("time zones", () -> ((Spinner) wizard.findViewById(R.id.spinner_time_zone)).getCount() > 1);
        next(wizard, MotionDetectionFragment.class);
        // For this model the URL path ends in the MAC and 6.
        assertTrue(shadowOf((WebView) wizard.findViewById(R.id.motion_detection_webview)).getLastLoadedUrl().contains("/" + mac + "/6?lang="));
        finishMotionZones(wizard);

        // The camera is looked up by its MAC in the account's list.
        JSONObject cam = camera(Map.of("userName", account[0], "password", account[1]), mac);
        assertEquals("Kitchen", cam.getString("cameraName"));
        assertEquals(0, cam.getInt("step"));
    }

    @Test
    public void scanPageOnAPhoneWithoutBluetoothShowsWhyInsteadOfCrashing() {
        TestSupport.phone();
        // Robolectric then reports no Bluetooth support, even with the permissions and LE feature
        // granted below.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        Context ctx = TestSupport.context();
        shadowOf((Application) ctx).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(ctx.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        AddCameraActivity wizard = chooseModel(new Intent(ctx, CameraModelActivity.class), R.string.ycam_indoor);
        next(wizard, EvoCameraScanFragment.class);
        assertEquals(wizard.getString(R.string.msg_error_bt_not_support), ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void scanPageScansOnlyWithPermissionAndAsksOnceToTurnBluetoothOn() {
        TestSupport.phone();
        Context ctx = TestSupport.context();
        shadowOf(ctx.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setEnabled(true);
        ActivityController<AddCameraActivity> c = wizard(new Intent(ctx, CameraModelActivity.class), R.string.ycam_indoor);
        next(c.get(), EvoCameraScanFragment.class);
        // the user denies the scan permissions: no scan
        ShadowActivity.PermissionsRequest asked = shadowOf(c.get()).getLastRequestedPermission();
        // Both requested permissions are denied, answered through the activity as the system
        // would.
        c.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Runs any work the result handler posted before checking that no scan callback was
        // registered.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(bt.getBluetoothLeScanner()).getScanCallbacks().isEmpty());

        // granted later, with Bluetooth off: the page asks to turn it on; declined, it does not ask again
        shadowOf((Application) ctx).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(bt).setEnabled(false);
        // Pausing and resuming lets the page check permissions and the adapter again.
        c.pause().resume();
        // enableRequest also drains the started activities, so the later call sees only new
        // requests.
        Intent enable = enableRequest(c.get());
        assertTrue(enable != null);
        c.pause();
        // The declined result arrives while paused, before the resume, as the system delivers
        // results.
        shadowOf(c.get()).receiveResult(enable, Activity.RESULT_CANCELED, null);
        c.resume();
        assertNull(enableRequest(c.get()));
    }

    /** The last request to turn Bluetooth on that the page made, if any. */
    private static Intent enableRequest(Activity a) {
        Intent enable = null;
        for (ShadowActivity.IntentForResult i; (i = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
            if (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(i.intent.getAction())) enable = i.intent;
        }
        return enable;
    }

    @Test
    public void timeZonePageWhoseListDidNotLoadSavesTheDefaultZone() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        TestSupport.signIn(account[0], account[1]);
        // network(null) takes the phone offline and returns the previous network, restored below.
        NetworkInfo online = network(null);
        AddCameraActivity wizard = resume(account, R.string.ycam_evo, TimezoneFragment.class);
        // No page to wait for: the wizard stays on the time zone page after the dialog.
        ok(wizard, R.string.error_internet_na, null);
        network(online);
        next(wizard, MotionDetectionFragment.class);
        assertEquals(0, camera(Map.of("userName", account[0], "password", account[1]), account[2]).getInt("step"));
    }

    @Test
    public void wifiSetUpThatCannotReachTheServerClosesItsSpinner() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        TestSupport.signIn(account[0], account[1]);
        AddCameraActivity wizard = resume(account, R.string.ycam_indoor_hds, WifiListFragment.class);
        ListView networks = wizard.findViewById(R.id.wifi_list);
        TestSupport.waitUntil("Wi-Fi list", () -> networks.getCount() == 4);
        // no connection when the network is picked
        NetworkInfo online = network(null);
        row(networks, 3).performClick();
        // Offline, the pick must not leave the spinner up.
        TestSupport.waitUntil("spinner closed", () -> !spinning());
        // the connection drops while the app waits for the camera to join
        network(online);
        row(networks, 3).performClick();
        long end = System.currentTimeMillis() + 2000;
        // A 2-second real-time wait while the looper runs, so the background set-up request is
        // sent before going offline.
        TestSupport.waitUntil("set-up sent", () -> System.currentTimeMillis() > end);
        network(null);
        // Advances the looper clock 20 s so the app's later status check runs while offline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        TestSupport.waitUntil("spinner closed", () -> !spinning());
    }

    private static AddCameraActivity chooseModel(Intent models, int model) {
        // Returns just the activity of the started wizard.
        return wizard(models, model).get();
    }

    /** Taps the model in the chooser and starts the wizard it opens. */
    private static ActivityController<AddCameraActivity> wizard(Intent models, int model) {
        CameraModelActivity chooser = Robolectric.buildActivity(CameraModelActivity.class, models).setup().get();
        ListView lv = chooser.findViewById(R.id.camera_model_list);
        int pos = 0;
        while (!lv.getAdapter().getItem(pos).equals(model)) pos++;
        row(lv, pos).performClick();
        Intent intent = shadowOf(chooser).getNextStartedActivity();
        // The chooser passes the model as the cameraType extra.
        assertEquals(model, intent.getIntExtra("cameraType", -1));
        ActivityController<AddCameraActivity> wizard = Robolectric.buildActivity(AddCameraActivity.class, intent).setup();
        // A wizard started from the chooser opens on SetupInfoFragment.
        TestSupport.waitUntil("setup info", () -> page(wizard.get()) instanceof SetupInfoFragment);
        return wizard;
    }

    private static void finishMotionZones(AddCameraActivity wizard) {
        WebView web = wizard.findViewById(R.id.motion_detection_webview);
        // Next asks the web page to save zones; the test then calls the JavaScript interface with
        // zoneSetupSuccess as the page would, and confirms the completion dialog, after which the
        // wizard finishes.
        wizard.findViewById(R.id.layout_next).performClick();
        assertEquals("javascript:saveZones()", shadowOf(web).getLastLoadedUrl());
        ((AppJavaScriptProxy) shadowOf(web).getJavascriptInterface("androidAppProxy")).showMotionDetectionMessage("zoneSetupSuccess", "");
        ok(wizard, R.string.msg_setup_complete, null);
        TestSupport.waitUntil("wizard closed", wizard::isFinishing);
    }

    private static void next(AddCameraActivity wizard, Class<? extends Fragment> page) {
        // Presses Next and waits until the container holds the given page class.
        wizard.findViewById(R.id.layout_next).performClick();
        TestSupport.waitUntil(page.getSimpleName(), () -> page.isInstance(page(wizard)));
    }

    /** Checks the message of the dialog shown, presses OK and waits for the page that follows. */
    private static void ok(AddCameraActivity wizard, int message, Class<? extends Fragment> page) {
        AlertDialog d = dialog();
        assertEquals(wizard.getString(message), ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With page null, the dialog is only checked and dismissed.
        if (page != null) TestSupport.waitUntil(page.getSimpleName(), () -> page.isInstance(page(wizard)));
    }

    /** Lets the camera join the network (the app asks the server again after 20 s, or reads the camera back after 15 s). */
    private static AlertDialog joined() {
        TestSupport.waitUntil("Wi-Fi status", () -> {
            // Each poll moves the main looper clock 20 s, covering both delays, until an alert
            // dialog shows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            return showing() != null;
        });
        return showing();
    }

    private static AlertDialog dialog() {
        // Waits for a showing alert dialog and returns the newest.
        TestSupport.waitUntil("dialog", () -> showing() != null);
        return showing();
    }

    /** Sets the phone's active network (null: off line) and returns the one it had. */
    private static NetworkInfo network(NetworkInfo info) {
        ConnectivityManager cm = TestSupport.context().getSystemService(ConnectivityManager.class);
        // Kept so the caller can restore the connection.
        NetworkInfo had = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(info);
        return had;
    }

    /** Resumes the set-up of the account's first camera as the given model, as the dashboard does. */
    private static AddCameraActivity resume(String[] account, int model, Class<? extends Fragment> page) {
        // The extras a resume intent carries: the camera's MAC and the model.
        AddCameraActivity wizard = Robolectric.buildActivity(AddCameraActivity.class, new Intent(TestSupport.context(), AddCameraActivity.class)
                .putExtra("macId", account[2]).putExtra("cameraType", model)).setup().get();
        TestSupport.waitUntil(page.getSimpleName(), () -> page.isInstance(page(wizard)));
        return wizard;
    }

    private static boolean spinning() {
        // True while any ProgressHUD dialog is showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ProgressHUD && d.isShowing()) return true;
        return false;
    }

    private static AlertDialog showing() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks back from the newest shown dialog, so dismissed earlier ones are skipped and the
        // topmost showing alert is returned.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) return (AlertDialog) shown.get(i);
        }
        return null;
    }

    private static Fragment page(AddCameraActivity wizard) {
        return container(wizard, R.id.fragment_container);
    }

    private static Fragment container(FragmentActivity a, int id) {
        return a.getSupportFragmentManager().findFragmentById(id);
    }

    private static View row(ListView lv, int pos) {
        // ListView holds children only for visible rows, so the index is shifted by the first
        // visible position; off-screen rows get a fresh, unattached view from the adapter.
        View v = lv.getChildAt(pos - lv.getFirstVisiblePosition());
        return v != null ? v : lv.getAdapter().getView(pos, null, lv);
    }

    private static boolean text(View v, String text) {
        // Depth-first search for a TextView whose text equals the given string exactly.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (text(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGattService service, UUID uuid, int property) {
        // Created with no permissions and added to the service.
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, property, 0);
        service.addCharacteristic(c);
        return c;
    }

    private static JSONObject camera(Map<String, String> creds, String mac) throws Exception {
        // Fetches the account's cameras and returns the one with this MAC, failing with the full
        // list if it is absent.
        JSONArray cams = TestSupport.call("GET", "user/getCameras", creds).getJSONArray("data");
        for (int i = 0; i < cams.length(); i++) if (cams.getJSONObject(i).getString("mac").equals(mac)) return cams.getJSONObject(i);
        throw new AssertionError("camera " + mac + " not on the server: " + cams);
    }
}
