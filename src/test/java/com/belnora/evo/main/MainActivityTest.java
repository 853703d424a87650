/*
 * Checks under Robolectric that starting MainActivity from a launcher intent shows three intro
 * pages, each with its expected title and message strings. It also checks that the login button
 * starts LoginActivity and the sign-up button starts CreateAccountActivity.
 */
package com.belnora.evo.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnora.evo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsThreeIntroPagesAndOpensLoginAndSignUp() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start and resume, so the pager and its
        // adapter already exist when looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager_intro);
        assertEquals(3, pager.getAdapter().getCount());
        // Row i holds the title and message string ids expected on page i, read by the loop as
        // texts[i][0] and texts[i][1].
        int[][] texts = {{R.string.main_title_1, R.string.main_msg_1}, {R.string.main_title_2, R.string.main_msg_2},
                {R.string.main_title_3, R.string.main_msg_3}};
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i, false);
            // Idling the main looper lets the pager's pending fragment work finish, so the page
            // fragment has a view before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
            assertEquals(activity.getString(texts[i][0]), ((TextView) page.findViewById(R.id.txt_title)).getText().toString());
            assertEquals(activity.getString(texts[i][1]), ((TextView) page.findViewById(R.id.txt_msg)).getText().toString());
        }

        activity.findViewById(R.id.btn_login).performClick();
        // getNextStartedActivity hands back recorded starts one at a time, so reading it right
        // after each click ties that intent to that click.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_sign_up).performClick();
        assertEquals(CreateAccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
