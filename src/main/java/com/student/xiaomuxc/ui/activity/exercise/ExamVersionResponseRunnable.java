/*
 * A posted task that keeps a description text and hands it to
 * ExamActivity_.superHandleVersionResponse when it runs.
 */
package com.student.xiaomuxc.ui.activity.exercise;

 class ExamVersionResponseRunnable implements Runnable {


	final ExamActivity_ activity;
	final String text;
	ExamVersionResponseRunnable(ExamActivity_ activity,String text)
	{

		this.activity=activity;
		this.text=text;
	}
	@Override
	public void run() {
		activity.superHandleVersionResponse(text);
	}
}
