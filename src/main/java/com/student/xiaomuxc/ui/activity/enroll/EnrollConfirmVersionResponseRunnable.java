package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one version response to the superclass's handleVersionResponse (through
 * EnrollConfrimActivity_.callSuperHandleVersionResponse) when run, after being posted.
 */
class EnrollConfirmVersionResponseRunnable implements Runnable{
	final EnrollConfrimActivity_ activity;
	final String response;
	/**
	 * Both references are final, so a runnable posted more than once delivers the same response to
	 * the same activity each time.
	 */
	EnrollConfirmVersionResponseRunnable(EnrollConfrimActivity_ activity, String response){
		this.activity = activity;
		this.response = response;
	}
	@Override
	public void run() {
		// The response is fixed when the runnable is built, so a later change on the caller's side
		// does not alter what is handled.
		EnrollConfrimActivity_.callSuperHandleVersionResponse(activity, this.response);
	}
}
