/*
 * Exercises the native hub settings screen, HubSettingFragmentNew, and the detail screens it
 * opens, against server state set up and read back through TestSupport.call. open seeds a hub with
 * one CONTACT sensor named Door and puts the fragment over the dashboard. cell binds a
 * RecyclerView row by hand, and sensor reads one sensor record from the server, so effects are
 * checked at the source and not only on screen. details and current follow the hop into
 * HubSettingContainerActivity. Server replies land asynchronously, so checks on them poll through
 * TestSupport.waitUntil.
 */
package com.belnora.evo.addSensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.customview.MaterialEditText;
import com.belnora.evo.dashboard.AlarmDashboardFragmentTest;
import com.belnora.evo.fragment.ChangeNameFragment;
import com.belnora.evo.fragment.SensorOverrideFragment;
import com.belnora.evo.fragment.SetIntervalFragment;
import com.belnora.evo.main.HubSettingContainerActivity;
import com.belnora.evo.main.NaviDrawerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HubSettingFragmentNewTest {

    /** A hub with a door contact; the native hub settings opened in the drawer activity, as the app hosts HubSettingFragment. */
    static NaviDrawerActivity open(String[] account) {
        // The hub must exist before sensor/add attaches the sensor to it, and both must exist
        // before the dashboard opens and loads them.
        AlarmDashboardFragmentTest.addHub(account);
        Map<String, String> p = AlarmDashboardFragmentTest.creds(account);
        p.put("sensorName", "CONTACT");
        p.put("deviceName", "Door");
        p.put("sensorMacId", "00AA11BB22CC");
        TestSupport.call("POST", "sensor/add", p);
        NaviDrawerActivity a = AlarmDashboardFragmentTest.openDashboard(account);
        // The fragment is added over the dashboard with a back stack entry rather than replacing
        // it. The wait for the hub name Home, given by addHub, marks the point where the lists
        // have loaded.
        a.getSupportFragmentManager().beginTransaction().add(R.id.container, new HubSettingFragmentNew()).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.waitUntil("sensors", () -> ((TextView) a.findViewById(R.id.txtHubName)).getText().toString().equals("Home"));
        return a;
    }

    static View cell(NaviDrawerActivity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // Creates and binds a holder of view type 0 outside the RecyclerView's own layout, so a
        // row can be reached even if the list was never laid out. Clicks on the returned view then
        // depend on listeners set during binding.
        RecyclerView.ViewHolder vh = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(vh, position);
        return vh.itemView;
    }

    static JSONObject sensor(String[] account, String type, int i) throws Exception {
        // Walks data[0].sensorMap[type][i] from sensor/get; for example, sensor(account, "REMOTE",
        // 0) is the first remote on the first hub. A missing key or index throws a JSONException.
        return TestSupport.call("GET", "sensor/get", AlarmDashboardFragmentTest.creds(account)).getJSONArray("data")
                .getJSONObject(0).getJSONObject("sensorMap").getJSONArray(type).getJSONObject(i);
    }

    @Test
    public void listsSensorsAddsARemoteAndDisablesASensor() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        NaviDrawerActivity a = open(account);
        // recycleView1 starts with a single row, whose click starts adding a REMOTE; it grows to
        // two rows once the Keyfob is added. recycleView2 lists installed sensors, with Door
        // first.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recycleView1)).getAdapter().getItemCount());
        assertEquals("Door", ((TextView) cell(a, R.id.recycleView2, 0).findViewById(R.id.txtHubItem)).getText().toString());

        cell(a, R.id.recycleView1, 0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("REMOTE", started.intent.getStringExtra("sensorName"));
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class, started.intent).setup().get();
        MaterialEditText id = add.findViewById(R.id.etDeviceId);
        // Continuing with an empty device id sets an error on the field instead of finishing, so
        // this first click only checks validation.
        add.findViewById(R.id.btnContinue).performClick();
        assertEquals(add.getString(R.string.please_enter_device_id), String.valueOf(id.getError()));
        id.setText("11bb22cc33dd");
        ((MaterialEditText) add.findViewById(R.id.etDeviceName)).setText("Keyfob");
        add.findViewById(R.id.btnContinue).performClick();
        TestSupport.waitUntil("sensor added", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("Keyfob", sensor(account, "REMOTE", 0).getString("sensorName"));
        // The two activities are built separately, so the drawer activity never sees
        // AddDeviceActivity's result on its own. receiveResult delivers RESULT_OK to it, which is
        // what triggers the list reload.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        TestSupport.waitUntil("list reloaded", () -> ((RecyclerView) a.findViewById(R.id.recycleView1)).getAdapter().getItemCount() == 2);

        cell(a, R.id.recycleView2, 0).performClick();
        Intent options = shadowOf(a).getNextStartedActivityForResult().intent;
        // Clicking an installed sensor starts SensorBottomOptionDialog for a result with type 4.
        // The default of 0 keeps a missing extra from passing.
        assertEquals(4, options.getIntExtra("type", 0));
        SensorBottomOptionDialog dialog = Robolectric.buildActivity(SensorBottomOptionDialog.class, options).setup().get();
        dialog.findViewById(R.id.llDisable).performClick();
        // The lambda cannot throw checked exceptions, so JSON failures are wrapped in
        // AssertionError. A server status of "0" is what this test takes as disabled.
        TestSupport.waitUntil("sensor disabled", () -> {
            try {
                return sensor(account, "CONTACT", 0).getString("status").equals("0");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void hubDetailsRenameIntervalAndSensorOverride() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        HubSettingContainerActivity c = details(open(account)).get();
        assertTrue(current(c) instanceof HubSettingDetailFragment);

        c.findViewById(R.id.llChangeName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(c) instanceof ChangeNameFragment);
        ((MaterialEditText) c.findViewById(R.id.etDeviceName)).setText("Cabin");
        c.findViewById(R.id.btnContinue).performClick();
        // The rename returns to the detail fragment only after the server answers, so the test
        // waits on the fragment instead of a single idle.
        TestSupport.waitUntil("renamed", () -> current(c) instanceof HubSettingDetailFragment);
        assertEquals("Cabin", AlarmDashboardFragmentTest.hub(account).getString("hubName"));

        c.findViewById(R.id.llDelay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(c) instanceof SetIntervalFragment);
        // The interval screen offers seven rows. Back returns to the details without choosing one.
        assertEquals(7, ((RecyclerView) c.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        c.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        Map<String, String> p = AlarmDashboardFragmentTest.creds(account);
        p.put("sensorMacId", "00AA11BB22CC");
        // Door is disabled directly on the server, so the override list should show it switched
        // off. That list loads asynchronously, hence the wait for its one group.
        TestSupport.call("POST", "sensor/disable", p);
        c.findViewById(R.id.llSensorOverride).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(c) instanceof SensorOverrideFragment);
        ExpandableListView list = c.findViewById(R.id.expandableListView);
        TestSupport.waitUntil("sensors", () -> list.getExpandableListAdapter().getGroupCount() == 1);
        View row = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals("Door", ((TextView) row.findViewById(R.id.txt_item_name)).getText().toString());
        SwitchCompat sw = row.findViewById(R.id.switch_item);
        assertTrue(!sw.isChecked());
        // Clicking the unchecked switch enables the sensor, which shows up as status "1" on the
        // server.
        sw.performClick();
        TestSupport.waitUntil("sensor enabled", () -> {
            try {
                return sensor(account, "CONTACT", 0).getString("status").equals("1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void renameAnsweredAfterThePhoneIsTurnedDoesNotCrash() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        ActivityController<HubSettingContainerActivity> c = details(open(account));
        c.get().findViewById(R.id.llChangeName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((MaterialEditText) c.get().findViewById(R.id.etDeviceName)).setText("Cabin");
        c.get().findViewById(R.id.btnContinue).performClick();
        // recreate tears down the activity and its fragments while the rename request is still in
        // flight. The test passes if the server records the new name and the final idle, which
        // runs the pending main-thread work, throws nothing.
        c.recreate();
        // the answer reaches the fragment of the screen that is gone
        TestSupport.waitUntil("renamed", () -> {
            try {
                return AlarmDashboardFragmentTest.hub(account).getString("hubName").equals("Cabin");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the hub details from the settings page. */
    static ActivityController<HubSettingContainerActivity> details(NaviDrawerActivity a) {
        // llOffice starts HubSettingContainerActivity for a result. The controller is returned
        // rather than the activity, so callers can recreate it.
        a.findViewById(R.id.llOffice).performClick();
        ActivityController<HubSettingContainerActivity> c = Robolectric.buildActivity(HubSettingContainerActivity.class,
                shadowOf(a).getNextStartedActivityForResult().intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    static Fragment current(HubSettingContainerActivity c) {
        // Returns whichever fragment currently sits in the container, since the detail screens
        // replace one another there.
        return c.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
