package com.student.xiaomuxc.ui.adapter.exercise;

import android.content.Context;

public final class ContextNumberAdapter extends NumberAdapter {
  private Context context7;

  /**
   * The context is copied through context7 into the inherited field used to build number rows.
   */
  private ContextNumberAdapter(Context context) {
    context7 = context;
    initContext();
  }

  public static ContextNumberAdapter create(Context context) {
    return new ContextNumberAdapter(context);
  }

  private void initContext() {
    context = context7;
  }



}
