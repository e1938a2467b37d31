package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Passes a status string to showStatusMessage when run.
 */
class FieldSelectFieldsLoadedRunnable implements Runnable {
	final FieldSelectActivity_ activity;
	final String message;
	FieldSelectFieldsLoadedRunnable(FieldSelectActivity_ obj, String string) {
		activity = obj;
		message = string;
	}

	@Override
	public void run() {
		activity.onFieldsLoaded(message);
	}
}
