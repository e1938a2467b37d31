/*
 * Forwards taps on the judge-true layout to handleClick on the question view, which stores "1" and
 * grades it against AnswerTrue.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.view.View;

class JudgeTrueClickListener implements View.OnClickListener {
    final ExerciseQuestionView_ questionView;

    /**
     * A ClickListener for the judgeTrueLayout component of ExerciseQuestionView class.
     */
    JudgeTrueClickListener(ExerciseQuestionView_ questionView) {
        this.questionView = questionView;
    }

    @Override
    public void onClick(View view) {
        questionView.handleClick(view);
    }
}
