package com.student.xiaomuxc.ui.adapter.exercise;

import android.content.Context;

public final class ContextLoveAdapter extends LoveAdapter {
  private Context context_;

  /**
   * The context is copied through context_ into the inherited context field of LoveAdapter.
   */
  private ContextLoveAdapter(Context context) {
    context_ = context;
    // Must run in the constructor, because getView builds rows from context.
    initContext();
  }

  public static ContextLoveAdapter create(Context context) {
    return new ContextLoveAdapter(context);
  }

  private void initContext() {
    context = context_;
  }



}
