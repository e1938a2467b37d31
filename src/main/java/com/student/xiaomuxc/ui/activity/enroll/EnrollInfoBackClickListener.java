/*
 * Forwards any click on the view it is attached to to the activity's goBack.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class EnrollInfoBackClickListener implements View.OnClickListener{
	final EnrollInfoActivity_ activity;
	EnrollInfoBackClickListener(EnrollInfoActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.goBack();
	}
}
