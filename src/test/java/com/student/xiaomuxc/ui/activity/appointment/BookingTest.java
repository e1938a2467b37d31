/*
 * Tests the booking screen for logged-in students against the server behind getJson. Each student
 * id brings a different trainer: 1 has a full profile, 3 has no birth date and 99 has none. Period
 * choice round-trips through the picker under request code 2893. The test feeds back
 * TrainerPeriodModel lists built the way the picker returns them and checks the rows that appear.
 * It then submits and reads the trainer's periods back to see whether the period is now booked.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.TrainerModel;
import com.student.xiaomuxc.model.appointment.CourseTimeModel;
import com.student.xiaomuxc.model.appointment.TrainerPeriodModel;
import com.student.xiaomuxc.ui.activity.MapActivity_;
import com.student.xiaomuxc.util.TextUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;

/** Lesson booking from the home tab: the trainer, call, map, coach profile, periods and submit. */
public class BookingTest extends AppTest {
    /**
     * Replaced by open() before every test.
     */
    AppointmentActivity_ activity;

    @Before
    public void open() throws Exception {
        login(student1(1));
        activity = start(AppointmentActivity_.class);
        // trainer arrives after a request, so every test waits until it is set.
        waitFor(() -> activity.trainer != null);
    }

    @Test
    public void showsTheTrainerAndOpensCallMapAndProfile() {
        assertEquals("王建国", activity.nameView.getText().toString());
        assertEquals("13900000011", activity.phoneView.getText().toString());
        assertEquals("高新训练场", activity.fieldView.getText().toString());

        // click hands back the intent the tap started, and the phone tap must dial exactly the
        // shown number.
        Intent call = click(activity, activity.phoneView);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13900000011", call.getDataString());

        Intent map = click(activity, activity.findViewById(R.id.panelField));
        assertEquals(MapActivity_.class.getName(), map.getComponent().getClassName());
        assertEquals(30.5412, map.getExtras().getDouble("latitude"), 1e-6);
        assertEquals(104.0660, map.getExtras().getDouble("longitude"), 1e-6);
        // Once the map app's package is installed, the same tap must open that app's viewMap
        // intent instead of the in-app map.
        shadowOf(app().getPackageManager()).installPackage(newPackage("com.autonavi.minimap"));
        Intent navigate = click(activity, activity.findViewById(R.id.panelField));
        assertEquals("com.autonavi.minimap", navigate.getPackage());
        assertTrue(navigate.getDataString().startsWith("androidamap://viewMap?"));

        Intent profile = click(activity, activity.photoView);
        assertEquals(CoachInfoActivity_.class.getName(), profile.getComponent().getClassName());
        assertEquals("王建国", ((TrainerModel) profile.getSerializableExtra("trainerModel")).realname);
    }

    @Test
    public void aTrainerWithNoBirthOnFileShowsNoAgeAndWithoutATrainerTheTapsDoNothing() throws Exception {
        // Student 3's trainer has no birth date, so both the booking screen and the coach profile
        // must leave the age blank.
        login(student1(3));
        AppointmentActivity_ noBirth = start(AppointmentActivity_.class);
        waitFor(() -> noBirth.trainer != null);
        assertEquals("孙志强", noBirth.nameView.getText().toString());
        assertEquals("", noBirth.ageView.getText().toString());
        // Starting the profile with only the tap's extras shows that the serialized trainer alone
        // is enough to fill it.
        CoachInfoActivity_ coach = start(CoachInfoActivity_.class, click(noBirth, noBirth.photoView).getExtras());
        assertEquals("孙志强", coach.nameView.getText().toString());
        assertEquals("", coach.ageView.getText().toString());

        // Student 99 has no trainer, so after the toast every tap below must start nothing.
        login(student1(99));
        AppointmentActivity_ unknown = start(AppointmentActivity_.class);
        waitFor(() -> "教练不存在".equals(ShadowToast.getTextOfLatestToast()));
        for (View tap : new View[]{unknown.emptyView, unknown.findViewById(R.id.panelField), unknown.phoneView, unknown.photoView}) {
            assertNull(click(unknown, tap));
        }
    }

