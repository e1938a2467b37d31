/*
 * Forwards taps on the submit button to handleClick, which joins the checked options, grades them,
 * and ignores the tap if none are checked.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.view.View;

class MultiSubmitClickListener implements View.OnClickListener {
    final ExerciseQuestionView_ questionView;

    /**
     * A ClickListener for the submitMultiButton component of ExerciseQuestionView class.
     */
    MultiSubmitClickListener(ExerciseQuestionView_ questionView) {
        this.questionView = questionView;
    }

    @Override
    public void onClick(View view) {
        questionView.handleClick(view);
    }
}
