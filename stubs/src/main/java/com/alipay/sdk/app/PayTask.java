// Stand-in for the Alipay SDK's PayTask: no payment app is here, so a payment answers "cancelled" (6001) unless a test set another status first.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static String nextStatus = "6001";

    /** Test hook: the next pay() answers with this status (e.g. "9000" paid), then it is back to cancelled. */
    public static void setNextResultStatus(String status) {
        nextStatus = status;
    }

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        String status = nextStatus;
        nextStatus = "6001";
        return "resultStatus={" + status + "};memo={};result={}";
    }
}
