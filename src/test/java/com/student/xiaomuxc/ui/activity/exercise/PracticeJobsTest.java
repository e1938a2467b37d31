/*
 * Covers the practice side: the subject hub and its version check, downloading and unpacking the
 * question bank, the menu entries, and the practice pager with answering, favourites, exclusion,
 * the answer sheet and settings. hub() opens the hub and waits for versionInfo, because the
 * download offer follows that check. page() finds the question view shown for a pager position.
 * practice() opens subject 1 with a given source. Tests that need questions call install() first.
 * The download tests skip it and wait instead for the stored exercise version to become 2.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.model.exercise.Love;
import com.student.xiaomuxc.orm.DownloadInfo;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.ui.widget.exercise.ExerciseQuestionView;
import com.student.xiaomuxc.util.ExerciseDbHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import download.DownloadManager;

/** The practice hub, the bank download, the subject menu and practice with its tools. */
public class PracticeJobsTest extends AppTest {
    static Dialog dialog() {
        // This is the latest dialog Robolectric recorded, which is not always one still showing;
        // tests check isShowing where that matters.
        return ShadowDialog.getLatestDialog();
    }

    /** The hub as the home tab opens it, once its version check has come back. */
    static ExerciseActivity_ hub() throws Exception {
        ExerciseActivity_ hub = start(ExerciseActivity_.class);
        // versionInfo is set when the version check returns; the download dialog and the bank
        // tests depend on it being there.
        waitFor(() -> hub.versionInfo != null);
        return hub;
    }

    /** The question page the pager shows at the given position. */
    static View page(ExerciseItemActivity activity, int position) {
        // Each question's image view is tagged with its exercise object, so findViewWithTag finds
        // the page for that question; climbing parents up to ExerciseQuestionView gives the whole
        // question page.
        View image = activity.questionPager.findViewWithTag(activity.exercises.get(position));
        ViewParent parent = image.getParent();
        while (!(parent instanceof ExerciseQuestionView)) {
            parent = parent.getParent();
        }
        return (View) parent;
    }

    static ExerciseItemActivity_ practice(int from) {
        return start(ExerciseItemActivity_.class, extras("sj", 1, "from", from));
    }

    @Test
    public void hubShowsTheFourSubjectTabs() throws Exception {
        install();
        ViewPager pager = (ViewPager) hub().findViewById(R.id.view_pager);
        // Four subject tabs, titled 科目一 at position 0 and 科目四 at position 3.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("科目一", pager.getAdapter().getPageTitle(0));
        assertEquals("科目四", pager.getAdapter().getPageTitle(3));
        assertTrue(pager.getChildCount() > 0);
    }

    @Test
    public void aNewerBankIsDownloadedUnpackedAndItsVersionStored() throws Exception {
        hub();
        // Without install() the version check offers the bank, and the offer's tip names the
        // package size.
        assertTrue(((TextView) dialog().findViewById(R.id.dialog_content_tip)).getText().toString().contains("试题包大小"));
        dialog().findViewById(R.id.dialog_right_now_views).performClick();
        // The version is stored only after unpacking, so waiting for 2 also waits for the bank and
        // pictures to be in place.
        waitFor(() -> "2".equals(AppPrefs.getExerciseVersion(app())));
        assertTrue(ExerciseDbHelper.exists2(app()));
        assertEquals(12, count("kemu = 1"));
        assertTrue(new java.io.File(app().getExternalFilesDir(null), "exercise/pic/sign1.png").exists());
    }

    @Test
    public void aBankThatCannotBeUnpackedIsNotStoredAndIsOfferedAgain() throws Exception {
        ExerciseActivity_ hub = hub();
        // The progress dialog is set by hand because onComplete dismisses the dialog it finds
        // there.
        hub.downloadDialog = DialogHelper.showProgressDialog(hub, false); // as the download shows it
        java.io.File broken = new java.io.File(app().getCacheDir(), "bank.zip");
        java.nio.file.Files.write(broken.toPath(), "not a zip".getBytes());
        // The file completes the download but is not a zip, so unpacking fails: the version stays
        // 0, the progress dialog is dismissed and no newer dialog appears.
        new ExerciseDownloadListener(hub).onComplete(new DownloadInfo(hub.versionInfo.downloadUrl, broken.getPath()));
        assertEquals("0", AppPrefs.getExerciseVersion(app()));
        assertFalse(hub.downloadDialog.isShowing());
        assertSame(hub.downloadDialog, dialog());
        // Opening the hub again with version 0 offers the bank once more.
        hub();
        assertTrue(((TextView) dialog().findViewById(R.id.dialog_content_tip)).getText().toString().contains("试题包大小"));
    }

