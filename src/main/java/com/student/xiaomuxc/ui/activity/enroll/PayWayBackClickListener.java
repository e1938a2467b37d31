/*
 * Forwards any click on its view to goBack on the pay way activity.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class PayWayBackClickListener implements View.OnClickListener{
	final PayWayActivity_ activity;
	PayWayBackClickListener(PayWayActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.goBack();
	}
}
