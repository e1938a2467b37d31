/*
 * Forwards taps on the second multi-choice option layout to handleClick, which toggles that box
 * without grading or notifying the listener.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.view.View;

class MultiOption2ClickListener implements View.OnClickListener {
    final ExerciseQuestionView_ questionView;

    /**
     * A ClickListener for the multiOption2Layout component of ExerciseQuestionView class.
     */
    MultiOption2ClickListener(ExerciseQuestionView_ questionView) {
        this.questionView = questionView;
    }

    @Override
    public void onClick(View view) {
        questionView.handleClick(view);
    }
}
