package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds one message for showTextMessage, to be run later.
 */
class EnrollInfoTextRunnable implements Runnable{
	final EnrollInfoActivity_ activity;
	final String message;
	EnrollInfoTextRunnable(EnrollInfoActivity_ obj, String mes){
		activity = obj;
		message = mes;
	}
	@Override
	public void run() {
		EnrollInfoActivity_.callSuperHandleVersionResponse(activity, this.message);
	}
}
