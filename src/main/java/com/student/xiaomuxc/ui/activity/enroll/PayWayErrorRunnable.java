/*
 * Holds an error message and its activity; when run it passes both to
 * PayWayActivity_.callSuperShowErrorMessage.
 */
package com.student.xiaomuxc.ui.activity.enroll;

class PayWayErrorRunnable implements Runnable{
	final PayWayActivity_ activity;
	final String message;
	PayWayErrorRunnable(PayWayActivity_ obj, String mes){
		activity = obj;
		message = mes;
	}
	@Override
	public void run() {
		PayWayActivity_.callSuperShowErrorMessage(activity, this.message);	
	}

}
