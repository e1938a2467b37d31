package com.student.xiaomuxc.ui.widget.exercise;

import android.view.View;

/**
 * Sends image taps to handleClick, which opens the full image screen.
 */
class ImageClickListener implements View.OnClickListener {
    final ExerciseQuestionView_ questionView;

    /**
     * A ClickListener for the imageView component of ExerciseQuestionView class.
     */
    ImageClickListener(ExerciseQuestionView_ questionView) {
        this.questionView = questionView;
    }

    @Override
    public void onClick(View view) {
        questionView.handleClick(view);
    }
}
