/*
 * Confirm handler for the submit dialog: it submits the exam through ExamActivity, then dismisses
 * that activity's submitDialog.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

 class ExamSubmitConfirmListener implements View.OnClickListener {


	final ExamActivity activity;
	ExamSubmitConfirmListener(ExamActivity activity)
	{

		this.activity=activity;
	}

	@Override
	public void onClick(View v)
			{
				// submit the result
				activity.submitExam();
				activity.submitDialog.dismiss();
			}
}
