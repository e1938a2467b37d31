/*
 * Countdown shown on the send-code button: each tick writes the remaining seconds, and finishing
 * restores the resend label and makes the button clickable again.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.CountDownTimer;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.util.TextUtil;

class LoginCountDownTimer extends CountDownTimer {
	final LoginActivity activity;

	public LoginCountDownTimer(LoginActivity activity, long l, long l1) {
		super(l, l1);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.sendCodeButton.setText(R.string.login_code_resend);
		activity.sendCodeButton.setClickable(true);
	}

	@Override
	public void onTick(long l) {
		// l is the milliseconds left; integer division drops the fraction, so 59,400 becomes 59.
		activity.sendCodeButton.setText(TextUtil.formatDuration(l / 1000L));
	}
}
