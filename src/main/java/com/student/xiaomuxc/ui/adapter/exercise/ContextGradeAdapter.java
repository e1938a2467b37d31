package com.student.xiaomuxc.ui.adapter.exercise;

import android.content.Context;

public final class ContextGradeAdapter extends GradeAdapter {
  private Context context5;

  /**
   * The inherited context field is set through context5, so getView can create rows.
   */
  private ContextGradeAdapter(Context context) {
    context5 = context;
    initContext();
  }

  public static ContextGradeAdapter create(Context context) {
    return new ContextGradeAdapter(context);
  }

  private void initContext() {
    context = context5;
  }



}
