package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * Opens field selection on every click.
 */
class FieldActivityEditClickListener implements View.OnClickListener{
	final FieldActivity_ activity;
	FieldActivityEditClickListener(FieldActivity_ obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		activity.openFieldSelect();
	}
}
