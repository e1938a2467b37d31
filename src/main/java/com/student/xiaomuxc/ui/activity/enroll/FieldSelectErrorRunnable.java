/*
 * Holds an error message and its activity; when run it calls showErrorMessage on that activity
 * with the message.
 */
package com.student.xiaomuxc.ui.activity.enroll;

class FieldSelectErrorRunnable implements Runnable {
	final FieldSelectActivity_ activity;
	final String message;
	FieldSelectErrorRunnable(FieldSelectActivity_ obj, String mes) {
		activity = obj;
		message = mes;
	}

	@Override
	public void run() {
		activity.showErrorMessage(this.message);
	}
}
