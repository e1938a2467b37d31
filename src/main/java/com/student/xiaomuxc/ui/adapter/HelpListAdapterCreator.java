/*
 * Public factory for HelpListAdapter, whose constructor is package-private; each create call
 * returns a new adapter.
 */
package com.student.xiaomuxc.ui.adapter;

import android.content.Context;

public final class HelpListAdapterCreator
    extends HelpListAdapter
{
    private HelpListAdapterCreator(Context context) {
        super(context);
    }

    public static HelpListAdapterCreator create(Context context) {
        return new HelpListAdapterCreator(context);
    }
}
