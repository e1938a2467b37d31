/*
 * Sends clicks on the favorite control to ExamActivity_.onClick, passing along the clicked view
 * unchanged.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExamFavoriteClickListener implements View.OnClickListener {

    final ExamActivity_ activity;
    ExamFavoriteClickListener(ExamActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
