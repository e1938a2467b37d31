package com.student.xiaomuxc.ui.adapter.enroll;

import android.content.Context;

public final class ContextPriceAdapter extends PriceAdapter {
  private Context context4;

  /**
   * The context goes into the inherited field through context4, so PriceAdapter can build rows
   * with it.
   */
  private ContextPriceAdapter(Context context) {
    context4 = context;
    initContext();
  }

  public static ContextPriceAdapter create(Context context) {
    return new ContextPriceAdapter(context);
  }

  private void initContext() {
    context = context4;
  }



}
