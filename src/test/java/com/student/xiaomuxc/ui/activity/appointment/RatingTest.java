/*
 * Drives the lesson-rating screen against the HTTP server, logged in as student 1. Helpers find an
 * appointment of student 1 by its status in the paged appointment list, or book a future slot with
 * a direct request, then open CommentActivity_ for that appointment's trainerPeriodId once its tag
 * grid has loaded. One test rates a finished lesson with stars, a tag and text, then finds the new
 * comment among trainer 1's good comments. The other checks two refusals: a submit with no stars
 * is refused on the screen, and a lesson that has not ended yet is refused by the server while the
 * screen stays open.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.http.ApiConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Rating a lesson, opened from my appointments with the lesson's trainerPeriodId. */
public class RatingTest extends AppTest {
    /** Books a period of trainer 1 for student 1 straight on the server, days from today. */
    static void book(int days, int periodId) throws Exception {
        // ISO date such as 2024-05-10 for days = 7 counted from today, placed with periodId as the
        // only element of the JSON array in the body form field.
        String date = java.time.LocalDate.now().plusDays(days).toString();
        RequestBody form = new FormEncodingBuilder().add("sid", "1").add("tid", "1")
                .add("body", "[{\"date\":\"" + date + "\",\"period_id\":" + periodId + "}]").build();
        // The reply is not read, so the test that books relies on appointment(0) to find an
        // upcoming lesson, whether from this booking or from one made earlier.
        new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.postAppointmentByStudentUrl).post(form).build()).execute();
    }

    /** trainerPeriodId of the first appointment of student 1 with this status (0 upcoming, 1 done). */
    static int appointment(int status) throws Exception {
        // Pages from 1 with no upper bound; the loop ends by returning a match or by the
        // AssertionError on the first empty page.
        for (int page = 1; ; page++) {
            JsonArray list = getJson("appointment/list?sid=1&page=" + page).getAsJsonArray("appointmentList");
            if (list.size() == 0) {
                throw new AssertionError("no appointment with status " + status);
            }
            for (JsonElement e : list) {
                // The first match in the server's list order is returned, so which lesson gets
                // rated depends on how the server sorts the list.
                if (e.getAsJsonObject().get("status").getAsInt() == status) {
                    return e.getAsJsonObject().get("trainerPeriodId").getAsInt();
                }
            }
        }
    }

    static CommentActivity_ open(int trainerPeriodId) throws Exception {
        login(student1(1));
        Intent intent = intent(CommentActivity_.class).putExtra("trainerPeriodId", trainerPeriodId);
        CommentActivity_ activity = start(CommentActivity_.class, intent);
        // Waits until the tag adapter holds six items, so the tag click in the first test lands on
        // a loaded grid and not on an empty one.
        waitFor(() -> activity.tagGridView.getAdapter().getCount() == 6);
        return activity;
    }

    @Test
    public void starsTagsAndTextArePostedAndTheResultReturns() throws Exception {
        CommentActivity_ activity = open(appointment(1));
        activity.ratingBar.setRating(4);
        // Position 2 (id 2) is the third tag; the assertion reads its selected flag in tagList,
        // the model behind the grid.
        activity.tagGridView.performItemClick(null, 2, 2);
        assertTrue(activity.tagList.get(2).selected);
        activity.contentEdit.setText("教练很准时");
        activity.submitButton.performClick();
        // The screen finishes only after a successful post (the second test sees it stay open on a
        // refusal), so this wait covers the server round trip.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("comment", false));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JsonObject mine = null;
        // Only good comments (score 4 or more on the server) are listed, which the four-star
        // rating meets; the unique content text picks out this test's comment, and the last match
        // wins.
        for (JsonElement e : getJson("comment/list?tid=1&page=1&type=good").getAsJsonArray("commentList")) {
            if (e.getAsJsonObject().get("content").getAsString().equals("教练很准时")) {
                mine = e.getAsJsonObject();
            }
        }
        // If no comment matched, mine is still null and this line fails the test with a
        // NullPointerException.
        assertEquals(4, mine.get("score").getAsInt());
        // The server expands the stored tag ids into tag objects, so the first flag's title must
        // be the tag picked at grid position 2.
        assertEquals("准时守信", mine.getAsJsonArray("flag").get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void noStarsIsRefusedHereAndAnUnfinishedLessonByTheServer() throws Exception {
        // Books period 5 a week ahead so that student 1 has an upcoming lesson (status 0) for
        // appointment(0) to find.
        book(7, 5);
        CommentActivity_ activity = open(appointment(0));
        activity.submitButton.performClick();
        // Read at once with no wait, because the missing rating is refused on the screen without
        // waiting for a reply.
        assertEquals("请评分", ShadowToast.getTextOfLatestToast());

        activity.ratingBar.setRating(5);
        activity.submitButton.performClick();
        // With five stars the request is sent; the refusal arrives asynchronously as the server's
        // message, hence the wait.
        waitFor(() -> "课程尚未完成，不能评价".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
