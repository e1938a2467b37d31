/*
 * Shows a pager of practice questions read from the local pro_exam table, chosen by the entry the
 * user came from, and lets the user favorite, exclude or restore the current question.
 * readIntentExtras reads the start arguments, opens the database, fills the exercises list and
 * prepares a sound; initViews then sets the title and builds the pager over that same list. Each
 * label update reads exercises at the pager's current position, so the list and the adapter must
 * stay in step. The click handler writes flag changes to the database and mirrors them on the
 * in-memory Exercise objects, and onDestroy closes the database and releases the sound pool.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.exercise.Exercise;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.exercise.ZhuanxiangExerciseVpAdapter;
import com.student.xiaomuxc.util.ExerciseDbHelper;
import com.student.xiaomuxc.util.LogUtil;

import java.util.ArrayList;

public class ExerciseItemActivity extends BaseActivity {
    private static final String logTag = ExerciseItemActivity.class.getSimpleName();
    TextView titleText;
    TextView settingText;
    TextView favoriteText;
    ImageButton backButton;
    ImageButton rightImageButton;
    TextView explainText;
    /**
     * Receives the exercises list; handleClick calls notifyDataSetChanged on it after removing an
     * entry from that list.
     */
    private ZhuanxiangExerciseVpAdapter pagerAdapter;
    ViewPager questionPager;
    /**
     * Allows up to 10 streams; readIntentExtras loads one sound and playSound plays sound ID 1.
     */
    SoundPool soundPool;
    /**
     * Opened in readIntentExtras and closed in onDestroy; used both for the question query and for
     * the loveflag and deleteflag updates.
     */
    SQLiteDatabase database;
    View toolbarView;
    // index/total
    TextView progressText;
    // exclude / restore the current question
    TextView deleteText;
    public int viewMode;
    public int viewFlags;

    // start arguments
    private int subjectId;
    private String specialtyName;
    private int chapterId;
    // string resource of the entry the user came from; selects the query and is shown as the title
    private int sourceId;
    /**
     * Questions for the current source in query order; pager position i shows exercises.get(i),
     * and the list shrinks when a question is excluded outside the exclude source.
     */
    ArrayList<Exercise> exercises = new ArrayList<Exercise>();
    /**
     * Attached in setupPager only after the first page is selected.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);

    /**
     * Defaults: subject 1, chapterId -1 (no chapter filter for the favorite, exclude and wrong
     * sources), sourceId -1, which matches none of the sources in loadExercises.
     */
    void readIntentExtras() {
        activityContext = this;
        subjectId = getIntent().getIntExtra("sj", 1);
        specialtyName = getIntent().getStringExtra("zhuanxiang");
        chapterId = getIntent().getIntExtra("chapterId", -1);
        sourceId = getIntent().getIntExtra("from", -1);
        // The database must be open before loadExercises, which queries it on the next line.
        database = ExerciseDbHelper.open(activityContext);
        // Runs before the content view is set, so the list is ready when initViews builds the
        // pager.
        loadExercises(sourceId);
        soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        soundPool.load(activityContext, 2131099648, 1);
    }

    /**
     * Runs only after the views are bound, since it uses titleText, rightImageButton and
     * questionPager.
     */
    void initViews() {
        titleText.setText(sourceId);
        rightImageButton.setImageResource(2130903202);
        // The right button is hidden even though a click listener is attached to it when the views
        // are bound.
        rightImageButton.setVisibility(View.GONE);
        setupPager();
    }

    void playSound(Context context) {
        // Plays sound ID 1 at full volume on both channels, priority 1, no loop (0), at normal
        // rate (1).
        soundPool.play(1, 1, 1, 1, 0, 1);
    }

    /**
     * Index 0 is selected before the listener is added, so the labels for the first page are
     * refreshed by hand below. Each update reads exercises.get(index), so an empty list shows the
     * empty notice and closes the screen instead.
     */
    private void setupPager() {
        pagerAdapter = new ZhuanxiangExerciseVpAdapter(activityContext, exercises, new ExerciseItemAnswerListener(this));
        questionPager.setAdapter(pagerAdapter);
        questionPager.setCurrentItem(0);
        questionPager.setOnPageChangeListener(pageChangeListener);
        if (exercises.size() == 0) {
            showEmptyAndExit();
            return;
        }
        // 刷新显示进度index+1/total
        updateProgress(questionPager.getCurrentItem());
        // 刷新收藏按钮状态
        updateFavoriteButton(questionPager.getCurrentItem());
        // The exclude label must also reflect the first question's deleteflag.
        updateDeleteButton(questionPager.getCurrentItem());
    }

    @Override
    protected void onDestroy() {
        // Closes resources opened in readIntentExtras before the base teardown.
        database.close();
        soundPool.release();
        super.onDestroy();
    }

    /**
     * Each source id maps to one WHERE clause on pro_exam for subjectId; only the specialty source
     * binds an argument, a LIKE pattern with % on both sides, so a moretypes value of "A,B"
     * matches the specialty name "A". The favorite, exclude and wrong sources filter by chapter
     * only when chapterId is not -1; the exclude source selects deleteflag '1', all other branches
     * require '0'.
     */
    private void loadExercises(int exerciseSourceId) {
        Cursor cursor = null;
        // Clears first so a reload replaces the list rather than appending to it.
        exercises.clear();
        String sql = null;
        String[] sqlArgs = null;
        if (exerciseSourceId == R.string.exercise_zhuanxiang) {
            sql = "SELECT * FROM pro_exam where kemu=" + subjectId + " and deleteflag='0' and moretypes like ? ORDER BY ID";
            sqlArgs = new String[]{"%" + specialtyName + "%"};
        } else if (exerciseSourceId == R.string.exercise_chapter) {
            sql = "SELECT * FROM pro_exam where kemu=" + subjectId + " and deleteflag='0' and chapterid=" + chapterId + " ORDER BY ID";
        } else if (exerciseSourceId == R.string.exercise_random) {
            // RANDOM() gives a different order on each load, so pager positions are not stable
            // between loads.
            sql = "SELECT * FROM pro_exam where kemu=" + subjectId + " and deleteflag='0' ORDER BY RANDOM()";
        } else if (exerciseSourceId == R.string.exercise_line) {
            sql = "SELECT * FROM pro_exam where kemu=" + subjectId + " and deleteflag='0' ORDER BY ID ";
        } else if (exerciseSourceId == R.string.exercise_love) {
            if (chapterId == -1) {
                sql = "SELECT * FROM pro_exam where kemu=" + subjectId + " and loveflag ='1' and deleteflag = '0' ORDER BY ID";
            } else {
                sql = "SELECT * FROM pro_exam where kemu=" + subjectId + " and chapterid = " + chapterId + " and loveflag ='1'  and deleteflag = '0' ORDER BY ID";
            }
        } else if (exerciseSourceId == R.string.exercise_exclude) {
            if (chapterId == -1) {
                sql = "SELECT * FROM pro_exam where kemu=" + subjectId + " and deleteflag ='1'  ORDER BY ID";
            } else {
                sql = "SELECT * FROM pro_exam where kemu=" + subjectId + " and chapterid = " + chapterId + " and deleteflag ='1'   ORDER BY ID";
            }
        } else if (exerciseSourceId == R.string.exercise_wrong) {
            if (chapterId == -1) {
                sql = "SELECT * FROM pro_exam where kemu=" + subjectId + " and errorflag ='1' and deleteflag = '0' ORDER BY ID";
            } else {
                sql = "SELECT * FROM pro_exam where kemu=" + subjectId + " and chapterid = " + chapterId + " and errorflag ='1'  and deleteflag = '0' ORDER BY ID";
            }
        } else if (exerciseSourceId == R.string.exercise_tongji_weizuo) {
            // The three statistics sources select by statusflag: '0' for not done, '2' for wrong,
            // '1' for right, matching the buckets counted on the statistics screen.
            sql = "SELECT * FROM pro_exam where kemu=" + subjectId + " and deleteflag='0' and statusflag = '0' ORDER BY ID ";
        } else if (exerciseSourceId == R.string.exercise_tongji_wrong) {
            sql = "SELECT * FROM pro_exam where kemu=" + subjectId + " and deleteflag='0' and statusflag = '2' ORDER BY ID ";
        } else if (exerciseSourceId == R.string.exercise_tongji_right) {
            sql = "SELECT * FROM pro_exam where kemu=" + subjectId + " and deleteflag='0' and statusflag = '1' ORDER BY ID ";
        }
        LogUtil.logInfo(logTag, "sql = " + sql);
        // Any exception is printed and stops the loop, keeping the rows already added; the cursor
        // is closed in finally either way.
        try {
            cursor = database.rawQuery(sql, sqlArgs);
            // Visits rows by position, so exercises keeps the query's ORDER BY order.
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                Exercise ex = new Exercise(cursor.getInt(cursor
                        .getColumnIndex("ID")), cursor.getInt(cursor
                        .getColumnIndex("Type")), cursor.getString(cursor
                        .getColumnIndex("Question")), cursor.getString(cursor
                        .getColumnIndex("An1")), cursor.getString(cursor
                        .getColumnIndex("An2")), cursor.getString(cursor
                        .getColumnIndex("An3")), cursor.getString(cursor
                        .getColumnIndex("An4")), cursor.getString(cursor
                        .getColumnIndex("AnswerTrue")), cursor.getString(cursor
                        .getColumnIndex("loveflag")), cursor.getInt(cursor
                        .getColumnIndex("chapterid")), cursor.getString(cursor
                        .getColumnIndex("explain")));
                // These columns are not constructor arguments and are set on the object directly.
                ex.deleteflag = cursor.getString(cursor.getColumnIndex("deleteflag"));
                ex.sinaimg = cursor.getString(cursor.getColumnIndex("sinaimg"));
                ex.video_url = cursor.getString(cursor.getColumnIndex("video_url"));
                ex.statusflag = cursor.getInt(cursor.getColumnIndex("statusflag"));
                exercises.add(ex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Shows the "no exercises left" notice and posts FinishActivityRunnable to run 1000 ms later
     * on a Handler bound to the calling thread's looper.
     */
    private void showEmptyAndExit() {
        Toast.makeText(activityContext, "已无练习", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new FinishActivityRunnable(this), 1000);
    }

    /**
     * resultCode is ignored; a missing intent or a "number" of -1 (also the default when absent)
     * leaves the current page unchanged.
     */
    void goToQuestionFromResult(int resultCode, Intent intent) {
        if (intent != null) {
            int position = intent.getIntExtra("number", -1);
            if (position != -1) {
                questionPager.setCurrentItem(position);
            }
        }
    }


    /**
     * Dispatches on the clicked view's id; each case reads the current question through
     * questionPager.getCurrentItem().
     */
    void handleClick(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.btn_left:
                this.finish();
                break;
            case R.id.tv_sem:
                // One statusflag per question in list order, so picker entry i matches pager
                // position i; request code 1000 is the one routed back to goToQuestionFromResult.
                ArrayList<Integer> list = new ArrayList<Integer>();
                for (Exercise e : exercises) {
                    list.add(e.statusflag);
                }
                bundle = new Bundle();
                bundle.putInt("position", questionPager.getCurrentItem());
                bundle.putSerializable("statusArray", list);
                startActivityForResultWithExtras(SelectQuestionActivity_.class, bundle, 1000);
                overridePendingTransition(2131034122, 0);
                break;
            case R.id.tv_dele:
                // A deleteflag of "1" means the question is excluded; restoring writes '0' and
                // keeps it in the list, so the same button can exclude it again.
                if (exercises.get(questionPager.getCurrentItem()).deleteflag.equals("1")){
                    database.execSQL("update pro_exam set deleteflag = '0' where id = "
                            + exercises.get(questionPager.getCurrentItem()).id);
                    exercises.get(questionPager.getCurrentItem()).deleteflag = "0";
                    updateDeleteButton(questionPager.getCurrentItem());
                    Toast.makeText(activityContext, "恢复成功", Toast.LENGTH_SHORT).show();
                }else{
                    database.execSQL("update pro_exam set deleteflag = '1' where id = "
                            + exercises.get(questionPager.getCurrentItem()).id);
                    // In the exclude list the question stays and only its label flips; elsewhere
                    // it is removed, since those queries only show deleteflag '0'.
                    if (sourceId == R.string.exercise_exclude) {
                        exercises.get(questionPager.getCurrentItem()).deleteflag = "1";
                        updateDeleteButton(questionPager.getCurrentItem());
                        Toast.makeText(activityContext, "排除成功", Toast.LENGTH_SHORT).show();
                    }else {
                        // After removal the same index shows the next question: with 5 questions
                        // at index 2, the former fourth one moves to index 2 and progress reads
                        // 3/4.
                        exercises.remove(questionPager.getCurrentItem());
                        if (exercises.size() == 0) {
                            showEmptyAndExit();
                        } else {
                            pagerAdapter.notifyDataSetChanged();
                            updateProgress(questionPager.getCurrentItem());
                            // 刷新收藏按钮状态
                            updateFavoriteButton(questionPager.getCurrentItem());
                            updateDeleteButton(questionPager.getCurrentItem());
                        }
                    }
                }
                break;
            case R.id.tv_edit:
                // start setting
                openActivity(ExerciseSettingActivity_.class);
                overridePendingTransition(2131034122, 0);
                break;
            case R.id.tv_close:
                bundle = new Bundle();
                // Passes the whole current Exercise as a Serializable extra to the explanation
                // screen.
                bundle.putSerializable("exercise", exercises.get(questionPager.getCurrentItem()));
                openActivityWithExtras(ExplainActivity_.class, bundle);
                overridePendingTransition(2131034122, 0);
                break;
            case R.id.tv_album:
                toggleFavorite(questionPager.getCurrentItem());
                break;
        }
    }

    /**
     * Only "0" turns into "1"; any other value, including null, becomes "0". The in-memory flag
     * and button change before the database update.
     */
    private void toggleFavorite(int currentIndex) {
        String loveFlag;
        if ("0".equals(exercises.get(currentIndex).loveflag)) {
            loveFlag = "1";
        } else {
            loveFlag = "0";
        }
        exercises.get(currentIndex).loveflag = loveFlag;
        updateFavoriteButton(currentIndex);
        database.execSQL("update pro_exam set loveflag = '" + loveFlag + "' where id = "
                + exercises.get(currentIndex).id);
        if ("1".equals(loveFlag)) {
            Toast.makeText(activityContext, "收藏成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activityContext, "取消收藏成功", Toast.LENGTH_SHORT).show();
        }
    }


    public void updateProgress(int currentIndex) {
        // For index 0 of 12 questions, the colored part is "1/" and the plain total 12 follows it.
        String content = "<font color=\"#0FAD98\">" + (currentIndex + 1) + "/</font>";
        progressText.setText(Html.fromHtml(content + exercises.size()));
    }

    /**
     * A loveflag of "1" shows the cancel-favorite label and title color; any other value,
     * including null, shows the favorite label.
     */
    void updateFavoriteButton(int currentIndex) {
        if ("1".equals(exercises.get(currentIndex).loveflag)) {
            favoriteText.setText("取消收藏");
            favoriteText
                    .setCompoundDrawablesWithIntrinsicBounds(0, 2130903169, 0, 0);
            favoriteText.setTextColor(getResources().getColor(R.color.title_color));
        } else {
            favoriteText.setText("收藏");
            favoriteText.setCompoundDrawablesWithIntrinsicBounds(0, 2130903168, 0, 0);
            favoriteText.setTextColor(getResources().getColor(R.color.text_lightb));
        }
    }

    /**
     * A deleteflag of "1" shows the restore label; any other value shows the exclude label.
     */
    final void updateDeleteButton(int currentIndex) {
        if ("1".equals(exercises.get(currentIndex).deleteflag)) {
            deleteText.setTextColor(getResources().getColor(R.color.title_color));
            deleteText.setCompoundDrawablesWithIntrinsicBounds(0, 2130903166, 0, 0);
            deleteText.setText("恢复本题");
        } else {
            deleteText.setTextColor(getResources().getColor(R.color.cash_black_6));
            deleteText.setCompoundDrawablesWithIntrinsicBounds(0, 2130903165, 0, 0);
            deleteText.setText("排除本题");
        }
    }
}
