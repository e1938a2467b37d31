package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one version response to the superclass's handleVersionResponse (through
 * EnrollInfoActivity_.callSuperHandleVersionResponse) when run, after being posted.
 */
class EnrollInfoVersionResponseRunnable implements Runnable{
	final EnrollInfoActivity_ activity;
	final String response;
	/**
	 * Both fields are final, so the version response handled is the one given here, even if run
	 * later.
	 */
	EnrollInfoVersionResponseRunnable(EnrollInfoActivity_ activity, String response){
		this.activity = activity;
		this.response = response;
	}
	@Override
	public void run() {
		EnrollInfoActivity_.callSuperHandleVersionResponse(activity, this.response);
	}
}
