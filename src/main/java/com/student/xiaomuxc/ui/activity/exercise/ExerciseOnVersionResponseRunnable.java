package com.student.xiaomuxc.ui.activity.exercise;

class ExerciseOnVersionResponseRunnable
    implements Runnable
{

    final ExerciseActivity_ activity;
    final String message;

    ExerciseOnVersionResponseRunnable(ExerciseActivity_ exerciseactivity_, String s)
    {
        activity = exerciseactivity_;
        message = s;
    }

    @Override
    public void run()
    {
        activity.superOnVersionResponse(message);
    }
}
