/*
 * Checks the add-sensor path on an account with a hub. The toolbar's add item on the alarm
 * dashboard opens AddSensorFragment with five sensor types. Clicking the fifth type opens
 * SensorModelFragment, whose web view loads the sensor naming page for that type. The hub is added
 * before the dashboard opens, so the dashboard loads it at sign-in.
 */
package com.belnora.evo.addSensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.dashboard.AlarmDashboardFragmentTest;
import com.belnora.evo.main.NaviDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class AddSensorFragmentTest {

    @Test
    public void menuAddListsSensorTypesAndOpensTheSensorPage() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        AlarmDashboardFragmentTest.addHub(account);
        NaviDrawerActivity a = AlarmDashboardFragmentTest.openDashboard(account);
        MenuItem add = ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_add);
        assertTrue(add.isVisible());
        a.onOptionsItemSelected(add);
        // The add item switches fragments through a transaction on the main looper, which only
        // runs once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AddSensorFragment);

        ListView list = a.findViewById(R.id.sensor_model_list);
        assertEquals(5, list.getAdapter().getCount());
        // Position 4 is the last of the five rows, the pet sensor. Its view is built detached from
        // the list, so the click depends on the row's own listener.
        android.view.View row = list.getAdapter().getView(4, null, list);
        assertEquals(a.getString(R.string.ycam_pet_sensor), ((TextView) row.findViewById(R.id.txt_cam_name)).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SensorModelFragment);
        WebView web = a.findViewById(R.id.add_sensor_webview);
        // The pet sensor row leads to the MOTION type with a final 1 segment. Only the user name
        // is URL-encoded.
        assertEquals("https://webapp.example/alarmSettings.html#/sensorName/" + URLEncoder.encode(account[0], "UTF-8") + "/"
                + account[1] + "/MOTION/1", shadowOf(web).getLastLoadedUrl());
    }
}
