/*
 * Turns taps on the subject practice menu into screen launches. onOptionClick first makes sure the
 * exercise database exists; if not, it resets the stored exercise version and asks the host
 * activity to check versions. Otherwise it picks the target activity and extras from the tapped
 * view's id. openRanking opens the ranking screen for the same subject type. subjectType and
 * source are filled from the arguments before initData runs.
 */
package com.student.xiaomuxc.ui.fragment.exercise;

import android.os.Bundle;
import android.view.View;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.ui.activity.exercise.ChapterActivity_;
import com.student.xiaomuxc.ui.activity.exercise.ExamActivity_;
import com.student.xiaomuxc.ui.activity.exercise.ExerciseActivity;
import com.student.xiaomuxc.ui.activity.exercise.ExerciseItemActivity_;
import com.student.xiaomuxc.ui.activity.exercise.ExerciseTongjiActivity_;
import com.student.xiaomuxc.ui.activity.exercise.MyLoveActivity_;
import com.student.xiaomuxc.ui.activity.exercise.MygradeActivity_;
import com.student.xiaomuxc.ui.activity.exercise.RankingActivity_;
import com.student.xiaomuxc.ui.fragment.BaseFragment;
import com.student.xiaomuxc.util.ExerciseDbHelper;

public class Subject1And4Fragment extends BaseFragment {

    int subjectType;

    int source;

    void initData(){
        activity = getActivity();
    }

    void setupViews(){

    }

    void onOptionClick(View view) {

        // With no database nothing is opened; the host must be an ExerciseActivity, or the cast
        // below throws ClassCastException.
        if (!ExerciseDbHelper.exists2(activity)) {
            AppPrefs
                    .setExerciseVersion(activity, "0");
            ((ExerciseActivity) activity).checkVersion();
            return;
        }

        // Every branch passes subjectType as "sj". "from" carries a string resource id, not its
        // text, and that value tells apart modes sharing one activity, such as the three that open
        // MyLoveActivity_.
        Bundle bundle = new Bundle();
        // An id not matched below opens nothing; the ranking view is routed to openRanking
        // instead.
        switch (view.getId()) {
            // The first three ids all open ExamActivity_ with "is_repeat" false and differ only in
            // "from".
            case 2131558770:
                bundle.putInt("sj", subjectType);
                bundle.putBoolean("is_repeat", false);
                bundle.putInt("from", R.string.exercise_fast);
                openActivity(ExamActivity_.class, bundle);
                break;
            case 2131558771:
                bundle.putInt("sj", subjectType);
                bundle.putBoolean("is_repeat", false);
                bundle.putInt("from", R.string.exercise_fangzhen);
                openActivity(ExamActivity_.class, bundle);
                break;
            case 2131558772:
                bundle.putInt("sj", subjectType);
                bundle.putBoolean("is_repeat", false);
                bundle.putInt("from", R.string.exercise_moni);
                openActivity(ExamActivity_.class, bundle);
                break;
            case 2131558773:
                bundle.putInt("sj", subjectType);
                bundle.putInt("from", R.string.exercise_line);
                openActivity(ExerciseItemActivity_.class, bundle);
                break;
            case 2131558774:
                bundle.putInt("sj", subjectType);
                bundle.putInt("from", R.string.exercise_zhuanxiang);
                openActivity(ChapterActivity_.class, bundle);
                break;
            case 2131558775:
                bundle.putInt("sj", subjectType);
                bundle.putInt("from", R.string.exercise_chapter);
                openActivity(ChapterActivity_.class, bundle);
                break;

            case 2131558776:
                bundle.putInt("sj", subjectType);
                bundle.putInt("from", R.string.exercise_random);
                openActivity(ExerciseItemActivity_.class, bundle);
                break;

            case 2131558777:
                bundle.putInt("sj", subjectType);
                bundle.putInt("from", R.string.exercise_love);
                openActivity(MyLoveActivity_.class, bundle);
                break;
            case 2131558778:
                bundle.putInt("sj", subjectType);
                bundle.putInt("from", R.string.exercise_exclude);
                openActivity(MyLoveActivity_.class, bundle);
                break;
            case 2131558779:
                bundle.putInt("sj", subjectType);
                bundle.putInt("from", R.string.exercise_wrong);
                openActivity(MyLoveActivity_.class, bundle);
                break;
            // The grade and statistics screens get only "sj", with no "from".
            case 2131558780:
                bundle.putInt("sj", subjectType);
                openActivity(MygradeActivity_.class, bundle);
                break;
            case 2131558781:
                bundle.putInt("sj", subjectType);
                openActivity(ExerciseTongjiActivity_.class, bundle);
                break;
        }
    }
    /**
     * Opens RankingActivity_ with only the subject type, and without the database check that
     * onOptionClick makes.
     */
    void openRanking(){
        Bundle bundle = new Bundle();
        bundle.putInt("sj", subjectType);
        openActivity(RankingActivity_.class,bundle);
    }
}
