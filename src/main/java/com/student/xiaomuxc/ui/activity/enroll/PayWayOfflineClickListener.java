/*
 * Delegates each click on its view to onOfflinePayClick on the pay way activity.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * A click picks offline payment.
 */
class PayWayOfflineClickListener implements View.OnClickListener{
	final PayWayActivity_ activity;
	PayWayOfflineClickListener(PayWayActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.onOfflinePayClick();
	}
}
