/*
 * Holds an error message and its activity, and when run passes both to the static
 * EnrollConfrimActivity_.callSuperShowErrorMessage.
 */
package com.student.xiaomuxc.ui.activity.enroll;

class EnrollConfirmErrorRunnable implements Runnable{
	final  EnrollConfrimActivity_ activity;
	final String message;
	EnrollConfirmErrorRunnable(EnrollConfrimActivity_ obj, String mes){
		activity = obj;
		message = mes;
	}
	@Override
	public void run() {
		EnrollConfrimActivity_.callSuperShowErrorMessage(activity, this.message);
	}
}
