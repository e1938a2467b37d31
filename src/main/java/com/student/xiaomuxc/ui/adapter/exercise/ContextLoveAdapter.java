package com.student.xiaomuxc.ui.adapter.exercise;

import android.content.Context;

public final class ContextLoveAdapter extends LoveAdapter {
  private Context context8;

  /**
   * The context is copied through context8 into the inherited context field of LoveAdapter.
   */
  private ContextLoveAdapter(Context context) {
    context8 = context;
    initContext();
  }

  public static ContextLoveAdapter create(Context context) {
    return new ContextLoveAdapter(context);
  }

  private void initContext() {
    context = context8;
  }



}
