/*
 * Callbacks a question view fires when an answer starts, proves wrong, and is recorded.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import com.student.xiaomuxc.model.exercise.Exercise;

public interface ExerciseAnswerListener {


    public void onAnswerStart();

    public void onAnswerWrong(Exercise exercise);

    public void onAnswerRecorded(Exercise exercise);
}
