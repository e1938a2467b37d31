/*
 * Runnable that holds one message and, when run, calls the activity's superShowErrorMessage, so
 * the inherited error display runs on the thread executing it.
 */
package com.student.xiaomuxc.ui.activity.exercise;

class ExerciseMessageRunnable
    implements Runnable
{

    final ExerciseActivity_ activity;
    final String message;

    ExerciseMessageRunnable(ExerciseActivity_ exerciseactivity_, String s)
    {
        activity = exerciseactivity_;
        message = s;
    }

    @Override
    public void run()
    {
        activity.superShowErrorMessage(message);
    }
}
