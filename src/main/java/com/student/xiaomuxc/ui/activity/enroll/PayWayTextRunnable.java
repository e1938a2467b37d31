package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds one message for showTextMessage on the pay way screen.
 */
class PayWayTextRunnable implements Runnable{
	final PayWayActivity_ activity;
	final String message;
	PayWayTextRunnable(PayWayActivity_ obj, String mes){
		activity = obj;
		message = mes;
	}
	@Override
	public void run() {
		PayWayActivity_.callSuperHandleVersionResponse(activity, this.message);	
	}

}
