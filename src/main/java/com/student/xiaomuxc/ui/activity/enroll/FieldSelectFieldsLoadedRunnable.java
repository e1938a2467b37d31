package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Passes a field list response to onFieldsLoaded when run. Constructed nowhere.
 */
class FieldSelectFieldsLoadedRunnable implements Runnable {
	final FieldSelectActivity_ activity;
	final String response;
	FieldSelectFieldsLoadedRunnable(FieldSelectActivity_ activity, String response) {
		this.activity = activity;
		this.response = response;
	}

	@Override
	public void run() {
		// Runs on whatever thread executes this runnable; posting it to a handler puts
		// onFieldsLoaded on that handler's thread.
		activity.onFieldsLoaded(response);
	}
}
