/*
 * Forwards taps on the third single-choice option layout to handleClick, which stores "3", grades
 * it and locks all four options.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.view.View;

class SingleOption3ClickListener implements View.OnClickListener {
    final ExerciseQuestionView_ questionView;

    /**
     * A ClickListener for the singleOption3Layout component of ExerciseQuestionView class.
     */
    SingleOption3ClickListener(ExerciseQuestionView_ questionView) {
        this.questionView = questionView;
    }

    @Override
    public void onClick(View view) {
        questionView.handleClick(view);
    }
}
