/*
 * Checks the coach profile and its comment list against the server's seed data. coach() opens the
 * booking screen, waits until its trainer has loaded, and replays the photo tap to get the profile
 * intent. comments(tid) instead builds the list intent from the server's trainer info. Each tab's
 * rows are read through the pull-to-refresh list's wrapped adapter, and expected counts are
 * queried from the server's comment endpoint.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.model.TrainerModel;
import com.student.xiaomuxc.ui.activity.ShowWebActivity_;
import com.student.xiaomuxc.ui.fragment.appointment.CommentListFragment;
import com.student.xiaomuxc.ui.fragment.appointment.CommentListFragment_;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;

/** The coach profile reached from the booking screen's photo, and its comment list. */
public class CoachAndCommentsTest extends AppTest {
    /** Opens the profile as the booking screen does: tapping the trainer's photo. */
    static CoachInfoActivity_ coach() throws Exception {
        AppointmentActivity_ booking = start(AppointmentActivity_.class);
        waitFor(() -> booking.trainer != null);
        // click returns the intent that the photo tap started, and the profile is started from
        // that same intent, so it gets exactly the extras the booking screen puts.
        return start(CoachInfoActivity_.class, click(booking, booking.photoView));
    }

    @Test
    public void profileShowsTheTrainerAndOpensRulesCommentsAndCall() throws Exception {
        login(student1(1));
        CoachInfoActivity_ coach = coach();
        TrainerModel trainer = coach.trainer;
        assertEquals("王建国", coach.nameView.getText().toString());
        // The expected age is derived from the current year, so it changes with the calendar: a
        // run in 2030 expects 50 followed by the age suffix.
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 1980) + "岁", coach.ageView.getText().toString());
        assertEquals(String.valueOf(trainer.commentNum), coach.commentCountView.getText().toString());

        // click drains earlier started intents first, so each check sees only the intent from its
        // own tap.
        Intent rules = click(coach, coach.findViewById(R.id.panelAppointmentRules));
        assertEquals(ShowWebActivity_.class.getName(), rules.getComponent().getClassName());
        assertEquals(ApiConfig.appointRuleUrl, rules.getStringExtra("httpUrl"));
        assertEquals("预约规则", rules.getStringExtra("title"));

        Intent comments = click(coach, coach.findViewById(R.id.panelComment));
        assertEquals(CommentListActivity_.class.getName(), comments.getComponent().getClassName());
        assertEquals(trainer.commentNum, comments.getIntExtra("commentNum", -1));
        assertEquals(trainer.goodCommentPercent, comments.getStringExtra("goodCommentPercent"));

        // The phone view starts an intent whose data is the trainer's number as a tel: URI.
        assertEquals("tel:13900000011", click(coach, coach.phoneView).getDataString());
        coach.backButton.performClick();
        assertTrue(coach.isFinishing());
    }

    static PullToRefreshListView list(CommentListActivity_ screen, int tab) {
        return (PullToRefreshListView) screen.tabAdapter.getItem(tab).getView().findViewById(R.id.list);
    }

    /** The comment rows of a tab, without the list's refresh header. */
    static ListAdapter rows(CommentListActivity_ screen, int tab) {
        // The refreshable ListView wraps its adapter in a HeaderViewListAdapter for the refresh
        // header. Unwrapping it keeps the header out of counts and row positions.
        return ((HeaderViewListAdapter) list(screen, tab).getRefreshableView().getAdapter()).getWrappedAdapter();
    }

    static int count(CommentListActivity_ screen, int tab) {
        return rows(screen, tab).getCount();
    }

    /** The comment list as the profile opens it, for the logged-in student's trainer. */
    static CommentListActivity_ comments(int tid) throws Exception {
        // Reads the trainer as student 1 sees it and copies the three comment figures that the
        // list screen takes as extras.
        TrainerModel t = new com.google.gson.Gson().fromJson(getJson("trainer/info?sid=1&tid=" + tid).get("trainerInfo"), TrainerModel.class);
        Intent intent = intent(CommentListActivity_.class).putExtra("commentNum", t.commentNum)
                .putExtra("goodCommentPercent", t.goodCommentPercent).putExtra("badCommentPercent", t.badCommentPercent);
        return start(CommentListActivity_.class, intent);
    }

    @Test
    public void threeTabsListAllGoodAndBadCommentsAndAPullAtTheEndSaysNoMore() throws Exception {
        login(student1(1));
        CommentListActivity_ screen = comments(1);
        String[] types = {"all", "good", "bad"};
        for (int tab = 0; tab < 3; tab++) {
            // The expected count is the size of page 1 for that type. The expected > 0 condition
            // makes an empty tab time out instead of passing at once.
            int expected = getJson("comment/list?tid=1&page=1&type=" + types[tab]).getAsJsonArray("commentList").size();
            // The lambda needs an effectively final copy of the loop index.
            int t = tab;
            waitFor(() -> count(screen, t) == expected && expected > 0);
        }
        // The indicator's first child holds one title per tab. Titles 0 and 2 put the figure on
        // the first line and the label on the second.
        ViewGroup titles = (ViewGroup) screen.tabIndicator.getChildAt(0);
        assertEquals(screen.commentNum + "\n评论数", ((TextView) titles.getChildAt(0)).getText().toString());
        assertEquals(screen.badPercent + "\n差评率", ((TextView) titles.getChildAt(2)).getText().toString());
        // Builds the first row of the third tab with the list as its parent, so it inflates as the
        // list itself would.
        View row = rows(screen, 2).getView(0, null, list(screen, 2).getRefreshableView());
        assertEquals("陈同学", ((TextView) row.findViewById(R.id.usernameText)).getText().toString());
        assertEquals("迟到早退", ((TextView) ((ViewGroup) row.findViewById(R.id.tagContainer)).getChildAt(0)).getText().toString());

        // A refresh on the first tab must end with the no-more toast and clear the refreshing
        // state.
        list(screen, 0).setRefreshing();
        idle(0);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertFalse(list(screen, 0).isRefreshing());
    }

    @Test
    public void aPageThatFailsOrIsRefusedIsAskedForAgainOnTheNextPull() throws Exception {
        login(student1(1));
        CommentListActivity_ screen = comments(1);
        waitFor(() -> count(screen, 0) > 0);
        CommentListFragment_ all = (CommentListFragment_) screen.tabAdapter.getItem(0);
        // Tries three kinds of failure in turn: a body that is not JSON, a JSON reply with a
        // non-zero respCode, and, for null, a network failure through the fragment's
        // package-private callback.
        for (String reply : new String[] {"<html>", "{\"respCode\":1,\"respInfo\":\"服务繁忙\"}", null}) {
            ReflectionHelpers.setField(all, "page", 2); // as a pull past the first page leaves it
            if (reply == null) {
                failRequest("com.student.xiaomuxc.ui.fragment.appointment.CommentResponseCallback", CommentListFragment.class, all);
            } else {
                all.onCommentsLoaded(reply);
                idle(0);
            }
            // Each kind of failure must roll page back from 2 to 1, so the next pull asks for the
            // same page again.
            assertEquals(1, (int) ReflectionHelpers.getField(all, "page"));
        }
        // The network failure ran last, so its exception message is the latest toast.
        assertEquals("连接超时", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTabWithoutCommentsShowsTheEmptyText() throws Exception {
        // Trainer 2 has one comment on the all tab and none on the bad tab, so the bad tab stays
        // empty.
        login(student1(2));
        CommentListActivity_ screen = comments(2);
        waitFor(() -> count(screen, 0) == 1);
        ListView bad = list(screen, 2).getRefreshableView();
        assertEquals(0, count(screen, 2));
        // With an empty adapter the ListView shows its empty view, which carries the placeholder
        // text.
        assertEquals(View.VISIBLE, bad.getEmptyView().getVisibility());
        assertEquals("还没有评论哦...", ((TextView) bad.getEmptyView()).getText().toString());
    }
}
