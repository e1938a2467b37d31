/*
 * Wraps CashCouponAdapter with its context: create returns a new adapter via the private
 * constructor, which keeps the context in rootContext and copies it into the inherited field read
 * by getView.
 */
package com.student.xiaomuxc.ui.adapter.me;

import android.content.Context;

public final class CashCouponAdapterCreator
    extends com.student.xiaomuxc.ui.adapter.me.CashCouponAdapter
{


    private Context rootContext;

    private CashCouponAdapterCreator(Context context) {
        rootContext = context;
        initContext();
    }

    public static com.student.xiaomuxc.ui.adapter.me.CashCouponAdapterCreator create(Context context) {
        com.student.xiaomuxc.ui.adapter.me.CashCouponAdapterCreator creator_ = new com.student.xiaomuxc.ui.adapter.me.CashCouponAdapterCreator(context);
        return (creator_);
    }

    private void initContext() {
        context = rootContext;
    }

}
