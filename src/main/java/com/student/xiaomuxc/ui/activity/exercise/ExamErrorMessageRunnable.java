/*
 * A posted task that keeps a message text and hands it to ExamActivity_.superShowErrorMessage when
 * it runs.
 */
package com.student.xiaomuxc.ui.activity.exercise;

 class ExamErrorMessageRunnable implements Runnable {


	final ExamActivity_ activity;
	final String text;
	ExamErrorMessageRunnable(ExamActivity_ activity,String text)
	{

		this.activity=activity;
		this.text=text;
	}
	@Override
	public void run() {
		activity.superShowErrorMessage(text);
	}
}
