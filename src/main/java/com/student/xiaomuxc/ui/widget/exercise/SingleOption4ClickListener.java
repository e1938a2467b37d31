/*
 * Forwards taps on the fourth single-choice option layout to handleClick, which stores "4", grades
 * it and locks all four options.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.view.View;

class SingleOption4ClickListener implements View.OnClickListener {
    final ExerciseQuestionView_ questionView;

    /**
     * A ClickListener for the singleOption4Layout component of ExerciseQuestionView class.
     */
    SingleOption4ClickListener(ExerciseQuestionView_ questionView) {
        this.questionView = questionView;
    }

    @Override
    public void onClick(View view) {
        questionView.handleClick(view);
    }
}