    /** A period of trainer 1, as the picker hands it back, days from today. */
    static TrainerPeriodModel period(int days, int id, String start, String end) {
        // Days count from today, so a period lies a fixed distance ahead whatever day the test
        // runs; six days ahead later reopens the picker at dateIndex 5.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        TrainerPeriodModel p = new TrainerPeriodModel();
        p.date = TextUtil.DATE_FORMAT.format(day.getTime());
        p.period_id = id;
        p.timeModel = new CourseTimeModel(start, end, id, 1);
        p.timeModel.date = day.getTime();
        return p;
    }

    ShadowActivity.IntentForResult choosePeriods() {
        // With nothing chosen yet, the empty view is what opens the picker.
        click(activity, activity.emptyView);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void chosenPeriodsShowAsRowsAndSubmitBooksThem() throws Exception {
        ShadowActivity.IntentForResult picker = choosePeriods();
        assertEquals(CourseSettingActivity_.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(2893, picker.requestCode);
        // dateIndex is 0 when no period has been chosen.
        assertEquals(0, picker.intent.getIntExtra("dateIndex", -1));

        ArrayList<TrainerPeriodModel> chosen = new ArrayList<>();
        chosen.add(period(5, 4, "11:00", "12:00"));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("selectedPeriodModels", chosen));
        LinearLayout rows = activity.periodContainer;
        // One chosen period gives the container two children, and the first is that period's text
        // row.
        assertEquals(2, rows.getChildCount());
        // A row reads as the date, two spaces, then start-end, for example the date followed by "
        // 11:00-12:00".
        assertEquals(chosen.get(0).date + "  11:00-12:00", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, activity.emptyView.getVisibility());

        // Tapping a row reopens the picker with the current choice passed back in, under the same
        // request code.
        rows.getChildAt(0).performClick();
        ShadowActivity.IntentForResult again = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2893, again.requestCode);
        assertEquals(4, ((ArrayList<TrainerPeriodModel>) again.intent.getSerializableExtra("selectedPeriodModels")).get(0).period_id);

        String date = chosen.get(0).date;
        activity.contentInput.setText("倒车入库");
        // A successful submit clears the rows and the note and shows a toast; the cleared rows are
        // what the wait below watches.
        activity.findViewById(R.id.panelAppointment).performClick();
        waitFor(() -> rows.getChildCount() == 0);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.contentInput.getText().toString());
        // The server now lists period 4 on that day with appoint_status 1.
        assertTrue(getJson("trainer/period?tid=1&startDate=" + date + "&endDate=" + date).toString()
                .contains("\"period_id\":4,\"appoint_status\":1"));
    }

    @Test
    public void unpickingEverythingDropsTheSelectionSoSubmitSendsNothing() throws Exception {
        ShadowActivity.IntentForResult picker = choosePeriods();
        ArrayList<TrainerPeriodModel> chosen = new ArrayList<>();
        chosen.add(period(6, 7, "16:00", "17:00"));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("selectedPeriodModels", chosen));
        activity.periodContainer.getChildAt(0).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Reopening for a period six days out asks the picker for dateIndex 5.
        assertEquals(5, edit.getIntExtra("dateIndex", -1));
        // A cancelled picker result drops the whole selection: selectedPeriods becomes null and
        // the empty view returns.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertNull(activity.selectedPeriods);

        // Reset so that a toast from an earlier step cannot satisfy the null check below.
        ShadowToast.reset();
        activity.findViewById(R.id.panelAppointment).performClick();
        // The sleep and idle give any request a submit might start time to finish, so the absent
        // toast and appoint_status 0 show nothing was booked.
        Thread.sleep(300);
        idle(0);
        assertNull(ShadowToast.getLatestToast());
        String date = chosen.get(0).date;
        assertTrue(getJson("trainer/period?tid=1&startDate=" + date + "&endDate=" + date).toString()
                .contains("\"period_id\":7,\"appoint_status\":0"));
    }
}
