package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

 class ExamSubmitDialogCloseListener implements View.OnClickListener {


	final ExamActivity activity;
	ExamSubmitDialogCloseListener(ExamActivity activity)
	{

		this.activity=activity;
	}

	@Override
	public void onClick(View v)
			{
				activity.finish();
				activity.submitDialog.dismiss();
			}
}