    @Test
    public void aCancelledBankDownloadStoresNothingAndAPausedOneEndsInstalledWhenResumed() throws Exception {
        ExerciseActivity_ hub = hub();
        dialog().findViewById(R.id.dialog_right_now_views).performClick();
        // the transfer ends on its own thread; its completion waits on the main looper when 取消 is tapped
        for (int i = 0; i < 400 && DownloadManager.getInstance(app()).hasActiveDownloads(); i++) {
            Thread.sleep(25);
        }
        hub.cancelButton.performClick();
        // Runs the completion that waited on the main looper; after the cancel it stores no
        // version and shows no new dialog.
        idle(1000);
        assertEquals("0", AppPrefs.getExerciseVersion(app()));
        assertSame(hub.downloadDialog, dialog());

        ExerciseActivity_ again = hub();
        dialog().findViewById(R.id.dialog_right_now_views).performClick();
        // The first click of confirmButton pauses the transfer and the second resumes it; the idle
        // in between lets the pause take effect.
        again.confirmButton.performClick();
        idle(1000);
        again.confirmButton.performClick();
        waitFor(() -> "2".equals(AppPrefs.getExerciseVersion(app())));
        // The resumed download installs the full bank, so sequential practice holds all 12
        // questions.
        assertEquals(12, start(ExerciseItemActivity_.class, click(again, again.findViewById(R.id.subject1_and4_0175))).exercises.size());
    }

    @Test
    public void eachMenuEntryOpensItsScreenWithSubjectAndSource() throws Exception {
        install();
        ExerciseActivity_ hub = hub();
        // Each row holds the menu view id, the screen it must open and the expected from extra; -1
        // matches getIntExtra's default where no source is passed.
        Object[][] entries = {
                {R.id.subject1_and4_0172, ExamActivity_.class, R.string.exercise_fast},
                {R.id.subject1_and4_0173, ExamActivity_.class, R.string.exercise_fangzhen},
                {R.id.subject1_and4_0174, ExamActivity_.class, R.string.exercise_moni},
                {R.id.subject1_and4_0175, ExerciseItemActivity_.class, R.string.exercise_line},
                {R.id.subject1_and4_0176, ChapterActivity_.class, R.string.exercise_zhuanxiang},
                {R.id.subject1_and4_0177, ChapterActivity_.class, R.string.exercise_chapter},
                {R.id.subject1_and4_0178, ExerciseItemActivity_.class, R.string.exercise_random},
                {R.id.subject1_and4_0179, MyLoveActivity_.class, R.string.exercise_love},
                {R.id.subject1_and4_017a, MyLoveActivity_.class, R.string.exercise_exclude},
                {R.id.subject1_and4_017b, MyLoveActivity_.class, R.string.exercise_wrong},
                {R.id.subject1_and4_017c, MygradeActivity_.class, -1},
                {R.id.subject1_and4_017d, ExerciseTongjiActivity_.class, -1},
                {R.id.subject1_and4_017e, RankingActivity_.class, -1}};
        for (Object[] entry : entries) {
            Intent opened = click(hub, hub.findViewById((Integer) entry[0]));
            assertEquals(((Class<?>) entry[1]).getName(), opened.getComponent().getClassName());
            assertEquals(1, opened.getIntExtra("sj", 0));
            assertEquals(entry[2], opened.getIntExtra("from", -1));
        }
        // The fast exam entry opens a fresh exam, not a retry.
        assertFalse(opened(hub, R.id.subject1_and4_0172).getBooleanExtra("is_repeat", true));
    }

    static Intent opened(Activity hub, int entry) {
        return click(hub, hub.findViewById(entry));
    }

