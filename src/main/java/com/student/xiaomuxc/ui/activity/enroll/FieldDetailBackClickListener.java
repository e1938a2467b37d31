/*
 * Forwards any click on its view to closeActivity on the field detail activity.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class FieldDetailBackClickListener implements View.OnClickListener{
	final FieldDetailActivity_ activity;
	FieldDetailBackClickListener(FieldDetailActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.closeActivity();
	}


}
