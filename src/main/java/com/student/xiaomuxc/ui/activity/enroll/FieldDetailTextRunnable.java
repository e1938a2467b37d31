package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds one message for showTextMessage on the field detail screen.
 */
class FieldDetailTextRunnable implements Runnable {
	final FieldDetailActivity_ activity;
	final String message;
	FieldDetailTextRunnable(FieldDetailActivity_ obj, String mes) { 
		activity = obj;
		message = mes;
	}

	@Override
	public void run() {
		activity.handleVersionResponse(this.message);
	}
}
