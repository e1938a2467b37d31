/*
 * Holds an error message and its activity; when run it calls the activity's showErrorMessage
 * directly with that message.
 */
package com.student.xiaomuxc.ui.activity.enroll;

class FieldDetailErrorRunnable implements Runnable {
	final FieldDetailActivity_ activity;
	final String message;
	FieldDetailErrorRunnable(FieldDetailActivity_ obj, String mes) {
		activity = obj;
		message = mes;
	}

	@Override
	public void run() {
		activity.showErrorMessage(this.message);
	}
}
