package com.student.xiaomuxc.ui.adapter.exercise;

import android.content.Context;

public final class ContextGradeAdapter extends GradeAdapter {
  private Context context_;

  /**
   * The inherited context field is set through context_, so getView can create rows.
   */
  private ContextGradeAdapter(Context context) {
    context_ = context;
    initContext();
  }

  public static ContextGradeAdapter create(Context context) {
    return new ContextGradeAdapter(context);
  }

  private void initContext() {
    context = context_;
  }



}
