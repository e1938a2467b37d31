/*
 * A posted task that keeps a message text and hands it to
 * ExamResultActivity_.superShowErrorMessage when it runs.
 */
package com.student.xiaomuxc.ui.activity.exercise;

 class ExamResultErrorMessageRunnable implements Runnable {


	final ExamResultActivity_ activity;
	final String text;
	ExamResultErrorMessageRunnable(ExamResultActivity_ activity,String text)
	{

		this.activity=activity;
		this.text=text;
	}
	@Override
	public void run() {
		activity.superShowErrorMessage(text);
	}
}
