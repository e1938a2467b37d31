package com.student.xiaomuxc.ui.activity.enroll;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Network callback for coupon selection: failure shows the exception message, success passes the
 * body to handleCouponResponse.
 */
class CashCouponSelectCallback implements Callback {
	final CashConpouSelectActivity activity;
	CashCouponSelectCallback(CashConpouSelectActivity obj){
		activity = obj;
	}
	@Override
	public void onFailure(Request arg0, IOException e) {
		// A later page that failed is asked for again on the next pull.
		if (activity.page > 1) activity.page--;
		activity.showErrorMessage(e.getMessage());
	}
	@Override
	public void onResponse(Response arg0) throws IOException {
		// The body is read as a string before handleCouponResponse sees it.
		activity.handleCouponResponse(arg0.body().string());
	}
}
