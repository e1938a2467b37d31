/*
 * Handler that calls navigateNext on the activity when a message with what 2000 arrives and
 * ignores every other message.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Handler;
import android.os.Message;

class StartHandler extends Handler {
	final StartActivity activity;

	StartHandler(StartActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		default:
			return;

		case 2000:
			activity.navigateNext();
			break;
		}
	}
}
