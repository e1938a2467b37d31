/*
 * Counts one subject's non-excluded questions by statusflag and shows each count with its share of
 * the total. The counts are reloaded in onResume, so returning from a question list shows updated
 * numbers. Its buttons open ExerciseItemActivity_ with the subject and a source id that selects
 * the matching list of questions.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.util.ExerciseDbHelper;
import com.student.xiaomuxc.util.TextUtil;

public class ExerciseTongjiActivity extends BaseActivity {
    /**
     * Opened in initData and closed in onDestroy.
     */
    private SQLiteDatabase database;
    private int subjectId;
    TextView tv_pro_one;
    TextView tv_pro_four;
    TextView tv_pro_two;
    TextView tv_pro_five;
    ImageButton btn_left;
    TextView tv_pro_three;
    TextView tv_pro_six;
    Button btn_right;
    TextView titleText;

    void initData() {
        activityContext = this;
        // Requires extras to be present; a missing "sj" key reads as 0.
        subjectId = getIntent().getExtras().getInt("sj");
        database = ExerciseDbHelper.open(activityContext);
    }

    void initViews() {
        titleText.setText("练习统计");
        btn_right.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        // Reloaded on every resume, including the first one after creation.
        loadStatistics();
        super.onResume();
    }

    /**
     * One grouped query returns a row per statusflag value; a flag with no rows keeps its count at
     * 0, and values other than 0, 1 and 2 are ignored and left out of the total. With 30 not done,
     * 5 wrong and 15 right, the total is 50 and each share is passed to TextUtil.formatPercent
     * with 50.
     */
    private void loadStatistics() {
        Cursor cursor = null;
        // Holds the statusflag 0 count, the same set the not-done source lists.
        int repeatCount = 0;
        int wrongCount = 0;
        int correctCount = 0;
        String sql = "select count(statusflag) as count,statusflag from pro_exam where kemu ="
                + subjectId + " and deleteflag ='0' " + " group by statusflag";
        try {
            cursor = database.rawQuery(sql, null);
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                int statusflag = cursor.getInt(cursor.getColumnIndex("statusflag"));
                if (statusflag == 0) {
                    repeatCount = cursor.getInt(cursor.getColumnIndex("count"));
                }
                if (2 == statusflag) {
                    wrongCount = cursor.getInt(cursor.getColumnIndex("count"));
                }
                if (1 == statusflag) {
                    correctCount = cursor.getInt(cursor.getColumnIndex("count"));
                }
            }
            int totalCount = repeatCount + wrongCount + correctCount;
            // Label pairs: one and four show not done, three and six show wrong, five and two show
            // right, count then share.
            tv_pro_one.setText(repeatCount + "题");
            tv_pro_three.setText(wrongCount + "题");
            tv_pro_five.setText(correctCount + "题");
            tv_pro_four.setText(TextUtil.formatPercent(repeatCount, totalCount));
            tv_pro_six.setText(TextUtil.formatPercent(wrongCount, totalCount));
            tv_pro_two.setText(TextUtil.formatPercent(correctCount, totalCount));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    @Override
    protected void onDestroy() {
        database.close();
        super.onDestroy();
    }

    /**
     * Each button passes the subject as "sj" and a source id as "from", the two extras
     * ExerciseItemActivity reads.
     */
    void handleClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // This button opens the wrong-answer list (statusflag 2).
            case R.id.my_love_button:
                bundle.putInt("sj", subjectId);
                bundle.putInt("from", R.string.exercise_tongji_wrong);
                openActivityWithExtras(ExerciseItemActivity_.class, bundle);
                break;
            case R.id.exercise_tongji_00c8:
                bundle.putInt("sj", subjectId);
                bundle.putInt("from", R.string.exercise_tongji_weizuo);
                openActivityWithExtras(ExerciseItemActivity_.class, bundle);
                break;
            case R.id.exercise_tongji_00cd:
                bundle.putInt("sj", subjectId);
                bundle.putInt("from", R.string.exercise_tongji_right);
                openActivityWithExtras(ExerciseItemActivity_.class, bundle);
                break;
            case R.id.back_button_00ad:
                this.finish();
                break;
        }
    }
}
