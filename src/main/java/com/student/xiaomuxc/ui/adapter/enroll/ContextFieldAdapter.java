/*
 * Creates a FieldAdapter whose inherited context field is filled from the factory argument, so
 * getView can build field rows.
 */
package com.student.xiaomuxc.ui.adapter.enroll;

import android.content.Context;

public final class ContextFieldAdapter extends FieldAdapter {
  private Context context_;

  private ContextFieldAdapter(Context context) {
    context_ = context;
    initContext();
  }

  public static ContextFieldAdapter create(Context context) {
    return new ContextFieldAdapter(context);
  }

  private void initContext() {
    context = context_;
  }



}
