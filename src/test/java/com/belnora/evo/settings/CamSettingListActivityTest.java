/*
 * Tests for a single camera's settings screen, reached through the drawer and camera list by
 * open(), which waits until the server's settings have filled the screen. row, next and choose tap
 * a labelled row, move to the screen it started and pick an option there. settings() reads back
 * what the server stored, and each check waits on that. The tests cover switches, option screens,
 * renaming, firmware upgrade and its cancellation, the alert adapter used on its own, and a Wi-Fi
 * reset. The Wi-Fi reset test scans for a Bluetooth camera, reads its network list over GATT and
 * writes the chosen password.
 */
package com.belnora.evo.settings;

import static com.belnora.evo.settings.CameraSettingsFragmentTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.view.View;
import android.widget.TextView;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.main.NaviDrawerActivity;
import com.belnora.evo.model.CameraSetting;
import com.belnora.evo.utils.Constants;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import androidx.appcompat.widget.SwitchCompat;

import java.time.Duration;
import java.util.UUID;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class CamSettingListActivityTest {

    /** Signs in, opens "Camera settings" and taps the camera: its settings screen, once loaded. */
    public static CamSettingListActivity open(String[] account) {
        NaviDrawerActivity drawer = CameraSettingsFragmentTest.open(account);
        ListView cameras = drawer.findViewById(R.id.camera_list);
        // until the dashboard has cached the cameras, the list waits for the server's answer
        TestSupport.waitUntil("cameras", () -> cameras.getAdapter().getCount() > 0);
        // A new account has one camera, so the first row is the account's camera.
        cameras.getAdapter().getView(0, null, cameras).performClick();
        CamSettingListActivity activity = Robolectric.buildActivity(CamSettingListActivity.class,
                shadowOf(drawer).getNextStartedActivity()).setup().get();
        TextView firmware = activity.findViewById(R.id.txt_firmware_version);
        // Both the firmware and camera-type texts must be non-empty, since either one alone can
        // appear before the whole settings answer has been applied.
        TestSupport.waitUntil("settings", () -> firmware.getText().length() > 0
                && ((TextView) activity.findViewById(R.id.txt_camera_type)).getText().length() > 0);
        return activity;
    }

    /**
     * Same label lookup as AccountSettingsFragmentTest.row, but for any activity rather than only
     * the drawer.
     */
    public static View row(Activity activity, int list, int name) {
        ListView lv = activity.findViewById(list);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View v = lv.getAdapter().getView(i, null, lv);
            if (((TextView) v.findViewById(R.id.txt_item_name)).getText().toString().equals(activity.getString(name))) return v;
        }
        throw new AssertionError("no row " + activity.getString(name));
    }

    /**
     * The started intent's class is checked before building, so a wrong screen fails with a
     * class-name mismatch instead of a cast error; setup runs create, start and resume.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static JSONObject settings(String[] account) {
        // Reads the first settings object in the server's "data" array for the account's camera.
        return server("GET", "camera/settings/getSettings", account).optJSONArray("data").optJSONObject(0);
    }

    /** Opens an option screen from its row, picks an option and waits for the screen to close. */
    static void choose(Activity activity, int list, int name, int option) {
        row(activity, list, name).performClick();
        AdvanceSettingActivity options = next(activity, AdvanceSettingActivity.class);
        ListView lv = options.findViewById(R.id.option_list);
        lv.getAdapter().getView(option, null, lv).performClick();
        TestSupport.waitUntil("option saved", options::isFinishing);
    }

    /**
     * Counts events whose nested "event.action" equals action; optString yields an empty string
     * when the action is absent, so such events are not counted.
     */
    static int count(JSONArray events, String action) {
        int n = 0;
        for (int i = 0; i < events.length(); i++) if (events.optJSONObject(i).optJSONObject("event").optString("action").equals(action)) n++;
        return n;
    }

    @Test
    public void showsTheCameraTogglesSwitchesAndRenamesIt() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        CamSettingListActivity activity = open(account);
        assertEquals("Hall", ((TextView) activity.findViewById(R.id.txt_camera_name)).getText().toString());
        // The firmware text is the label with the version appended directly, with no separator.
        assertEquals(activity.getString(R.string.firmware_version) + "2.3.7", ((TextView) activity.findViewById(R.id.txt_firmware_version)).getText().toString());

        // Each switch starts on; one click turns it off on the server, and the check polls until
        // the saved value flips.
        row(activity, R.id.feature_list, R.string.audio).findViewById(R.id.switch_item).performClick();
        TestSupport.waitUntil("audio off", () -> !settings(account).optBoolean("audio"));
        row(activity, R.id.recording_list, R.string.motion_recording).findViewById(R.id.switch_item).performClick();
        TestSupport.waitUntil("recording off", () -> !settings(account).optBoolean("recording"));

        activity.findViewById(R.id.layout_camera_name).performClick();
        RenameActivity rename = next(activity, RenameActivity.class);
        ((EditText) rename.findViewById(R.id.et_rename)).setText("Porch");
        rename.findViewById(R.id.btn_save).performClick();
        TestSupport.waitUntil("renamed", rename::isFinishing);
        assertEquals("Porch", settings(account).getString("cameraName"));
    }

    @Test
    public void setsNightVisionStreamQualityAndAlertType() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        CamSettingListActivity activity = open(account);

        // Option positions map to stored values: night vision option 1 stores 1, video quality
        // option 0 stores "SD", and alert type option 1 stores 1.
        choose(activity, R.id.feature_list, R.string.night_vision, 1);
        choose(activity, R.id.general_setting_list, R.string.video_quality, 0);
        choose(activity, R.id.notification_list, R.string.alert_notification_type, 1);
        JSONObject s = settings(account);
        assertEquals(1, s.getInt("nightVision"));
        assertEquals("SD", s.getString("streamType"));
        assertEquals(1, s.getInt("notificationType"));
        // alerts are switched on first, by a request of their own
        TestSupport.waitUntil("alerts on twice", () -> count(server("GET", "camera/getRecentEvents", account).optJSONArray("data"), "Motion alerts: on") == 2);
    }

    @Test
    public void upgradesTheFirmware() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        CamSettingListActivity activity = open(account);

        row(activity, R.id.general_setting_list, R.string.firmware_update_settings).performClick();
        FirmwareUpgradeProcessActivity process = next(activity, FirmwareUpgradeProcessActivity.class);
        // The process screen finishes itself when the upgrade completes and starts the status
        // screen, which must report success.
        TestSupport.waitUntil("upgrade done", process::isFinishing);
        FirmwareUpgradeStatusActivity status = next(process, FirmwareUpgradeStatusActivity.class);
        assertEquals(status.getString(R.string.status_success), ((TextView) status.findViewById(R.id.txt_status)).getText().toString());
        // After the upgrade the server reports 2.4.1 instead of the 2.3.7 shown at start.
        assertEquals("2.4.1", settings(account).getString("firmwareVersion"));
    }

    @Test
    public void alertSwitchesKeepTheValueTheServerTook() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        CamSettingListActivity activity = open(account);
        int[] alerts = {R.string.connection_alerts, R.string.human_detection_alerts, R.string.motion_alerts};
        // The adapter is built on its own, over an empty CameraSetting, so every switch starts
        // from the default value rather than from the server's settings.
        CamSettingListAdapter adapter = new CamSettingListAdapter(activity, new CameraSetting(), account[2], alerts, new int[]{-1, -1, -1});
        ListView lv = new ListView(activity);
        // Each alert switch is clicked once, before any server answer arrives.
        for (int i = 0; i < alerts.length; i++) adapter.getView(i, null, lv).findViewById(R.id.switch_item).performClick();
        // once each answer is in, the list shows each switch as the server now has it
        TestSupport.waitUntil("all on", () -> IntStream.range(0, alerts.length)
                .allMatch(i -> ((SwitchCompat) adapter.getView(i, null, lv).findViewById(R.id.switch_item)).isChecked()));
        assertTrue(settings(account).optBoolean("enableHumanDetectionNotification"));
    }

    @Test
    public void recordingTypeOptionsThatNothingSavesKeepTheirCheck() {
        // No sign-in is needed: the options screen is opened directly for recording type on a
        // fresh macId.
        Intent intent = new Intent(TestSupport.context(), AdvanceSettingActivity.class)
                .putExtra("macId", TestSupport.newMac()).putExtra("camSettingAction", R.string.recording_type);
        AdvanceSettingActivity options = Robolectric.buildActivity(AdvanceSettingActivity.class, intent).setup().get();
        ListView lv = options.findViewById(R.id.option_list);
        // After picking option 1 and idling, option 0 must still show its check arrow.
        lv.getAdapter().getView(1, null, lv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, lv.getAdapter().getView(0, null, lv).findViewById(R.id.img_arrow).getVisibility());
    }

    @Test
    public void theFirmwareScreenStopsPollingWhenDestroyed() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        CamSettingListActivity activity = open(account);
        row(activity, R.id.general_setting_list, R.string.firmware_update_settings).performClick();
        ActivityController<FirmwareUpgradeProcessActivity> process = Robolectric.buildActivity(FirmwareUpgradeProcessActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        // the upgrade request has been answered
        TestSupport.waitForQueuedTasks();
        shadowOf(Looper.getMainLooper()).idle();

        process.pause().stop().destroy();
        // The sleep uses real time so any background work the screen scheduled could run; idling
        // afterwards delivers anything it posted.
        Thread.sleep(12000);
        shadowOf(Looper.getMainLooper()).idle();
        // The firmware stays at 2.3.7 and no status screen is started, so the destroyed screen
        // acted on nothing more.
        assertEquals("2.3.7", settings(account).getString("firmwareVersion"));
        assertNull(shadowOf(process.get()).getNextStartedActivity());
    }

    @Test
    public void resetsTheCamerasWifiOverBluetooth() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        CamSettingListActivity activity = open(account);
        // the phone: Bluetooth on and allowed
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter bt = ((BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(bt).setEnabled(true);

        row(activity, R.id.general_setting_list, R.string.wifi_settings).performClick();
        // The confirmation dialog must be accepted before the Wi-Fi settings screen is started.
        CameraSettingsFragmentTest.ok();
        CameraSettingActivity reset = next(activity, CameraSettingActivity.class);
        assertTrue(reset.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EvoWifiResettingFragment);

        // the camera: advertises its name, serves its Wi-Fi list and reports the network joined
        BluetoothDevice camera = bt.getRemoteDevice("00:11:22:33:44:55");
        // The camera advertises a name ending in the account's macId, and the scan result is fed
        // to each registered callback.
        shadowOf(camera).setName("Y-cam-" + account[2]);
        for (ScanCallback cb : shadowOf(bt.getBluetoothLeScanner()).getScanCallbacks())
            cb.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(camera, null, -50, 0));
        // The screen's connection to the scanned camera is the first GATT the device holds.
        BluetoothGatt gatt = shadowOf(camera).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(Constants.UUID_CAM_WIFI_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // The read characteristic holds two lines, one per network, which the list must show as
        // two rows.
        service.addCharacteristic(characteristic(Constants.UUID_CAM_WIFI_READ_CHARACTERISTIC, "WPA2,AES,HomeNetwork\nOPEN,NONE,GuestWiFi"));
        service.addCharacteristic(characteristic(Constants.UUID_CAM_WIFI_WRITE_CHARACTERISTIC, null));
        service.addCharacteristic(characteristic(Constants.UUID_CAM_WIFI_SETUP_WRITE_CHARACTERISTIC, null));
        service.addCharacteristic(characteristic(Constants.UUID_CAM_WIFI_SETUP_READ_CHARACTERISTIC, "1"));
        shadowOf(gatt).addDiscoverableService(service);
        // Reporting the connection lets the screen discover the service registered above and read
        // the network list.
        shadowOf(gatt).notifyConnection(camera.getAddress());
        ListView networks = reset.findViewById(R.id.wifi_list);
        TestSupport.waitUntil("networks", () -> networks.getAdapter().getCount() == 2);

        networks.getAdapter().getView(0, null, networks).performClick();
        ((EditText) CameraSettingsFragmentTest.dialog().findViewById(R.id.edit_text)).setText("sunflower42");
        CameraSettingsFragmentTest.ok();
        // Fifteen seconds of looper time let the timed steps of the write and setup exchange run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // The latest bytes written over GATT must be the password as entered.
        assertEquals("sunflower42", new String(shadowOf(gatt).getLatestWrittenBytes()));
        // The last dialog is accepted, and the reset screen closes.
        CameraSettingsFragmentTest.ok();
        assertTrue(reset.isFinishing());
    }

    static BluetoothGattCharacteristic characteristic(UUID uuid, String value) {
        // A characteristic without a value is made write-only; one with a value is made readable
        // and holds that string.
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, value == null
                ? BluetoothGattCharacteristic.PROPERTY_WRITE : BluetoothGattCharacteristic.PROPERTY_READ, 0);
        if (value != null) c.setValue(value);
        return c;
    }
}
