package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Posts its area response through the activity handler rather than handling it directly, so
 * FieldSelectAreaPostTaskRunnable hands it to onAreaLoaded on the handler's thread. Constructed
 * nowhere.
 */
class FieldSelectAreaPostRunnable implements Runnable {
	final FieldSelectActivity_ activity;
	final String response;
	FieldSelectAreaPostRunnable(FieldSelectActivity_ activity, String response) {
		this.activity = activity;
		this.response = response;
	}

	@Override
	public void run() {
		// Posting again, instead of calling onAreaLoaded here, defers the work until the handler's
		// looper next reaches it.
		activity.handler.post(new FieldSelectAreaPostTaskRunnable(this));
	}
}
