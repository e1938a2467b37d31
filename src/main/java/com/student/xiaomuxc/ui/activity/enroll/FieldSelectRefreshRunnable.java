/*
 * Calls stopRefresh on the field select activity when run, taking no other input.
 */
package com.student.xiaomuxc.ui.activity.enroll;

class FieldSelectRefreshRunnable implements Runnable {
	final FieldSelectActivity_ activity;
	FieldSelectRefreshRunnable(FieldSelectActivity_ obj) {
		activity = obj;
	}

	@Override
	public void run() {
		activity.stopRefresh();
	}
}
