/*
 * Turns the raw payment result string into a visible outcome for the enrollment confirmation
 * screen. AliPayTask sends a message with what 1 and the SDK's result string. handleMessage parses
 * that string into an AliPayResult and checks its status. Depending on the status, it calls the
 * activity's showSuccess or showFailure, or shows a "confirming" toast.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.student.xiaomuxc.model.AliPayResult;
import com.student.xiaomuxc.util.LogUtil;

class AliPayResultHandler extends Handler {

    final EnrollConfrimActivity activity;

    AliPayResultHandler(EnrollConfrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                LogUtil.logInfo(EnrollConfrimActivity.TAG, " msg.obj====" + msg.obj);
                // msg.obj is cast to String, so any what-1 message must carry the result string
                // (or null), as AliPayTask supplies.
                AliPayResult payResult = new AliPayResult((String) msg.obj);
                LogUtil.logInfo(EnrollConfrimActivity.TAG, "payResult====" + payResult.toString());
                // 支付宝返回此次支付结果及加签
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();

                // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义
                // 可参考“支付宝错误码”
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 付款成功
                    activity.showSuccess();
                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，
                    // 最终交易是否成功以服务端异步通知为准（小概率状态）
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(activity.activityContext, "支付结果确认中", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        activity.showFailure();
                    }
                }
                break;
            }
            // Any other message code is ignored, so only what 1 carries payment results.
            default:
                break;
        }
    }

}
