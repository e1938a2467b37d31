package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds one message for showTextMessage on the field screen.
 */
class FieldActivityTextRunnable implements Runnable {
	final FieldActivity_ activity;
	final String message;
	FieldActivityTextRunnable(FieldActivity_ obj, String mes) {
		activity = obj;
		message = mes;
	}

	@Override
	public void run() {
		FieldActivity_.callSuperHandleVersionResponse(activity, this.message);
	}
}
