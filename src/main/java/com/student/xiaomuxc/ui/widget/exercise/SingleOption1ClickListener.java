/*
 * Forwards taps on the first single-choice option layout to handleClick, which stores "1", grades
 * it and locks all four options.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.view.View;

class SingleOption1ClickListener implements View.OnClickListener {
    final ExerciseQuestionView_ questionView;

    /**
     * A ClickListener for the singleOption1Layout component of ExerciseQuestionView class.
     */
    SingleOption1ClickListener(ExerciseQuestionView_ questionView) {
        this.questionView = questionView;
    }

    @Override
    public void onClick(View view) {
        questionView.handleClick(view);
    }
}
