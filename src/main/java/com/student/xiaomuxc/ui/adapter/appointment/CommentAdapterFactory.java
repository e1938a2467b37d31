/*
 * Gives a CommentAdapter its context: getInstance returns a new instance each call with the
 * inherited field set.
 */
package com.student.xiaomuxc.ui.adapter.appointment;

import android.content.Context;

public final class CommentAdapterFactory extends CommentAdapter {

    private CommentAdapterFactory(Context context) {
        this.context = context;
    }

    public static CommentAdapterFactory getInstance(Context context) {
        return new CommentAdapterFactory(context);
    }
}
