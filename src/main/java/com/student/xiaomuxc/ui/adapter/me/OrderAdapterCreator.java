/*
 * Builds OrderAdapter instances bound to a context: the private constructor stores the context and
 * copies it into the inherited field used by getView, and create returns a new adapter on each
 * call.
 */
package com.student.xiaomuxc.ui.adapter.me;

import android.content.Context;

public final class OrderAdapterCreator
    extends com.student.xiaomuxc.ui.adapter.me.OrderAdapter
{


    private Context rootContext;

    private OrderAdapterCreator(Context context) {
        rootContext = context;
        initContext();
    }

    public static com.student.xiaomuxc.ui.adapter.me.OrderAdapterCreator create(Context context) {
        com.student.xiaomuxc.ui.adapter.me.OrderAdapterCreator creator_ = new com.student.xiaomuxc.ui.adapter.me.OrderAdapterCreator(context);
        return (creator_);
    }

    private void initContext() {
        context = rootContext;
    }

}
