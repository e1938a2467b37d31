/*
 * Gives a CommentTagAdapter its context: getInstance returns a new instance each call with the
 * inherited field set.
 */
package com.student.xiaomuxc.ui.adapter.appointment;

import android.content.Context;

public final class CommentTagAdapterFactory extends CommentTagAdapter {

    private CommentTagAdapterFactory(Context context) {
        this.context = context;
    }

    public static CommentTagAdapterFactory getInstance(Context context) {
        return new CommentTagAdapterFactory(context);
    }
}
