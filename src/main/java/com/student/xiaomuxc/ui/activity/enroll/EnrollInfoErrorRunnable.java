/*
 * Holds an error message and its activity; running it passes both to
 * EnrollInfoActivity_.callSuperShowErrorMessage.
 */
package com.student.xiaomuxc.ui.activity.enroll;

class EnrollInfoErrorRunnable implements Runnable{
	final  EnrollInfoActivity_ activity;
	final String message;
	EnrollInfoErrorRunnable(EnrollInfoActivity_ obj, String mes){
		activity = obj;
		message = mes;
	}
	@Override
	public void run() {
		EnrollInfoActivity_.callSuperShowErrorMessage(activity, this.message);
	}
}
