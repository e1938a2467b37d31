package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one version response to the superclass's handleVersionResponse (through
 * PayWayActivity_.callSuperHandleVersionResponse) when run, after being posted.
 */
class PayWayVersionResponseRunnable implements Runnable{
	final PayWayActivity_ activity;
	final String response;
	PayWayVersionResponseRunnable(PayWayActivity_ activity, String response){
		this.activity = activity;
		this.response = response;
	}
	@Override
	public void run() {
		// The activity is passed as an argument because the call is static; the response reaches
		// it unchanged.
		PayWayActivity_.callSuperHandleVersionResponse(activity, this.response);	
	}

}
