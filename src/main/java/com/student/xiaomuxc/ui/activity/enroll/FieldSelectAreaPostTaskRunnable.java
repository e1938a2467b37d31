package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Second step of the delayed message: reads activity and message from the runnable that posted it.
 */
class FieldSelectAreaPostTaskRunnable implements Runnable {
	final FieldSelectAreaPostRunnable source;
	FieldSelectAreaPostTaskRunnable(FieldSelectAreaPostRunnable obj) {
		source = obj;
	}

	@Override
	public void run() {
		source.activity.onAreaLoaded(source.message);
	}
}
