package com.student.xiaomuxc.ui.adapter.exercise;

import android.content.Context;

public final class ContextWrapperAdapter extends LoveAdapter {
  private Context context8;

  /**
   * The context is copied through context8 into the inherited context field of LoveAdapter.
   */
  private ContextWrapperAdapter(Context context) {
    context8 = context;
    initContext();
  }

  public static ContextWrapperAdapter create(Context context) {
    return new ContextWrapperAdapter(context);
  }

  private void initContext() {
    context = context8;
  }



}
