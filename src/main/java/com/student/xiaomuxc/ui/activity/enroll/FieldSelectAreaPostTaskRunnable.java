package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Second step of FieldSelectAreaPostRunnable: reads activity and response from the runnable that
 * posted it and hands the response to onAreaLoaded.
 */
class FieldSelectAreaPostTaskRunnable implements Runnable {
	final FieldSelectAreaPostRunnable source;
	FieldSelectAreaPostTaskRunnable(FieldSelectAreaPostRunnable source) {
		this.source = source;
	}

	@Override
	public void run() {
		// The fields of source are final, so this passes the values the first runnable was built
		// with.
		source.activity.onAreaLoaded(source.response);
	}
}
