/*
 * Runnable that holds one response string and, when run, passes it to superHandleVersionResponse,
 * so the inherited version handling runs on the thread executing it.
 */
package com.student.xiaomuxc.ui.activity.exercise;

class ExerciseVersionResponseRunnable
    implements Runnable
{

    final ExerciseActivity_ activity;
    final String response;

    ExerciseVersionResponseRunnable(ExerciseActivity_ activity, String response)
    {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run()
    {
        activity.superHandleVersionResponse(response);
    }
}
