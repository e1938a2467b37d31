/*
 * Holds an error message and its activity; when run it passes both to
 * FieldActivity_.callSuperShowErrorMessage.
 */
package com.student.xiaomuxc.ui.activity.enroll;

class FieldActivityErrorRunnable implements Runnable {
	final FieldActivity_ activity;
	final String message;
	FieldActivityErrorRunnable(FieldActivity_ obj, String mes) {
		activity = obj;
		message = mes;
	}

	@Override
	public void run() {
		FieldActivity_.callSuperShowErrorMessage(activity, this.message);
	}
}
