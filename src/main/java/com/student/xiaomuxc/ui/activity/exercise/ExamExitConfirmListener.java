/*
 * Confirm handler for the exit dialog: it finishes ExamActivity, then dismisses its exitDialog so
 * the dialog is not left attached.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

 class ExamExitConfirmListener implements View.OnClickListener {


	final ExamActivity activity;
	ExamExitConfirmListener(ExamActivity activity)
	{

		this.activity=activity;
	}

	@Override
	public void onClick(View v)
			{
				activity.finish();
				activity.exitDialog.dismiss();
			}
}
