/*
 * Hands a tap on a coupon row to the activity's toggleChoose, passing the row's model, which it
 * fetches from the list's adapter at the tapped position.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;
import android.widget.AdapterView;

import com.student.xiaomuxc.model.CashCouponModel;

class CashCouponItemClickListener implements AdapterView.OnItemClickListener {

    final CashConpouSelectActivity_ activity;

    CashCouponItemClickListener(CashConpouSelectActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The cast requires the adapter to hold CashCouponModel items. Any other item type throws
        // ClassCastException here.
        this.activity.toggleChoose((CashCouponModel) parent.getAdapter().getItem(
                position));
    }
}
