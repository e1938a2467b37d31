/*
 * Tests the period picker for student 1's trainer, opened at dateIndex 0 as the booking screen
 * opens it. A date pager of week pages and a time pager of day pages follow each other. The
 * morning row of each day page holds slots whose status text and reserved icon reflect busy and
 * chosen periods. Tapping free slots fills selectedList; confirm finishes with RESULT_OK and the
 * list, while back with nothing chosen finishes cancelled with no data.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.appointment.TrainerPeriodModel;
import com.student.xiaomuxc.ui.widget.appointment.CourseTimeListView;
import com.student.xiaomuxc.util.TextUtil;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;

/** The period picker opened by "choose periods" for request 2893. */
public class PeriodPickerTest extends AppTest {
    /**
     * Replaced by open() before every test.
     */
    CourseSettingActivity_ activity;

    @Before
    public void open() throws Exception {
        login(student1(1));
        Intent intent = intent(CourseSettingActivity_.class).putExtra("dateIndex", 0);
        activity = start(CourseSettingActivity_.class, intent);
        // appointedList fills once the trainer's booked periods load, and the busy-slot checks
        // depend on it.
        waitFor(() -> !activity.appointedList.isEmpty());
    }

    static String day(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return TextUtil.DATE_FORMAT.format(day.getTime());
    }

    /** Slot k of the morning row on the shown page of the given day. */
    View slot(int days, int k) {
        // Lets the pager lay out its pages before they are searched.
        idle(0);
        // A ViewPager holds only some pages as children, and not in index order, so the page is
        // matched by the date of its first course time rather than by position.
        for (int i = 0; i < activity.timeViewPager.getChildCount(); i++) {
            CourseTimeListView page = (CourseTimeListView) activity.timeViewPager.getChildAt(i);
            if (TextUtil.DATE_FORMAT.format(page.courseTimes.get(0).date).equals(day(days))) {
                return ((ViewGroup) page.findViewById(R.id.typeOneContainer)).getChildAt(k);
            }
        }
        // Reached when the requested day's page is not among the current children.
        throw new AssertionError("no page for day " + days);
    }

    @Test
    public void freeSlotsArePickedAndConfirmReturnsThem() {
        // Seven day pages are spread over two date pages.
        assertEquals(2, activity.dateViewPager.getAdapter().getCount());
        assertEquals(7, activity.timeViewPager.getAdapter().getCount());
        // trainer 1 is busy tomorrow from 08:00 to 10:00
        assertEquals("被占用", text(slot(1, 0), R.id.statusText));
        assertEquals("可预约", text(slot(1, 2), R.id.statusText));
        // Tapping the busy slot must not select it, so only the free slot at index 2 ends up
        // counted.
        slot(1, 0).findViewById(R.id.background).performClick();
        slot(1, 2).findViewById(R.id.background).performClick();
        assertEquals(1, activity.selectedList.size());
        assertEquals(View.VISIBLE, slot(1, 2).findViewById(R.id.reservedIcon).getVisibility());

        activity.findViewById(R.id.action_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<TrainerPeriodModel> picked = (ArrayList<TrainerPeriodModel>) shadowOf(activity).getResultIntent()
                .getSerializableExtra("selectedPeriodModels");
        assertEquals(1, picked.size());
        assertEquals(day(1), picked.get(0).date);
        // Slot 2 of the morning row comes back as period 3 for that day.
        assertEquals(3, picked.get(0).period_id);
    }

    @Test
    public void dateCellsAndTimePagesFollowEachOther() {
        // findViewById(0) picks the first week's page by its id, and cell 2 of that week must move
        // the time pager to page 2.
        ViewGroup firstWeek = (ViewGroup) activity.dateViewPager.findViewById(0).findViewById(R.id.container);
        firstWeek.getChildAt(2).findViewById(R.id.container).performClick();
        assertEquals(2, activity.timeViewPager.getCurrentItem());

        // In the other direction, time page 5 lies in the second week, so the date pager must move
        // to page 1.
        activity.timeViewPager.setCurrentItem(5);
        idle(0);
        assertEquals(1, activity.dateViewPager.getCurrentItem());
    }

    @Test
    public void unpickingEverythingReturnsNoResult() {
        // Two taps on the same slot select it and then unselect it, leaving the selection empty.
        slot(1, 3).findViewById(R.id.background).performClick();
        slot(1, 3).findViewById(R.id.background).performClick();
        activity.findViewById(R.id.back_button_00ad).performClick();
        assertTrue(activity.isFinishing());
        // With nothing chosen, back gives RESULT_CANCELED and no intent, which the booking screen
        // treats as clearing its selection.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
