/*
 * Forwards any click on the view it is attached to to the activity's goBack method.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class CashCouponBackClickListener implements View.OnClickListener{
	final CashConpouSelectActivity_ activity;
	CashCouponBackClickListener(CashConpouSelectActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.goBack();
	}
}
