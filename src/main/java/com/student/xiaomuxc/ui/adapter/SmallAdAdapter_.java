/*
 * Creates a SmallAdAdapter bound to a context: getInstance_ builds a new one each call, and init_
 * copies the context into the inherited field.
 */
package com.student.xiaomuxc.ui.adapter;

import android.content.Context;

public final class SmallAdAdapter_
    extends SmallAdAdapter
{
    private Context context_;

    private SmallAdAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static SmallAdAdapter_ getInstance_(Context context) {
        return new SmallAdAdapter_(context);
    }

    private void init_() {
        context = context_;
    }
}
