package com.student.xiaomuxc.ui.activity.appointment;

import static com.student.xiaomuxc.ui.activity.appointment.Lessons.get;
import static com.student.xiaomuxc.ui.activity.appointment.Lessons.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.student.xiaomuxc.server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rating a lesson, opened from my appointments with the lesson's trainerPeriodId. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    @BeforeClass
    public static void server() {
        StubServer.ensureStarted();
    }

    static CommentActivity_ open(int trainerPeriodId) throws Exception {
        Lessons.login(1);
        Intent intent = new Intent(Lessons.app(), CommentActivity_.class).putExtra("trainerPeriodId", trainerPeriodId);
        CommentActivity_ activity = Lessons.start(CommentActivity_.class, intent);
        waitFor(() -> activity.tagGridView.getAdapter().getCount() == 6);
        return activity;
    }

    @Test
    public void starsTagsAndTextArePostedAndTheResultReturns() throws Exception {
        CommentActivity_ activity = open(Lessons.appointment(1));
        activity.ratingBar.setRating(4);
        activity.tagGridView.performItemClick(null, 2, 2);
        assertTrue(activity.tagList.get(2).selected);
        activity.contentEdit.setText("教练很准时");
        activity.submitButton.performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("comment", false));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JsonObject mine = null;
        for (JsonElement e : get("comment/list?tid=1&page=1&type=good").getAsJsonArray("commentList")) {
            if (e.getAsJsonObject().get("content").getAsString().equals("教练很准时")) {
                mine = e.getAsJsonObject();
            }
        }
        assertEquals(4, mine.get("score").getAsInt());
        assertEquals("准时守信", mine.getAsJsonArray("flag").get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void noStarsIsRefusedHereAndAnUnfinishedLessonByTheServer() throws Exception {
        Lessons.book(7, 5);
        CommentActivity_ activity = open(Lessons.appointment(0));
        activity.submitButton.performClick();
        assertEquals("请评分", ShadowToast.getTextOfLatestToast());

        activity.ratingBar.setRating(5);
        activity.submitButton.performClick();
        waitFor(() -> "课程尚未完成，不能评价".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
