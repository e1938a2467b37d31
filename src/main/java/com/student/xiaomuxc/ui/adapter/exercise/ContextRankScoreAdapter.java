package com.student.xiaomuxc.ui.adapter.exercise;

import android.content.Context;

public final class ContextRankScoreAdapter extends RankScoreAdapter {
  private Context context_;

  /**
   * The context is stored in context_, then copied into the field that RankScoreAdapter reads.
   */
  private ContextRankScoreAdapter(Context context) {
    context_ = context;
    initContext();
  }

  public static ContextRankScoreAdapter create(Context context) {
    return new ContextRankScoreAdapter(context);
  }

  private void initContext() {
    context = context_;
  }



}
