package com.student.xiaomuxc.ui.adapter.enroll;

import android.content.Context;

public final class ContextPriceAdapter extends PriceAdapter {
  private Context context_;

  /**
   * The context goes into the inherited field through context_, so PriceAdapter can build rows
   * with it.
   */
  private ContextPriceAdapter(Context context) {
    context_ = context;
    initContext();
  }

  public static ContextPriceAdapter create(Context context) {
    return new ContextPriceAdapter(context);
  }

  private void initContext() {
    context = context_;
  }



}