    @Test
    public void withoutTheBankAMenuEntryOpensNothingAndOffersTheBankAgain() throws Exception {
        install();
        ExerciseActivity_ hub = hub();
        // Deleting the bank file and clearing versionInfo makes the next menu click find no bank.
        new java.io.File(app().getExternalFilesDir(null), "exercise/exercise.db").delete();
        hub.versionInfo = null;
        assertNull(opened(hub, R.id.subject1_and4_0175));
        // The click starts a fresh version check instead of a screen, which reports an update and
        // shows the offer again.
        waitFor(() -> hub.versionInfo != null);
        assertEquals(1, hub.versionInfo.isUpdate);
        assertTrue(dialog().isShowing());
    }

    @Test
    public void sequentialPracticeRecordsRightAndWrongAnswersAndMovesOn() throws Exception {
        install();
        ExerciseItemActivity_ practice = practice(R.string.exercise_line);
        assertEquals(12, practice.exercises.size());
        // The true answer on the first question is right; idle(600) lets auto-next move the pager
        // to position 1.
        page(practice, 0).findViewById(R.id.judgeTrueLayout).performClick();
        idle(600);
        assertEquals(1, practice.questionPager.getCurrentItem());
        page(practice, 1).findViewById(R.id.judgeTrueLayout).performClick();
        // A right answer stores status 1 with error flag 0, and a wrong one stores status 2 with
        // error flag 1.
        assertEquals(1, count("ID = 1 and statusflag = 1 and errorflag = '0'"));
        assertEquals(1, count("ID = 2 and statusflag = 2 and errorflag = '1'"));
    }

    @Test
    public void multipleChoiceIsRightOnlyWithAllItsOptionsAndAWrongAnswerCanOpenTheExplanation() throws Exception {
        install();
        // With explanations on, a wrong multiple-choice answer opens ExplainActivity_.
        AppPrefs.setShowExplain(app(), true);
        ExerciseItemActivity_ practice = practice(R.string.exercise_line);
        // Position 7 in sequential order is the question with ID 8; all three options together are
        // its right answer, so no explanation opens.
        practice.questionPager.setCurrentItem(7);
        View question = page(practice, 7);
        question.findViewById(R.id.multiOption1Layout).performClick();
        question.findViewById(R.id.multiOption2Layout).performClick();
        question.findViewById(R.id.multiOption3Layout).performClick();
        assertNull(click(practice, question.findViewById(R.id.submitMultiButton)));
        assertEquals(1, count("ID = 8 and statusflag = 1"));
        practice.questionPager.setCurrentItem(10);
        question = page(practice, 10);
        // Position 10 is ID 11; only one option is chosen, which is wrong, so its explanation
        // opens.
        question.findViewById(R.id.multiOption1Layout).performClick();
        Intent explain = click(practice, question.findViewById(R.id.submitMultiButton));
        assertEquals(ExplainActivity_.class.getName(), explain.getComponent().getClassName());
        assertEquals(1, count("ID = 11 and statusflag = 2 and errorflag = '1'"));
        ExplainActivity_ shown = start(ExplainActivity_.class, explain.getExtras());
        assertEquals("收音机与起步无关。", ((TextView) shown.findViewById(R.id.explain_text)).getText().toString());
    }

    @Test
    public void randomPracticeHoldsTheSubjectsQuestionsAndAPictureOpensTheViewer() throws Exception {
        install();
        ExerciseItemActivity_ practice = practice(R.string.exercise_random);
        assertEquals(12, practice.exercises.size());
        int withPicture = 0;
        // Random order moves question 5, the one with a picture, so its position is searched for.
        while (practice.exercises.get(withPicture).id != 5) {
            withPicture++;
        }
        practice.questionPager.setCurrentItem(withPicture);
        Intent viewer = click(practice, page(practice, withPicture).findViewById(R.id.imageView));
        // The viewer gets the path of the picture unpacked under exercise/pic.
        assertTrue(viewer.getStringExtra("imagePath").endsWith("/exercise/pic/sign1.png"));
    }

