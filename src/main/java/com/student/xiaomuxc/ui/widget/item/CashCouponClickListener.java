/*
 * Forwards a tap on the coupon's action button to openApplyCash on the view it was created for.
 */
package com.student.xiaomuxc.ui.widget.item;

import android.view.View;

/**
 * 代金券视图按钮的点击监听
 */
class CashCouponClickListener implements View.OnClickListener {
    final CashCouponViewImpl owner;

    CashCouponClickListener(CashCouponViewImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.openApplyCash();
    }
}
