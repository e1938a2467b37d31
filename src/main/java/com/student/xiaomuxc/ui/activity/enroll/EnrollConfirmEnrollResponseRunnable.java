/*
 * Holds an enroll response and its activity, both fixed at construction, and when run passes them
 * to EnrollConfrimActivity_.callSuperHandleEnrollResponse.
 */
package com.student.xiaomuxc.ui.activity.enroll;

class EnrollConfirmEnrollResponseRunnable implements Runnable{
	final EnrollConfrimActivity_ activity;
	final String response;
	EnrollConfirmEnrollResponseRunnable(EnrollConfrimActivity_ activity, String response){
		this.activity = activity;
		this.response = response;
	}
	@Override
	public void run() {
		EnrollConfrimActivity_.callSuperHandleEnrollResponse(activity, response);
	}
}
