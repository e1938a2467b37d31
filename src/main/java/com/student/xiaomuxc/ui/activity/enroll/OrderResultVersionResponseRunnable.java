package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one version response to the activity's handleVersionResponse when run, which posts
 * it on to the superclass's. Constructed nowhere.
 */
class OrderResultVersionResponseRunnable implements Runnable {
	final OrderResultActivity_ activity;
	final String response;
	OrderResultVersionResponseRunnable(OrderResultActivity_ activity, String response) {
		this.activity = activity;
		this.response = response;
	}
	@Override
	public void run() {
		// Calls handleVersionResponse on OrderResultActivity_ itself, on whichever thread runs
		// this, so its own version applies.
		activity.handleVersionResponse(this.response);
	}
}
