package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one version response to the superclass's handleVersionResponse (through
 * FieldActivity_.callSuperHandleVersionResponse) when run, after being posted.
 */
class FieldActivityVersionResponseRunnable implements Runnable {
	final FieldActivity_ activity;
	final String response;
	/**
	 * Both fields are final, so the version response handled is the one given here, even if run
	 * later.
	 */
	FieldActivityVersionResponseRunnable(FieldActivity_ activity, String response) {
		this.activity = activity;
		this.response = response;
	}

	@Override
	public void run() {
		FieldActivity_.callSuperHandleVersionResponse(activity, this.response);
	}
}
