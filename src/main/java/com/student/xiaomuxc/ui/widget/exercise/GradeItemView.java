/*
 * Row view for one past exam result: bind stores the Grade and writes its time, score, time used
 * and correct-answer count into four text views, which a subclass must assign before bind is
 * called.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.student.xiaomuxc.model.exercise.Grade;
import com.student.xiaomuxc.util.TextUtil;

public class GradeItemView extends LinearLayout {

    private static final String TAG = GradeItemView.class.getSimpleName();

    TextView dateView;

    TextView scoreView;

    TextView durationView;

    TextView correctView;

    private Context context;

    Grade grade;

    public GradeItemView(Context context) {
        super(context);
        this.context = context;
    }

    public void bind(Grade grade){
        this.grade = grade;
        dateView.setText(TextUtil.toHourMinute(this.grade.regdate));
        scoreView.setText(this.grade.score+"分");
        durationView.setText(this.grade.usetime);
        // Shows correct over total with the 题 unit, e.g. correctnum 18 and totalnum 20 give
        // "18题/20题".
        correctView.setText(this.grade.correctnum+"题/"+this.grade.totalnum+"题");
    }

}
