package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Wraps one message so it can be posted as a Runnable and shown later through showTextMessage.
 */
class EnrollConfirmTextRunnable implements Runnable{
	final EnrollConfrimActivity_ activity;
	final String message;
	EnrollConfirmTextRunnable(EnrollConfrimActivity_ obj, String mes){
		activity = obj;
		message = mes;
	}
	@Override
	public void run() {
		// The message is fixed when the runnable is built, so a later change on the caller's side
		// does not alter what is shown.
		EnrollConfrimActivity_.callSuperHandleVersionResponse(activity, this.message);
	}
}
