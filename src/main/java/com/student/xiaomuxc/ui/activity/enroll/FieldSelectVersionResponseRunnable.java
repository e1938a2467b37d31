package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one version response to the activity's handleVersionResponse when run, which posts
 * it on to the superclass's. Constructed nowhere.
 */
class FieldSelectVersionResponseRunnable implements Runnable {
	final FieldSelectActivity_ activity;
	final String response;
	FieldSelectVersionResponseRunnable(FieldSelectActivity_ activity, String response) {
		this.activity = activity;
		this.response = response;
	}
	@Override
	public void run() {
		// Calls handleVersionResponse on the activity itself, so the version in
		// FieldSelectActivity_ is the one that runs.
		activity.handleVersionResponse(this.response);
	}
}
