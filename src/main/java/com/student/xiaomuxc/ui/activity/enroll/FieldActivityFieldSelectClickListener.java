/*
 * Forwards any click on the view it is attached to to the activity's openFieldSelect.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class FieldActivityFieldSelectClickListener implements View.OnClickListener{
	final FieldActivity_ activity;
	FieldActivityFieldSelectClickListener(FieldActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.openFieldSelect();
	}
}
