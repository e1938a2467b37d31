package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Posts its message through the activity handler rather than showing it directly, so the display
 * runs on the handler's thread.
 */
class FieldSelectAreaPostRunnable implements Runnable {
	final FieldSelectActivity_ activity;
	final String message;
	FieldSelectAreaPostRunnable(FieldSelectActivity_ obj, String mes) {
		activity = obj;
		message = mes;
	}

	@Override
	public void run() {
		activity.handler.post(new FieldSelectAreaPostTaskRunnable(this));
	}
}
