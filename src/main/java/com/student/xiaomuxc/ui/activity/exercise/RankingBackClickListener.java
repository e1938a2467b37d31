package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

/**
 * Closes the ranking page when its view (the back button) is tapped.
 */
class RankingBackClickListener implements View.OnClickListener {
    final RankingActivity_ activity;

    RankingBackClickListener(RankingActivity_ activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        // Any click closes the page; the view argument is ignored.
        this.activity.closePage();
    }
}
