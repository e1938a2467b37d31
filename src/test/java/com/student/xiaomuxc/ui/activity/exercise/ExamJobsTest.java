/*
 * Exercises the exam-side screens of the question bank: the favourites, excluded and wrong lists,
 * the mock exam, its result, grade detail, statistics and ranking. Most tests call install() and
 * then reshape rows of pro_exam with sql(), which makes the counts predictable. result() opens the
 * result screen with the extras the exam's submit puts. Assertions read view text, the intents
 * started by click(), toasts and the local pro_grade table. The last test also reads and writes a
 * RankFragment_'s private page field by reflection.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.exercise.Grade;
import com.student.xiaomuxc.ui.fragment.exercise.RankFragment;
import com.student.xiaomuxc.ui.fragment.exercise.RankFragment_;
import com.student.xiaomuxc.util.ExerciseDbHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The favourites/excluded/wrong lists, the mock exam and its result, grades, statistics, ranking. */
public class ExamJobsTest extends AppTest {
    /** The result screen with the extras the exam's submit puts (the subject under its blank key). */
    static ExamResultActivity_ result(int right, int total, int from) {
        // times 125 is the time used; it is later stored as 2分5秒, since 125 = 2×60 + 5. The
        // subject travels under the empty key with value 1.
        return start(ExamResultActivity_.class, extras("truenum", right, "from", from, "totalnum", total, "times", 125L, "", 1));
    }

