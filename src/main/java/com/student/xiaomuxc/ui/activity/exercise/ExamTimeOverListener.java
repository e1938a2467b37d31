/*
 * When the exam timer runs out, this shows a confirm dialog whose text is built from
 * ExamActivity's answeredCount and wrongCount. The dialog is stored in activity.dialog.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.ui.widget.exercise.OnTimeOverListener;

 class ExamTimeOverListener implements OnTimeOverListener {


	final ExamActivity activity;
	ExamTimeOverListener(ExamActivity activity)
	{

		this.activity=activity;

	}

	@Override
	public void onTimeOver() {
		activity.dialog = DialogHelper.showConfirmDialog(activity.activityContext, "",
				"" + activity.answeredCount + ""
				+ activity.wrongCount + "",

				activity.getString(R.string.button_text_confirm), new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// submit the result
						activity.submitExam();
						// The dialog is read from activity.dialog when the click happens, after
						// submitExam has run.
						activity.dialog.dismiss();
					}
				}, true, false);
	}
}
