package com.student.xiaomuxc.ui.activity.exercise;

class ExamResultSubmitResponseRunnable
    implements Runnable
{

    final ExamResultActivity_ activity;
    final String message;

    ExamResultSubmitResponseRunnable(ExamResultActivity_ examresultactivity_, String s)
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
