/*
 * Maps any click on its view to showErrorToast on the activity; the clicked view itself is
 * ignored.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class FieldActivityFooterClickListener implements View.OnClickListener{
	final FieldActivity_ activity;
	FieldActivityFooterClickListener(FieldActivity_ obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		activity.showErrorToast();
	}
}
