package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds one message for showTextMessage on the order result screen.
 */
class OrderResultTextRunnable implements Runnable {
	final OrderResultActivity_ activity;
	final String message;
	OrderResultTextRunnable(OrderResultActivity_ obj, String mes) {
		activity = obj;
		message = mes;
	}
	@Override
	public void run() {
		activity.handleVersionResponse(this.message);
	}
}
