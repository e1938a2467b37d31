/*
 * Gives BankCardAdapter its context: create makes a fresh adapter on each call through the private
 * constructor, which stores the context and copies it into the inherited field that getView uses
 * to build rows.
 */
package com.student.xiaomuxc.ui.adapter.me;

import android.content.Context;

public final class BankCardAdapterCreator
    extends com.student.xiaomuxc.ui.adapter.me.BankCardAdapter
{


    private Context rootContext;

    private BankCardAdapterCreator(Context context) {
        rootContext = context;
        initContext();
    }

    public static com.student.xiaomuxc.ui.adapter.me.BankCardAdapterCreator create(Context context) {
        com.student.xiaomuxc.ui.adapter.me.BankCardAdapterCreator creator_ = new com.student.xiaomuxc.ui.adapter.me.BankCardAdapterCreator(context);
        return (creator_);
    }

    private void initContext() {
        context = rootContext;
    }

}
