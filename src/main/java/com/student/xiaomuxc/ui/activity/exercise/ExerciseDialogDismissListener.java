/*
 * Click listener that closes the dialog held by its owning ExerciseDownloadListener; owner.dialog
 * is read at click time, so it must be set before the click.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExerciseDialogDismissListener implements View.OnClickListener {
	
	final ExerciseDownloadListener owner;
	
	ExerciseDialogDismissListener(ExerciseDownloadListener exercisedownloadlistener) {
        owner = exercisedownloadlistener;
    }
	
	@Override
	public void onClick(View v) {
		owner.dialog.dismiss();
	}
}
