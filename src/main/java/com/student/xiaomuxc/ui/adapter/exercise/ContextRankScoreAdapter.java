package com.student.xiaomuxc.ui.adapter.exercise;

import android.content.Context;

public final class ContextRankScoreAdapter extends RankScoreAdapter {
  private Context context6;

  /**
   * The context is stored in context6, then copied into the field that RankScoreAdapter reads.
   */
  private ContextRankScoreAdapter(Context context) {
    context6 = context;
    initContext();
  }

  public static ContextRankScoreAdapter create(Context context) {
    return new ContextRankScoreAdapter(context);
  }

  private void initContext() {
    context = context6;
  }



}
