package com.student.xiaomuxc.ui.activity.exercise;

class ExamResultMessageRunnable
    implements Runnable
{

    final ExamResultActivity_ activity;
    final String message;

    ExamResultMessageRunnable(ExamResultActivity_ examresultactivity_, String s)
    {
        activity = examresultactivity_;
        message = s;
    }

    @Override
    public void run()
    {
        activity.superOnSubmitResponse(message);
    }
}
