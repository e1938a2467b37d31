/*
 * OkHttp callback for the coupon request. On success the response body is read and handed to
 * showCouponList; on failure the page number is stepped back and the exception message is shown.
 */
package com.student.xiaomuxc.ui.fragment.me;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.Callback;

import java.io.IOException;

class CashCouponCallback implements Callback {
    final CashCouponFragment fragment;

    CashCouponCallback(CashCouponFragment fragment) {
        this.fragment = fragment;
    }

    public void onFailure(Request request, IOException e) {
        // A later page that failed is asked for again on the next pull.
        if (this.fragment.page > 1) this.fragment.page--;
        this.fragment.showMessage(e.getMessage());
    }

    public void onResponse(Response response) throws IOException {
        // The whole body is read into a string on the callback's own thread, and an IOException
        // from that read is thrown out of onResponse.
        this.fragment.showCouponList(response.body().string());
    }
}
