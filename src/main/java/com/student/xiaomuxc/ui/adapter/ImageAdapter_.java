/*
 * Creates an ImageAdapter bound to a context: getInstance_ builds a new one each call, and init_
 * copies the context into the inherited field.
 */
package com.student.xiaomuxc.ui.adapter;

import android.content.Context;

public final class ImageAdapter_
    extends ImageAdapter
{
    private Context context_;

    private ImageAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static ImageAdapter_ getInstance_(Context context) {
        return new ImageAdapter_(context);
    }

    private void init_() {
        context = context_;
    }
}
