package com.student.xiaomuxc.ui.activity.exercise;

class ExerciseToastRunnable
    implements Runnable
{

    final ExerciseActivity_ activity;
    final String message;

    ExerciseToastRunnable(ExerciseActivity_ exerciseactivity_, String s)
    {
        activity = exerciseactivity_;
        message = s;
    }

    @Override
    public void run()
    {
        activity.superHandleVersionResponse(message);
    }
}
