/*
 * Reports payment result broadcasts to the enrollment confirmation activity. The cancel and fail
 * actions both call showFailure, the success action calls showSuccess, and any other action is
 * ignored.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class WxPayResultReceiver extends BroadcastReceiver {

    final EnrollConfrimActivity activity;

    WxPayResultReceiver(EnrollConfrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.wx.pay.cancel")) {
            activity.showFailure();
        }
        if (action.equals("com.wx.pay.fail")) {
            activity.showFailure();
        }
        if (action.equals("com.wx.pay.success")) {
            activity.showSuccess();
        }
    }

}
