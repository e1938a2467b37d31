/*
 * Runs the payment SDK's blocking pay call with a prepared order string, then hands the result
 * string back. It posts the result to the activity's payHandler as a message with what 1, which is
 * the code AliPayResultHandler handles.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.student.xiaomuxc.util.LogUtil;

class AliPayTask implements Runnable {

    final EnrollConfrimActivity activity;
    final String orderInfo;

    AliPayTask(EnrollConfrimActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付宝进行支付
        String result = alipay.pay(orderInfo);
        LogUtil.logInfo(EnrollConfrimActivity.TAG, result);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }

}
