/*
 * Answer listener for the question pager. It counts answer starts in viewMode and wrong answers in
 * viewFlags, and writes each answer's result into the pro_exam table of the activity's database.
 * After an answer is recorded it may play a sound, then either opens ExplainActivity_ for a wrong
 * answer when explanations are on, or, when auto-next is on and there is a next page, posts
 * AutoAdvanceRunnable to run after 500 ms.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.os.Bundle;
import android.os.Handler;

import com.student.xiaomuxc.model.exercise.Exercise;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.ui.widget.exercise.ExerciseAnswerListener;

class ExerciseItemAnswerListener
    implements ExerciseAnswerListener
{

    final ExerciseItemActivity activity;

    ExerciseItemAnswerListener(ExerciseItemActivity exerciseitemactivity)
    {
        activity = exerciseitemactivity;
    }

    @Override
    public void onAnswerStart()
    {
        activity.viewMode++;
    }

    @Override
    public void onAnswerWrong(Exercise exercise)
    {
        activity.viewFlags++;
        // Only the row whose id matches this question is changed; statusflag is written separately
        // in onAnswerRecorded.
        String s = (new StringBuilder()).append("update pro_exam set errorflag = '1' where id = ").append(exercise.id).toString();
        activity.database.execSQL(s);
    }

    @Override
    public void onAnswerRecorded(Exercise exercise)
    {
        if(AppPrefs.isPlayAudio(activity.activityContext))
            activity.playSound(activity.activityContext);
        // user_flag true stores statusflag 1 and false stores 2; the in-memory exercise is changed
        // along with its row, so the object the pager holds matches the database.
        if(exercise.user_flag)
        {
            exercise.statusflag = 1;
            String s = (new StringBuilder()).append("update pro_exam set statusflag = 1 where id = ").append(exercise.id).toString();
            activity.database.execSQL(s);
        } else
        {
            exercise.statusflag = 2;
            String s1 = (new StringBuilder()).append("update pro_exam set statusflag = 2 where id = ").append(exercise.id).toString();
            activity.database.execSQL(s1);
        }
        // A wrong answer with explanations on takes priority over auto-next. Otherwise
        // auto-advance needs currentItem < size - 1, so with 10 questions it happens only from
        // pages 0 to 8.
        if(!exercise.user_flag && AppPrefs.isShowExplain(activity.activityContext))
        {
            Bundle bundle = new Bundle();
            bundle.putSerializable("exercise", exercise);
            activity.openActivityWithExtras(ExplainActivity_.class, bundle);
            activity.overridePendingTransition(2131034122, 0);
        } else
        if(AppPrefs.isAutoNext(activity.activityContext) && activity.questionPager.getCurrentItem() < -1 + activity.exercises.size())
        {
            (new Handler()).postDelayed(new AutoAdvanceRunnable(this), 500L);
            return;
        }
    }
}
