/*
 * Forwards taps on the fourth multi-choice option layout to handleClick, which flips its check
 * state; nothing is recorded until submit.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.view.View;

class MultiOption4ClickListener implements View.OnClickListener {
    final ExerciseQuestionView_ questionView;

    /**
     * A ClickListener for the multiOption4Layout component of ExerciseQuestionView class.
     */
    MultiOption4ClickListener(ExerciseQuestionView_ questionView) {
        this.questionView = questionView;
    }

    @Override
    public void onClick(View view) {
        questionView.handleClick(view);
    }
}