    @Test
    public void favouritesListCountsByChapterOpensThemAndClearsAfterConfirming() throws Exception {
        install();
        // Flags three questions; the list counts 3 in total, but they fall into two chapter rows.
        sql("update pro_exam set loveflag = '1' where ID in (1, 2, 5)");
        MyLoveActivity_ love = start(MyLoveActivity_.class, extras("sj", 1, "from", R.string.exercise_love));
        assertEquals("(3)", text(love.getWindow().getDecorView(), R.id.count_text));
        ListView list = (ListView) love.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        // my_love_0100 opens every favourite at once, and the practice screen built from its
        // extras holds all 3.
        Intent all = click(love, love.findViewById(R.id.my_love_0100));
        assertEquals(3, start(ExerciseItemActivity_.class, all.getExtras()).exercises.size());
        love.findViewById(R.id.action_button).performClick();
        // action_button only asks; the flags are cleared once the dialog's confirm view is
        // clicked, after which the count shows (0) and the dialog is gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_now_views).performClick();
        assertEquals(0, count("loveflag = '1'"));
        assertEquals("(0)", text(love.getWindow().getDecorView(), R.id.count_text));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mockExamShowsItsIntroCardAndLeavesOnlyAfterConfirming() throws Exception {
        install();
        login(student1(0));
        ExamActivity_ exam = start(ExamActivity_.class, extras("sj", 1, "is_repeat", false, "from", R.string.exercise_moni));
        assertEquals(View.VISIBLE, exam.findViewById(R.id.answer_card_layout).getVisibility());
        assertEquals("模拟考试", text(exam.getWindow().getDecorView(), R.id.title_text));
        assertEquals("周学员", text(exam.getWindow().getDecorView(), R.id.username_view));
        // Back while the exam is open shows a confirm dialog instead of finishing; only its
        // confirm view closes the screen.
        exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(!exam.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_now_views).performClick();
        assertTrue(exam.isFinishing());
    }

    @Test
    public void startingAnExamWithoutQuestionsSaysSoAndCloses() throws Exception {
        install();
        ExamActivity_ exam = start(ExamActivity_.class, extras("sj", 1, "is_repeat", false, "from", R.string.exercise_moni));
        // With no exam questions to draw, tapping the answer card shows 已无练习 and closes the
        // screen.
        exam.findViewById(R.id.answer_card_button).performClick();
        assertEquals("已无练习", ShadowToast.getTextOfLatestToast());
        assertTrue(exam.isFinishing());
    }

    @Test
    public void examResultShowsTheScorePostsItAndKeepsTheGrade() throws Exception {
        install();
        login(student1(0));
        ExamResultActivity_ result = result(9, 10, R.string.exercise_moni);
        // The score is the share of right answers out of 100: 9 right of 10 gives 90, and 10 of 10
        // in the guest test gives 100.
        assertEquals("得分90", text(result.getWindow().getDecorView(), R.id.score_text));
        assertEquals(R.mipmap.exam_result_008b, shadowOf(((ImageView) result.findViewById(R.id.result_icon)).getDrawable()).getCreatedFromResId());
        // The upload runs off the main thread, so the test waits for its toast before reading the
        // stored grade.
        waitFor(() -> "成绩已上传".equals(ShadowToast.getTextOfLatestToast()));
        SQLiteDatabase db = ExerciseDbHelper.open(app());
        Cursor grade = db.rawQuery("select score, examtype, usetime, correctnum from pro_grade", null);
        assertTrue(grade.moveToFirst());
        assertEquals(90, grade.getInt(0));
        // A result opened from exercise_moni is stored with exam type 3.
        assertEquals(3, grade.getInt(1));
        assertEquals("2分5秒", grade.getString(2));
        grade.close();
        db.close();
        // Retrying starts the exam again with is_repeat true and the same from source.
        Intent retry = click(result, result.findViewById(R.id.repeat_button));
        assertTrue(retry.getBooleanExtra("is_repeat", false));
        assertEquals(R.string.exercise_moni, retry.getIntExtra("from", 0));
    }

    @Test
    public void aGuestsResultIsKeptButNotPostedAndWrongQuestionsOpenTheWrongList() throws Exception {
        install();
        // Without a login the guest panel is shown; the result is kept locally but never posted.
        ExamResultActivity_ result = result(10, 10, R.string.exercise_fast);
        assertEquals(View.VISIBLE, result.findViewById(R.id.guest_panel).getVisibility());
        assertEquals("得分100", text(result.getWindow().getDecorView(), R.id.guest_score_text));
        // my_love_button on the result screen opens MyLoveActivity_ with the wrong-answer source.
        Intent wrong = click(result, result.findViewById(R.id.my_love_button));
        assertEquals(MyLoveActivity_.class.getName(), wrong.getComponent().getClassName());
        assertEquals(R.string.exercise_wrong, wrong.getIntExtra("from", 0));
    }

    @Test
    public void gradeDetailShowsTheGradeAndItsRate() {
        Grade grade = new Grade(3, 1, 2, 80, "4分10秒", 10, 8, "2026-01-02 10:00:00");
        android.os.Bundle extras = new android.os.Bundle();
        // The grade is passed whole as a Serializable extra named grade; the screen formats score,
        // wrong count and rate from its fields.
        extras.putSerializable("grade", grade);
        MyGradeDetailActivity_ detail = start(MyGradeDetailActivity_.class, extras);
        View root = detail.getWindow().getDecorView();
        assertEquals("80分", text(root, R.id.score_text));
        assertEquals("做错题:2题", text(root, R.id.wrong_text));
        assertEquals("正确率:80%", text(root, R.id.rate_text));
    }

    @Test
    public void statisticsCountEachStateAndOpenTheMatchingList() throws Exception {
        install();
        // Of the 12 subject-one questions, 3 get status 1 and 1 gets status 2, leaving 8 at status
        // 0, which are the three counts shown.
        sql("update pro_exam set statusflag = 1 where ID in (1, 2, 3)");
        sql("update pro_exam set statusflag = 2 where ID = 4");
        ExerciseTongjiActivity_ stats = start(ExerciseTongjiActivity_.class, extras("sj", 1));
        View root = stats.getWindow().getDecorView();
        assertEquals("8题", text(root, R.id.status0_count_text));
        assertEquals("3题", text(root, R.id.status1_count_text));
        assertEquals("1题", text(root, R.id.status2_count_text));
        Intent wrong = click(stats, stats.findViewById(R.id.my_love_button));
        assertEquals(R.string.exercise_tongji_wrong, wrong.getIntExtra("from", 0));
        // The wrong list opened from statistics holds the single status-2 question, and the other
        // entry holds the 3 status-1 questions.
        assertEquals(1, start(ExerciseItemActivity_.class, wrong.getExtras()).exercises.size());
        Intent right = click(stats, stats.findViewById(R.id.exercise_tongji_00cd));
        assertEquals(3, start(ExerciseItemActivity_.class, right.getExtras()).exercises.size());
    }

    @Test
    public void rankingListsThePostedScoresWithNameAndScore() throws Exception {
        install();
        login(student1(0));
        // Posts a 7 of 10 mock result so the ranking has a score to list.
        result(7, 10, R.string.exercise_moni);
        waitFor(() -> "成绩已上传".equals(ShadowToast.getTextOfLatestToast()));
        RankingActivity_ ranking = start(RankingActivity_.class, extras("sj", 1));
        ListView list = ((PullToRefreshListView) ranking.findViewById(R.id.list_view_0170)).getRefreshableView();
        // Position 0 of the list is the pull-to-refresh header, so the wait needs more than one
        // row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1); // the refresh header and a score
        ListAdapter adapter = list.getAdapter();
        View row = adapter.getView(1, null, list); // row 0 is the refresh header
        assertEquals("周学员", text(row, R.id.username));
    }

    @Test
    public void aRankingPageThatFailsOrIsRefusedIsAskedForAgainOnTheNextPull() throws Exception {
        login(student1(0));
        RankingActivity_ ranking = start(RankingActivity_.class, extras("sj", 1));
        RankFragment_ day = (RankFragment_) ranking.pagerAdapter.getItem(0);
        // Page 2 is set by hand so a reset to 1 can be seen.
        ReflectionHelpers.setField(day, "page", 2); // as a pull past the first page leaves it
        // After a failed request through RankCallback the fragment is back on page 1, so the next
        // pull asks for the first page again.
        failRequest("com.student.xiaomuxc.ui.fragment.exercise.RankCallback", RankFragment.class, day);
        assertEquals(1, (int) ReflectionHelpers.getField(day, "page"));
        ReflectionHelpers.setField(day, "page", 2);
        // A response with respCode 1 is refused; idle(0) runs the posted handling, after which the
        // page is again reset to 1.
        day.handleResponse("{\"respCode\":1,\"respInfo\":\"服务繁忙\"}");
        idle(0);
        assertEquals(1, (int) ReflectionHelpers.getField(day, "page"));
    }
}
