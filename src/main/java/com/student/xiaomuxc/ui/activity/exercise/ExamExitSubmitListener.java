package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

 class ExamExitSubmitListener implements View.OnClickListener {


	final ExamActivity activity;
	ExamExitSubmitListener(ExamActivity activity)
	{

		this.activity=activity;
	}

	@Override
	public void onClick(View v)
			{
				// submit the result
				activity.submitExam();
				activity.exitDialog.dismiss();
			}
}
