package com.belnora.evo.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import com.belnora.evo.R;
import com.belnora.evo.TestSupport;
import com.belnora.evo.main.NaviDrawerActivity;
import com.belnora.evo.model.EventItem;
import com.belnora.evo.widgets.SimpleItem;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    /** The stand-in server's account data, read directly (setup and checks only). */
    public static JSONArray server(String method, String path, String[] account, String... params) {
        // A LinkedHashMap keeps the credentials first and the extra parameters in the order they
        // were given.
        Map<String, String> p = new LinkedHashMap<>();
        p.put("userName", account[0]);
        p.put("password", account[1]);
        // params is read as name, value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < params.length; i += 2) p.put(params[i], params[i + 1]);
        // optJSONArray gives null when the reply has no "data" array, so callers that index into
        // the result rely on the call having succeeded.
        return TestSupport.call(method, path, p).optJSONArray("data");
    }

    /** The camera records a motion clip; returns the clip and its day (yyyy-MM-dd) under "day". */
    static JSONObject clip(String[] account) throws Exception {
        // account[2] is sent as the macId, and the first entry of the reply's data array is taken
        // as the new clip.
        JSONObject clip = server("POST", "/stub/motion", account, "macId", account[2]).getJSONObject(0);
        // Splitting on spaces and slashes leaves dd, MM and yyyy as tokens 1, 2 and 3, which are
        // joined in reverse to form the day key.
        String[] d = clip.getString("timezoneCreatedDateFormatted").split("[ /]");
        // JSONObject.put returns the same object, so the clip itself is returned with "day" added.
        return clip.put("day", d[3] + "-" + d[2] + "-" + d[1]);
    }

    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build a new row on each call, so a row read earlier
        // never changes; checks after a reload call row() again.
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps an entry of the action sheet that a video row's option button opened. */
    private static void sheet(View coordinator, int entry) {
        // Idling the main looper lets the posted action sheet appear before its list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView sheet = coordinator.findViewById(R.id.snackbar_list);
        // entry is a position in the sheet's list: these tests use 0 to toggle a favourite and 2
        // to delete.
        row(sheet, entry).performClick();
    }

    private static ActivityController<DailyVideosActivity> day(String date) {
        Intent intent = new Intent(TestSupport.context(), DailyVideosActivity.class).putExtra("videoDate", date);
        // setup() takes the activity through create, start, resume and visible, so its first load
        // has been started when this returns.
        return Robolectric.buildActivity(DailyVideosActivity.class, intent).setup();
    }

    @Test
    public void historyCountsByDateCalendarAndFavourites() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        // The test relies on both clips falling on the same day, which the "2 videos" check below
        // expects; the second clip becomes the favourite.
        String date = clip(account).getString("day");
        String favourite = clip(account).getString("archiveRandId");
        // The request parameter is spelled archiveRandID, while the clip's field is archiveRandId.
        server("PUT", "video/setFavourite", account, "archiveRandID", favourite, "value", "1");
        NaviDrawerActivity main = MyVideosFragmentTest.openMain(account);
        MyVideoFragment videos = new MyVideoFragment();
        // commitNow attaches the fragment synchronously, so its views exist before the waits
        // begin.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, videos).commitNow();

        TestSupport.waitUntil("tabs", () -> main.findViewById(R.id.list_daily_video) != null);
        ListView days = main.findViewById(R.id.list_daily_video);
        // The count text appears only once the day list's data arrives, so each poll builds a
        // fresh row until it reads two.
        TestSupport.waitUntil("counts", () -> ((TextView) row(days, 0).findViewById(R.id.txt_video_count)).getText().toString().equals("2 videos"));
        row(days, 0).performClick();
        // Tapping a day row starts DailyVideosActivity with that day as its videoDate extra.
        assertEquals(date, shadowOf(main).getNextStartedActivity().getStringExtra("videoDate"));

        videos.showCalendarView(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the calendar is shown, the toolbar offers the list item for switching back.
        assertTrue(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_list).isVisible());
        GridView calendar = main.findViewById(R.id.grid_view_calendar);
        assertEquals(View.VISIBLE, calendar.getVisibility());
        View today = calendar.getAdapter().getView(37, null, calendar);
        assertEquals(View.VISIBLE, today.findViewById(R.id.img_has_video).getVisibility());
        // Tapping a marked calendar cell opens the same day screen as tapping the list row.
        today.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(DailyVideosActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(date, open.getStringExtra("videoDate"));

        ((ViewPager) main.findViewById(R.id.view_pager_my_video)).setCurrentItem(1);
        ListView favourites = main.findViewById(R.id.list_favourites);
        // The favourites page loads asynchronously after the pager moves to it.
        TestSupport.waitUntil("favourites", () -> favourites.getAdapter().getCount() == 1);
        assertEquals(favourite, ((EventItem) favourites.getAdapter().getItem(0)).getVideoId());
        row(favourites, 0).findViewById(R.id.layout_option).performClick();
        // On a row that is already a favourite, sheet entry 0 removes it.
        sheet(main.findViewById(R.id.coordinatorLayout), 0);
        TestSupport.waitUntil("favourite removed", () -> favourites.getAdapter().getCount() == 0);
        // The server confirms the removal, not only the adapter.
        assertEquals(0, server("GET", "video/getFavouriteVideos", account).length());

        // Back from another screen, then a new My videos: two pages each time, and the calendar is the shown one's.
        FragmentManager fm = main.getSupportFragmentManager();
        // Putting an empty fragment on the back stack and popping it destroys and rebuilds My
        // videos' view, as happens on return from another screen.
        fm.beginTransaction().replace(R.id.container, new Fragment()).addToBackStack(null).commit();
        fm.executePendingTransactions();
        fm.popBackStackImmediate();
        // The rebuilt pager must still hold exactly two pages.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager_my_video)).getAdapter().getCount());
        MyVideoFragment again = new MyVideoFragment();
        fm.beginTransaction().replace(R.id.container, again).commitNow();
        TestSupport.waitUntil("tabs again", () -> again.getView().findViewById(R.id.list_daily_video) != null);
        again.showCalendarView(true);
        // The calendar switched on in the new instance must show in that instance's own view.
        assertEquals(View.VISIBLE, again.getView().findViewById(R.id.grid_view_calendar).getVisibility());
    }

    @Test
    public void dayListPlaysFavouritesAndDeletes() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        JSONObject clip = clip(account);
        // A second clip gives the list two rows, so the test cannot assume which position the
        // first clip takes.
        clip(account);
        TestSupport.signIn(account[0], account[1]);
        DailyVideosActivity day = day(clip.getString("day")).get();
        ListView list = day.findViewById(R.id.list_video);
        TestSupport.waitUntil("videos", () -> list.getAdapter().getCount() == 2);
        // Locates the first clip's row by id rather than by position.
        int at = ((EventItem) list.getAdapter().getItem(0)).getVideoId().equals(clip.getString("archiveRandId")) ? 0 : 1;
        View row = row(list, at);
        assertEquals("Hall", ((TextView) row.findViewById(R.id.txt_camera_name)).getText().toString());
        // The shown time is token 2 of the space-split formatted date.
        assertEquals(clip.getString("timezoneCreatedDateFormatted").split(" ")[2], ((TextView) row.findViewById(R.id.txt_video_time)).getText().toString());

        row.findViewById(R.id.img_thumbnail).performClick();
        // A thumbnail tap starts the player with the clip's downloadPath as its streamURL extra.
        assertEquals(clip.getString("downloadPath"), shadowOf(day).getNextStartedActivity().getStringExtra("streamURL"));
        // The played marker shows only after the adapter's data is updated, so a fresh row is
        // polled.
        TestSupport.waitUntil("played", () -> row(list, at).findViewById(R.id.view_has_played).getVisibility() == View.VISIBLE);

        row.findViewById(R.id.layout_option).performClick();
        sheet(day.findViewById(R.id.coordinatorLayout), 0);
        TestSupport.waitUntil("favourite", () -> row(list, at).findViewById(R.id.img_favs).getVisibility() == View.VISIBLE);
        JSONObject stored = server("GET", "video/getFavouriteVideos", account).getJSONObject(0);
        // The stored favourite carries alreadyPlayed, from the play earlier in this test.
        assertTrue(stored.getBoolean("alreadyPlayed"));
        assertEquals(clip.getString("archiveRandId"), stored.getString("archiveRandId"));

        row.findViewById(R.id.layout_option).performClick();
        sheet(day.findViewById(R.id.coordinatorLayout), 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("deleted", () -> list.getAdapter().getCount() == 1);
        // The server's day query takes the day with a midnight time and must list the one
        // remaining clip.
        assertEquals(1, server("GET", "video/getByDate", account, "date", clip.getString("day") + " 00:00:00").length());

        // The last one deleted: a recycled row becomes a blank placeholder that takes no taps.
        View last = row(list, 0);
        last.findViewById(R.id.layout_option).performClick();
        sheet(day.findViewById(R.id.coordinatorLayout), 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the last video is gone, the wait is on the count the adapter then reports, seven.
        TestSupport.waitUntil("all deleted", () -> list.getAdapter().getCount() == 7);
        // Passing the old row as convertView exercises the adapter's recycling path on the
        // placeholder.
        View blank = list.getAdapter().getView(0, last, list);
        assertEquals("", ((TextView) blank.findViewById(R.id.txt_camera_name)).getText().toString());
        // Clearing earlier started intents, such as the player from the thumbnail tap, keeps them
        // from answering the null check.
        shadowOf(day).clearNextStartedActivities();
        blank.findViewById(R.id.img_thumbnail).performClick();
        assertNull(shadowOf(day).getNextStartedActivity());
    }

    @Test
    public void filterHidesACamerasVideos() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        String date = clip(account).getString("day");
        TestSupport.signIn(account[0], account[1]);
        ActivityController<DailyVideosActivity> dayController = day(date);
        DailyVideosActivity day = dayController.get();
        ListView list = day.findViewById(R.id.list_video);
        TestSupport.waitUntil("videos", () -> list.getAdapter().getCount() == 1);

        shadowOf(day).clickMenuItem(R.id.menu_filter);
        // The filter activity is built from the intent the menu item started, so it receives
        // whatever the day screen put in it.
        ActivityController<VideoFilterActivity> filter = Robolectric.buildActivity(VideoFilterActivity.class, shadowOf(day).getNextStartedActivity()).setup();
        ListView cameras = filter.get().findViewById(R.id.camera_list);
        View camera = row(cameras, 0);
        assertEquals("Hall", ((TextView) camera.findViewById(R.id.txt_item_name)).getText().toString());
        ((SwitchCompat) camera.findViewById(R.id.switch_item)).setChecked(false);
        // The test relies on pausing the filter screen to store the switch state.
        filter.pause();

        // Pausing and resuming the day screen makes it apply the stored filter.
        dayController.pause().resume();
        assertEquals(View.VISIBLE, day.findViewById(R.id.txt_no_video).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void filterFollowsTheAccountsCamerasAndTwinNames() throws Exception {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        // A second camera with the same name is added before the clip is recorded.
        server("POST", "camera/create", account, "macId", TestSupport.newMac(), "cameraName", "Hall");
        String date = clip(account).getString("day");
        TestSupport.signIn(account[0], account[1]);
        ActivityController<DailyVideosActivity> dayController = day(date);
        ListView list = dayController.get().findViewById(R.id.list_video);
        TestSupport.waitUntil("videos", () -> list.getAdapter().getCount() == 1);

        // Both cameras named Hall switched off: their video is hidden once.
        ActivityController<VideoFilterActivity> filter = Robolectric.buildActivity(VideoFilterActivity.class).setup();
        ListView cameras = filter.get().findViewById(R.id.camera_list);
        // Cameras that share a name are still listed separately.
        assertEquals(2, cameras.getAdapter().getCount());
        for (int i = 0; i < 2; i++) ((SwitchCompat) row(cameras, i).findViewById(R.id.switch_item)).setChecked(false);
        filter.pause();
        dayController.pause().resume();
        // With both switched off, the clip is hidden and the empty message shows.
        assertEquals(View.VISIBLE, dayController.get().findViewById(R.id.txt_no_video).getVisibility());

        // A camera added since the filter was saved is listed, switched on, with the saved ones as they were.
        server("POST", "camera/create", account, "macId", TestSupport.newMac(), "cameraName", "Yard");
        TestSupport.signIn(account[0], account[1]);
        cameras = Robolectric.buildActivity(VideoFilterActivity.class).setup().get().findViewById(R.id.camera_list);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < cameras.getAdapter().getCount(); i++) {
            SimpleItem camera = (SimpleItem) cameras.getAdapter().getItem(i);
            shown.append(camera.getName()).append(camera.isSwitchOn() ? " on, " : " off, ");
        }
        // Saved switches keep their order and state, and the new camera follows them, switched on.
        assertEquals("Hall off, Hall off, Yard on, ", shown.toString());
    }
}
