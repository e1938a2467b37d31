/*
 * Supplies BankCardListAdapter with a context: the private constructor keeps it in rootContext and
 * copies it into the inherited field that getView uses, and create is the way in, returning a new
 * adapter on each call.
 */
package com.student.xiaomuxc.ui.adapter.me;

import android.content.Context;

public final class BankCardListAdapterCreator
    extends com.student.xiaomuxc.ui.adapter.me.BankCardListAdapter
{


    private Context rootContext;

    private BankCardListAdapterCreator(Context context) {
        rootContext = context;
        initContext();
    }

    public static com.student.xiaomuxc.ui.adapter.me.BankCardListAdapterCreator create(Context context) {
        com.student.xiaomuxc.ui.adapter.me.BankCardListAdapterCreator creator_ = new com.student.xiaomuxc.ui.adapter.me.BankCardListAdapterCreator(context);
        return (creator_);
    }

    private void initContext() {
        context = rootContext;
    }

}
