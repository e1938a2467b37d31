/*
 * A posted task that keeps a description text and hands it to
 * ExamResultActivity_.superHandleVersionResponse when it runs.
 */
package com.student.xiaomuxc.ui.activity.exercise;

 class ExamResultVersionResponseRunnable implements Runnable {


	final ExamResultActivity_ activity;
	final String text;
	ExamResultVersionResponseRunnable(ExamResultActivity_ activity,String text)
	{

		this.activity=activity;
		this.text=text;
	}
	@Override
	public void run() {
		activity.superHandleVersionResponse(text);
	}
}
