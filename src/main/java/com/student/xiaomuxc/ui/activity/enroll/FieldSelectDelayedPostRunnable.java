package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Second step of the delayed message: reads activity and message from the runnable that posted it.
 */
class FieldSelectDelayedPostRunnable implements Runnable {
	final FieldSelectDelayedRunnable source;
	FieldSelectDelayedPostRunnable(FieldSelectDelayedRunnable obj) {
		source = obj;
	}

	@Override
	public void run() {
		source.activity.onAreaLoaded(source.message);
	}
}
