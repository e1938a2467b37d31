/*
 * Runs a timed mock exam. initData opens the exercise database and loads a random set of questions
 * for the subject. initViews sets the title, the time limit (5 minutes in fast mode, 45 otherwise)
 * and the user header. startExam fills the pager and starts the countdown, either at once when
 * is_repeat is set or after the answer-card button is tapped. Submission comes from the confirm
 * dialog or from the timer running out. It passes the score and elapsed time to the result screen
 * and closes this one.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.model.exercise.Exercise;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.exercise.ZhuanxiangExerciseVpAdapter;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.ui.widget.exercise.OnTimeOverListener;
import com.student.xiaomuxc.ui.widget.exercise.TimeTextView;
import com.student.xiaomuxc.util.ExerciseDbHelper;
import com.student.xiaomuxc.util.LogUtil;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;

/**
 * 模拟考试
 */
public class ExamActivity extends BaseActivity {
    /**
     * String resource id of the exam mode. exercise_fast selects a 10-question, 5-minute exam.
     */
    private int fromType;
    @ViewById(R.id.back_button_00ad)
    ImageButton backButton;
    @ViewById(R.id.title_text)
    TextView titleView;
    @ViewById(R.id.time_view)
    TimeTextView timeView;
    @ViewById(R.id.avatar_view)
    ImageView avatarView;
    @ViewById(R.id.username_view)
    TextView usernameView;
    @ViewById(R.id.view_pager_000b)
    ViewPager viewPager;
    @ViewById(R.id.answer_card_layout)
    FrameLayout answerCardLayout;
    @ViewById(R.id.count_label_view)
    TextView kindView;
    @ViewById(R.id.time_label_view)
    TextView subtitleView;
    @ViewById(R.id.tv_exam_tip)
    TextView tipView;
    @ViewById(R.id.page_indicator)
    TextView pageIndicator;
    @ViewById(R.id.favorite_button)
    TextView favoriteButton;

    SQLiteDatabase database;
    @ViewById(R.id.tv_exam_hint)
    TextView hintView;
    /**
     * Created and filled during initData. Pager positions and favorite toggling index straight
     * into it.
     */
    ArrayList<Exercise> exercises;
    private ZhuanxiangExerciseVpAdapter exerciseAdapter;
    /**
     * 为 true 时直接开始考试
     */
    private boolean isRepeat;

    //当前考试科目
    private int subjectId;

    //考试总时长（秒）
    private int totalSeconds;
    /**
     * Public and only read in this class: the correct count sent on submit is answeredCount minus
     * wrongCount.
     */
    public int wrongCount;

    public int answeredCount;
    Dialog dialog;

    Dialog submitDialog;

    Dialog exitDialog;

    TextView answerCardButton;
    TextView submitButton;

