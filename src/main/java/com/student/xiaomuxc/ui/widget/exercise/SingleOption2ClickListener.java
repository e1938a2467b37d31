/*
 * Forwards taps on the second single-choice option layout to handleClick, which stores "2", grades
 * it and locks all four options.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.view.View;

class SingleOption2ClickListener implements View.OnClickListener {
    final ExerciseQuestionView_ questionView;

    /**
     * A ClickListener for the singleOption2Layout component of ExerciseQuestionView class.
     */
    SingleOption2ClickListener(ExerciseQuestionView_ questionView) {
        this.questionView = questionView;
    }

    @Override
    public void onClick(View view) {
        questionView.handleClick(view);
    }
}