    @Test
    public void chapterPracticeCountsEachChapterAndOpensItsQuestions() throws Exception {
        install();
        ChapterActivity_ chapters = start(ChapterActivity_.class, extras("sj", 1, "from", R.string.exercise_chapter));
        ListView list = (ListView) chapters.findViewById(R.id.lv_chapter_list);
        // Subject one has 4 chapter rows, and the first chapter counts 4 questions.
        assertEquals(4, list.getAdapter().getCount());
        Love first = (Love) list.getAdapter().getItem(0);
        assertEquals(4, first.count);
        // Drains activities started earlier so the next read is the one the item click starts.
        while (shadowOf(chapters).getNextStartedActivity() != null) {
        }
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent opened = shadowOf(chapters).getNextStartedActivity();
        // The first row opens chapter 1, whose practice screen holds its 4 questions.
        assertEquals(1, opened.getIntExtra("chapterId", -1));
        ExerciseItemActivity_ practice = start(ExerciseItemActivity_.class, opened.getExtras());
        assertEquals(4, practice.exercises.size());
    }

    @Test
    public void favouriteAndExcludeWriteTheirFlagsAndAnEmptyListCloses() throws Exception {
        install();
        ExerciseItemActivity_ none = practice(R.string.exercise_love);
        assertEquals("已无练习", ShadowToast.getTextOfLatestToast());
        // The screen closes after a delay once the toast shows, so idle(1100) runs past it.
        idle(1100);
        assertTrue(none.isFinishing());
        sql("update pro_exam set loveflag = '1' where ID = 12");
        ExerciseItemActivity_ practice = practice(R.string.exercise_love);
        assertEquals(1, practice.exercises.size());
        // tv_album toggles the favourite: the first tap on a favourite removes it and the second
        // adds it back.
        practice.findViewById(R.id.tv_album).performClick();
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("loveflag = '1'"));
        practice.findViewById(R.id.tv_album).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Excluding sets deleteflag; the favourites list is then empty, so the screen says so and
        // closes.
        practice.findViewById(R.id.tv_dele).performClick();
        assertEquals(1, count("ID = 12 and deleteflag = '1'"));
        assertEquals("已无练习", ShadowToast.getTextOfLatestToast());
        idle(1100);
        assertTrue(practice.isFinishing());
    }

    @Test
    public void theAnswerSheetShowsEachQuestionsStateAndJumpsToTheChosenOne() throws Exception {
        install();
        // Marks ID 2 wrong so its answer-sheet cell, at position 1, gets the wrong background.
        sql("update pro_exam set statusflag = 2 where ID = 2");
        ExerciseItemActivity_ practice = practice(R.string.exercise_line);
        Intent sheet = click(practice, practice.findViewById(R.id.tv_sem));
        SelectQuestionActivity_ select = start(SelectQuestionActivity_.class, sheet.getExtras());
        GridView grid = (GridView) select.findViewById(R.id.grid_view);
        assertEquals(12, grid.getAdapter().getCount());
        TextView wrongCell = (TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.rank);
        assertEquals(R.drawable.shape_wrong, shadowOf(wrongCell.getBackground()).getCreatedFromResId());
        // Picking cell 5 sets a result with number 5; feeding it back with code 1000 moves the
        // pager to position 5.
        grid.performItemClick(null, 5, 5);
        Intent result = shadowOf(select).getResultIntent();
        assertEquals(5, result.getIntExtra("number", -1));
        shadowOf(practice).receiveResult(sheet, 1000, result);
        assertEquals(5, practice.questionPager.getCurrentItem());
    }

    @Test
    public void settingsStoreTheirChoicesAndAutoNextExcludesTheExplanation() {
        ExerciseSettingActivity_ settings = start(ExerciseSettingActivity_.class);
        CheckBox autoNext = (CheckBox) settings.findViewById(R.id.first_option_select_box);
        CheckBox explain = (CheckBox) settings.findViewById(R.id.second_option_select_box);
        // Auto-next starts checked by default.
        assertTrue(autoNext.isChecked());
        // Turning explanations on also turns auto-next off, both in the stored prefs and on its
        // box.
        explain.performClick();
        assertTrue(AppPrefs.isShowExplain(app()));
        assertFalse(AppPrefs.isAutoNext(app()));
        assertFalse(autoNext.isChecked());
        // The third box starts on; one tap turns audio playback off.
        settings.findViewById(R.id.third_option_select_box).performClick();
        assertFalse(AppPrefs.isPlayAudio(app()));
    }
}