    @Click({R.id.back_button_00ad, R.id.answer_card_button, R.id.page_indicator, R.id.favorite_button, R.id.submit_button})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button_00ad:
                showExitDialog();
                break;
            case R.id.favorite_button:
                toggleFavorite(viewPager.getCurrentItem());
                break;
            case R.id.page_indicator:
                // Collects each question's statusflag in pager order for the selector. Its choice
                // comes back through handleSelectResult under request code 1000.
                ArrayList<Integer> statusArray = new ArrayList<Integer>();
                for (Exercise exercise : exercises) {
                    statusArray.add(exercise.statusflag);
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", viewPager.getCurrentItem());
                bundle.putSerializable("statusArray", statusArray);
                startActivityForResultWithExtras(SelectQuestionActivity_.class, bundle, 1000);
                overridePendingTransition(R.anim.bottom_in, 0);
                break;
            case R.id.submit_button:
                // With 100 questions and 93 answered, 7 are reported as not done. When nothing is
                // left, the message stays empty.
                int unDoNum = exercises.size() - answeredCount;
                String willSubmitMsg = "";
                if (unDoNum != 0) {
                    willSubmitMsg = "" + unDoNum + "道没做，确定交卷?";
                }
                submitDialog = DialogHelper.showConfirmDialog(activityContext,
                        "",
                        willSubmitMsg,
                        getString(R.string.dialog_confim), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                               submitExam();
                            }
                        }, true, false);
                break;
            case R.id.answer_card_button:
                // Hides the start card and begins the exam; used when is_repeat did not start it
                // already.
                answerCardLayout.setVisibility(View.GONE);
                startExam();
                break;
        }
    }

    /**
     * 显示退出对话框
     */
    private void showExitDialog() {
        exitDialog = DialogHelper.showConfirmDialog(activityContext,
                "", "",
                getString(R.string.dialog_confim), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissed before finish so the dialog does not outlive the activity's
                        // window.
                        exitDialog.dismiss();
                        finish();
                    }
                }, true, false);
    }

    //点击返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Only the down event is consumed. Back therefore always goes through the exit
        // confirmation instead of closing the exam directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    //收藏该题目
    private void toggleFavorite(int position) {
        String flag = "";
        //把收藏标识取反
        if ("0".equals(exercises.get(position).loveflag)) {
            flag = "";
        } else flag = "";
        exercises.get(position).loveflag = flag;
        updateFavoriteButton(position);
        // The new flag is kept in memory, on the button and in pro_exam, so it persists beyond
        // this screen.
        database.execSQL("update pro_exam set loveflag = '" + flag + "' where id = " + exercises.get(position).id);
        if ("1".equals(flag)) {
            Toast.makeText(activityContext, "", Toast.LENGTH_SHORT).show();
        } else Toast.makeText(activityContext, "取消收藏成功", Toast.LENGTH_SHORT).show();
    }

    @OnActivityResult(1000)
    void handleSelectResult(int resultCode, Intent data) {
        // A null intent or a missing number leaves the current page unchanged.
        if (null != data) {
            int number = data.getIntExtra("number", -1);
            if (-1 != number)
                viewPager.setCurrentItem(number);
        }
    }

    //交卷
    final void submitExam() {
        // Stops the countdown before the result screen opens.
        timeView.setRun(false);
        Bundle bundle = new Bundle();
        bundle.putInt("truenum", answeredCount - wrongCount);
        bundle.putInt("from", fromType);
        bundle.putInt("totalnum", exercises.size());
        // Elapsed seconds are the limit minus the time left. With 2700 seconds and 12:30
        // remaining, 2700 - 720 - 30 = 1950.
        bundle.putLong("times", totalSeconds - timeView.getMmin() * 60L - timeView.getMsecond());
        bundle.putInt("", subjectId);
        openActivityWithExtras(ExamResultActivity_.class, bundle);
        // Finished so that back from the result screen does not return to the submitted exam.
        finish();
    }

    /**
     * A time-out submits whatever has been answered, without a confirmation dialog.
     */
    private OnTimeOverListener timeOverListener = new OnTimeOverListener() {

        @Override
        public void onTimeOver() {
            submitExam();
        }
    };

    /**
     * 更新收藏按钮
     **/
    void updateFavoriteButton(int position) {
        // Only the flag "1" counts as a favorite. Any other value, null included, shows the
        // unselected state.
        if ("1".equals(exercises.get(position).loveflag)) {
            favoriteButton.setText("");
            favoriteButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_exercise_favorite_selected, 0, 0, 0);

            favoriteButton.setTextColor(getResources().getColor(R.color.content_red));
        } else {
            favoriteButton.setText("");
            favoriteButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_exercise_favorite_unselected, 0, 0, 0);
            favoriteButton.setTextColor(getResources().getColor(R.color.content_black));
        }
    }

    void startExam() {
        // With no question loaded there is nothing to answer, so the screen closes.
        if (exercises.isEmpty()) {
            Toast.makeText(activityContext, "已无练习", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Built only once the exam starts; the listener receives this activity.
        exerciseAdapter = new ZhuanxiangExerciseVpAdapter(activityContext, exercises, new ExamAnswerListener(this));

        viewPager.setAdapter(exerciseAdapter);
        viewPager.setCurrentItem(0);
        // The indicator and favorite button start on the first question to match
        // setCurrentItem(0).
        updatePageIndicator(0);
        updateFavoriteButton(0);
        timeView.setTimes(formatTime(totalSeconds));
        timeView.run();
        timeView.setOnTimeOverListener(timeOverListener);

    }

    /**
     * 时间换算
     *
     * @param times 秒
     * @return 分+秒
     */
    public static long[] formatTime(long times) {
        long[] longs = new long[4];
        LogUtil.logVerbose("ss", times + "");
        try {
            //s
            longs[3] = times % 60;
            //min
            longs[2] = times / 60;
        } catch (Exception e) {
            longs[0] = 0;
            longs[1] = 0;
            longs[2] = 0;
            longs[3] = 0;
        }
        LogUtil.logVerbose("ss", longs[2] + "" + longs[3] + "");
        return longs;
    }

    @AfterInject
    void initData() {
        activityContext = this;
        subjectId = getIntent().getExtras().getInt("");
        isRepeat = getIntent().getExtras().getBoolean("is_repeat");
        fromType = getIntent().getIntExtra("from", -1);
        exercises = new ArrayList<Exercise>();
        database = ExerciseDbHelper.open(activityContext);
        // Loaded here so the list is ready before initViews, which may call startExam at once.
        loadExercises();
    }

    @AfterViews
    void initViews() {
        // fromType is a string resource id, shown through setText's int overload.
        titleView.setText(fromType);
        kindView.setText(subjectId == 1 ? "科目一理论考试" : "");

        if (fromType == R.string.exercise_fast) {
            subtitleView.setText("");
            // Set before the is_repeat check below, because startExam reads totalSeconds for the
            // timer.
            totalSeconds = 5 * 60;
        } else {
            subtitleView.setText("");
            totalSeconds = 45 * 60;
        }


        UserModel user = AppPrefs.getCurrentUser(activityContext);
        // With no user, the avatar and name are hidden. With a user but no photo, Glide is not
        // called and only the name is set.
        if (user != null) {
            if (!TextUtils.isEmpty(user.photo)) {
                Glide.with(this).load(user.photo).asBitmap().centerCrop().placeholder(R.mipmap
                        .exam_result_0026).into(new ExamRoundedImageTarget(this, avatarView));

            }
            usernameView.setText(user.username);
        } else {
            avatarView.setVisibility(View.GONE);
            usernameView.setVisibility(View.GONE);
        }


        // is_repeat skips the answer card and starts straight away.
        if (isRepeat) {
            answerCardLayout.setVisibility(View.GONE);
            startExam();
        }
    }

    @Override
    protected void onDestroy() {
        database.close();
        super.onDestroy();
    }

    public void updatePageIndicator(int position) {
        // Shows the 1-based position over the total, rendered as HTML. For example, position 4 of
        // 100 shows 5 then 100.
        String pageIndicatorStr = "" + (position + 1) + "/";
        pageIndicatorStr += "</font>";
        pageIndicator.setText(Html.fromHtml(pageIndicatorStr + exercises.size()));
    }

    private void loadExercises() {
        Cursor cursor = null;
        exercises.clear();

        String sql = "" + subjectId + " ORDER BY RANDOM() limit 1,100";
        // Fast mode swaps in its own query. In SQLite, "limit 1,10" skips the first randomly
        // ordered row and takes up to 10. The default query takes up to 100 the same way.
        if (fromType == R.string.exercise_fast) {
            sql = "SELECT * FROM pro_exam where kemu =" + subjectId + " ORDER BY RANDOM() limit 1,10";
        }
        try {
            cursor = database.rawQuery(sql, null);
            // Rows map one-to-one to exercises in query order. The image and video fields are set
            // after construction.
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                Exercise exercise = new Exercise(
                        cursor.getInt(cursor.getColumnIndex("")),
                        cursor.getInt(cursor.getColumnIndex("Type")),
                        cursor.getString(cursor.getColumnIndex("Question")),
                        cursor.getString(cursor.getColumnIndex("")),
                        cursor.getString(cursor.getColumnIndex("")),
                        cursor.getString(cursor.getColumnIndex("")),
                        cursor.getString(cursor.getColumnIndex("")),
                        cursor.getString(cursor.getColumnIndex("AnswerTrue")),
                        cursor.getString(cursor.getColumnIndex("loveflag")),
                        cursor.getInt(cursor.getColumnIndex("chapterid")),
                        cursor.getString(cursor.getColumnIndex("explain")));
                exercise.sinaimg = cursor.getString(cursor.getColumnIndex("sinaimg"));
                exercise.video_url = cursor.getString(cursor.getColumnIndex("video_url"));
                exercises.add(exercise);
            }
        } catch (Exception e) {
            // A failure is only logged. Exercises may then be partly filled or empty, and an empty
            // list makes startExam close the screen.
            e.printStackTrace();
        } finally {
            // Closed whether or not loading succeeded.
            if (null != cursor) {
                cursor.close();
            }
        }
    }

    @Override
    public void finish() {
        // The listener is detached before finishing, so a later time-out cannot call submitExam on
        // a closing screen.
        timeView.setOnTimeOverListener(null);
        super.finish();
    }
}
