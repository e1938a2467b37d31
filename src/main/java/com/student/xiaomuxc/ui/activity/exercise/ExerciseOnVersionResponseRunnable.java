/*
 * Runnable that holds one response string and, when run, passes it to superOnVersionResponse, so
 * the inherited handler runs on the thread executing it.
 */
package com.student.xiaomuxc.ui.activity.exercise;

class ExerciseOnVersionResponseRunnable
    implements Runnable
{

    final ExerciseActivity_ activity;
    final String response;

    ExerciseOnVersionResponseRunnable(ExerciseActivity_ activity, String response)
    {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run()
    {
        activity.superOnVersionResponse(response);
    }
}
