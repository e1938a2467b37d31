/*
 * Countdown shown on the send-code button: each tick writes the remaining whole seconds through
 * TextUtil.formatDuration, and the finish restores the resend label and makes the button clickable
 * again.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.os.CountDownTimer;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.util.TextUtil;

class BankCardVerifyCodeCountDownTimer
    extends CountDownTimer {

    final BankCardVerifyCodeActivity activity;

    public BankCardVerifyCodeCountDownTimer(BankCardVerifyCodeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setText(R.string.login_code_resend);
        activity.sendCodeButton.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59,999 ms left is shown as 59 seconds.
        activity.sendCodeButton.setText(TextUtil.formatDuration(millisUntilFinished / 1000L));
    }
}
