package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

/**
 * Despite its name, a click on this listener's view closes the ranking page.
 */
class RankingBackClickListener implements View.OnClickListener {
    final RankingActivity_ activity;

    RankingBackClickListener(RankingActivity_ arg1) {
        super();
        this.activity = arg1;
    }

    public void onClick(View arg1) {
        this.activity.closePage();
    }
}
