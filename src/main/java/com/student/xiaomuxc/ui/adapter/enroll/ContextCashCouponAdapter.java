/*
 * Creates a CashCouponAdapter whose inherited context field is filled from the factory argument,
 * so getView can build coupon rows.
 */
package com.student.xiaomuxc.ui.adapter.enroll;

import android.content.Context;

public final class ContextCashCouponAdapter extends CashCouponAdapter {
  private Context context_;

  private ContextCashCouponAdapter(Context context) {
    context_ = context;
    initContext();
  }

  public static ContextCashCouponAdapter create(Context context) {
    return new ContextCashCouponAdapter(context);
  }

  private void initContext() {
    context = context_;
  }



}
