/*
 * Tests the camera schedule screens: ScheduleActivity, reached from CamSettingListActivity's
 * schedule-recording row, and NewScheduleActivity, which adds or edits an entry. Static helpers
 * lay out RecyclerView rows, read their subtitles, press dialog buttons and turn the hour wheel by
 * touch. The tests compare what the screens show with what the server stores, read through
 * getCameraScheduler.
 */
package com.belnora.evo.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.settings.CamSettingListActivity;
import com.belnora.evo.settings.CamSettingListActivityTest;
import com.belnora.evo.settings.CameraSettingsFragmentTest;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {

    /**
     * Returns the server's "data" array, or null when it is missing or is not an array.
     */
    static JSONArray schedules(String[] account) {
        Map<String, String> p = new HashMap<>();
        p.put("userName", account[0]);
        p.put("password", account[1]);
        p.put("macId", account[2]);
        return TestSupport.call("GET", "camera/settings/getCameraScheduler", p).optJSONArray("data");
    }

    static ActivityController<ScheduleActivity> open(String[] account) {
        // The schedule screen is opened through the settings screen's row, and the started intent
        // is checked before the activity is built from it.
        CamSettingListActivity settings = CamSettingListActivityTest.open(account);
        CamSettingListActivityTest.row(settings, R.id.recording_list, R.string.schedule_recording).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(ScheduleActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ScheduleActivity.class, intent).setup();
    }

    static View item(RecyclerView rv, int position) {
        // Measures and lays out the list at 480x800 so that its holders are bound. A position
        // outside that area has no holder, and .itemView then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static View button(int which) {
        Dialog d = dialog();
        // Handles both framework and AppCompat alert dialogs; any other Dialog type fails the
        // cast.
        return d instanceof AlertDialog ? ((AlertDialog) d).getButton(which) : ((androidx.appcompat.app.AlertDialog) d).getButton(which);
    }

    static void press(int which) {
        button(which).performClick();
        // Idling runs whatever the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the picker's wheel by the given number of hours with a slow drag and presses OK. */
    static void pickHours(RecyclerView rows, int row, int hours) {
        item(rows, row).performClick();
        View wheel = dialog().findViewById(R.id.loopview);
        long t = SystemClock.uptimeMillis();
        float y = 400;
        // The drag goes up hours*40 px: four 100 ms steps of a quarter each, a hold at the end
        // until 2000 ms, then a lift at 3000 ms. For hours=8 that is 320, 240, 160, 80, then 80.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int i = 1; i <= 4; i++)
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, 50, y - hours * 40 * i / 4f, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 50, y - hours * 40, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 50, y - hours * 40, 0));
        dialog().findViewById(R.id.btOk).performClick();
    }

    static String value(RecyclerView rows, int row) {
        // A row's value, such as "Mon,Wed", "20:00" or "Not Set".
        return ((TextView) item(rows, row).findViewById(R.id.txtSubtitle)).getText().toString();
    }

    @Test
    public void addsAScheduleWhoseOffTimeIsBeforeItsOnTime() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        ScheduleActivity schedule = open(account).get();
        // A visible txtnotFound means the list loaded empty for the new account.
        TestSupport.waitUntil("loaded", () -> schedule.findViewById(R.id.txtnotFound).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.txtnotFound).getVisibility());

        schedule.findViewById(R.id.fab).performClick();
        NewScheduleActivity add = CamSettingListActivityTest.next(schedule, NewScheduleActivity.class);
        RecyclerView rows = add.findViewById(R.id.recycleView);
        item(rows, 0).performClick();
        ListView days = ((AlertDialog) dialog()).getListView();
        // Choosing items 0 and 2 in the day list gives "Mon,Wed" once OK is pressed.
        days.performItemClick(days.getAdapter().getView(0, null, days), 0, 0);
        days.performItemClick(days.getAdapter().getView(2, null, days), 2, 2);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Mon,Wed", value(rows, 0));

        // Row 2 gets 20:00 first, so row 1's pick of 22 is checked against it.
        pickHours(rows, 2, 20);
        assertEquals("20:00", value(rows, 2));
        pickHours(rows, 1, 22);
        // Row 1's time must come before row 2's 20:00, so 22 is refused with a toast and the row
        // stays "Not Set".
        assertEquals("Your time should be before the 20:00", ShadowToast.getTextOfLatestToast());
        dialog().dismiss();
        assertEquals("Not Set", value(rows, 1));
        pickHours(rows, 1, 8);
        assertEquals("08:00", value(rows, 1));

        add.findViewById(R.id.btn_save).performClick();
        // Saving ends with an AppCompat dialog, and its positive button finishes the editor.
        TestSupport.waitUntil("saved", () -> dialog() instanceof androidx.appcompat.app.AlertDialog && dialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(true, add.isFinishing());
        JSONArray saved = schedules(account);
        // One entry is stored per chosen day, Mon and then Wed, with times kept as two-digit hours
        // ("08", "20").
        assertEquals(2, saved.length());
        assertEquals("Mon", saved.optJSONObject(0).optString("day"));
        assertEquals("Wed", saved.optJSONObject(1).optString("day"));
        assertEquals("08", saved.optJSONObject(1).optJSONArray("timing").optJSONObject(0).optString("startTime"));
        assertEquals("20", saved.optJSONObject(1).optJSONArray("timing").optJSONObject(0).optString("endTime"));
    }

    @Test
    public void editsAndRemovesASchedule() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        Map<String, String> p = new HashMap<>();
        p.put("userName", account[0]);
        p.put("password", account[1]);
        p.put("macId", account[2]);
        p.put("day", "Tue");
        p.put("startTime", "09");
        p.put("endTime", "17");
        // Seeds a Tuesday entry running from 09 to 17 on the server.
        TestSupport.call("POST", "camera/settings/updateCameraScheduler", p);
        ActivityController<ScheduleActivity> controller = open(account);
        ScheduleActivity schedule = controller.get();
        RecyclerView list = schedule.findViewById(R.id.recycleView);
        TestSupport.waitUntil("listed", () -> list.getAdapter().getItemCount() == 1);
        // Each day's row holds its own list of time ranges.
        RecyclerView times = item(list, 0).findViewById(R.id.recycleView);
        assertEquals("09:00 - 17:00", ((TextView) item(times, 0).findViewById(R.id.txtScheduleTime)).getText().toString());

        item(times, 0).performClick();
        ListView choices = ((AlertDialog) dialog()).getListView();
        // The first choice on a time range opens the editor.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing the list now lets the later resume reload it.
        controller.pause();
        NewScheduleActivity edit = CamSettingListActivityTest.next(schedule, NewScheduleActivity.class);
        RecyclerView rows = edit.findViewById(R.id.recycleView);
        // a row that showed the locked days, reused for a time, shows its arrow again
        RecyclerView.Adapter adapter = rows.getAdapter();
        RecyclerView.ViewHolder reused = adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(reused, 0);
        adapter.bindViewHolder(reused, 1);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.imgArrow).getVisibility());
        // OK without turning the wheel keeps the time it opened on
        item(rows, 1).performClick();
        dialog().findViewById(R.id.btOk).performClick();
        assertEquals("09:00", value(rows, 1));
        pickHours(rows, 2, 2);
        // Turning the end wheel up by 2 from 17:00 gives 19:00.
        assertEquals("19:00", value(rows, 2));
        edit.findViewById(R.id.btn_save).performClick();
        TestSupport.waitUntil("updated", () -> "19".equals(schedules(account).optJSONObject(0).optJSONArray("timing").optJSONObject(0).optString("endTime")));
        // Still one range after saving, so the edit replaced the range instead of adding one.
        assertEquals(1, schedules(account).optJSONObject(0).optJSONArray("timing").length());

        controller.resume();
        TestSupport.waitUntil("reloaded", () -> ((TextView) item(item(list, 0).findViewById(R.id.recycleView), 0)
                .findViewById(R.id.txtScheduleTime)).getText().toString().equals("09:00 - 19:00"));
        item(item(list, 0).findViewById(R.id.recycleView), 0).performClick();
        choices = ((AlertDialog) dialog()).getListView();
        // The second choice, confirmed with the positive button, removes the entry from the
        // server.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        press(DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitUntil("removed", () -> schedules(account).length() == 0);
    }
}
