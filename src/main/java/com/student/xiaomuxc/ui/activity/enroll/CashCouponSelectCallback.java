package com.student.xiaomuxc.ui.activity.enroll;

import com.d.a.ao;
import com.d.a.av;
import com.d.a.k;

import java.io.IOException;

/**
 * Network callback for coupon selection: failure shows the exception message, success passes the
 * body to handleCouponResponse.
 */
class CashCouponSelectCallback implements k {
	final CashConpouSelectActivity activity;
	CashCouponSelectCallback(CashConpouSelectActivity obj){
		activity = obj;
	}
	@Override
	public void a(ao arg0, IOException e) {
		activity.showErrorMessage(e.getMessage());
	}
	@Override
	public void a(av arg0) throws IOException {
		// The body is read as a string before handleCouponResponse sees it.
		activity.handleCouponResponse(arg0.g().f());
	}
}
