/*
 * Holds a field response string and its activity, and when run passes both to
 * FieldActivity_.callSuperHandleFieldResponse.
 */
package com.student.xiaomuxc.ui.activity.enroll;

class FieldActivityFieldResponseRunnable implements Runnable {
	final FieldActivity_ activity;
	final String response;
	FieldActivityFieldResponseRunnable(FieldActivity_ activity, String response) {
		this.activity = activity;
		this.response = response;
	}

	@Override
	public void run() {
		FieldActivity_.callSuperHandleFieldResponse(activity, response);
	}
}
