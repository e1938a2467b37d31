/*
 * Forwards taps on the judge-false layout to handleClick on the question view, which stores "2"
 * and grades it against AnswerTrue.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.view.View;

class JudgeFalseClickListener implements View.OnClickListener {
    final ExerciseQuestionView_ questionView;

    /**
     * A ClickListener for the judgeFalseLayout component of ExerciseQuestionView class.
     */
    JudgeFalseClickListener(ExerciseQuestionView_ questionView) {
        this.questionView = questionView;
    }

    @Override
    public void onClick(View view) {
        questionView.handleClick(view);
    }
}
