/*
 * Runnable that holds one response string and, when run, passes it to the activity's
 * superOnSubmitResponse, so that call happens on whatever thread executes the runnable.
 */
package com.student.xiaomuxc.ui.activity.exercise;

class ExamResultSubmitResponseRunnable
    implements Runnable
{

    final ExamResultActivity_ activity;
    final String response;

    ExamResultSubmitResponseRunnable(ExamResultActivity_ activity, String response)
    {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run()
    {
        activity.superOnSubmitResponse(response);
    }
}
