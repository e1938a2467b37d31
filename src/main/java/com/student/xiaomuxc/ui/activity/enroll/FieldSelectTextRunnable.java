package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds one message for showTextMessage on the field select screen.
 */
class FieldSelectTextRunnable implements Runnable {
	final FieldSelectActivity_ activity;
	final String message;
	FieldSelectTextRunnable(FieldSelectActivity_ obj, String mes) {
		activity = obj;
		message = mes;
	}
	@Override
	public void run() {
		activity.handleVersionResponse(this.message);
	}
}
