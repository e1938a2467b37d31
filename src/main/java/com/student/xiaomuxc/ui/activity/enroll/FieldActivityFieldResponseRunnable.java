package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Passes a response string to handleFieldResponse when run.
 */
class FieldActivityFieldResponseRunnable implements Runnable {
	final FieldActivity_ activity;
	final String message;
	FieldActivityFieldResponseRunnable(FieldActivity_ obj, String string) {
		activity = obj;
		message = string;
	}

	@Override
	public void run() {
		FieldActivity_.callSuperHandleFieldResponse(activity, message);
	}
}
