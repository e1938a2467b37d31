/*
 * Forwards any click on its view to enrollNow on the field detail activity.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class FieldDetailEnrollClickListener implements View.OnClickListener{
	
	final FieldDetailActivity_ activity;
	FieldDetailEnrollClickListener(FieldDetailActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.enrollNow();
	}

}
