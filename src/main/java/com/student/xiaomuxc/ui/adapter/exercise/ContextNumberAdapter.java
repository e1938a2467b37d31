package com.student.xiaomuxc.ui.adapter.exercise;

import android.content.Context;

public final class ContextNumberAdapter extends NumberAdapter {
  private Context context_;

  /**
   * The context is copied through context_ into the inherited field used to build number rows.
   */
  private ContextNumberAdapter(Context context) {
    context_ = context;
    initContext();
  }

  public static ContextNumberAdapter create(Context context) {
    return new ContextNumberAdapter(context);
  }

  private void initContext() {
    context = context_;
  }



}
