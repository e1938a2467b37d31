/*
 * Forwards a click to the explain activity's handleClick with the clicked view; the activity holds
 * the logic for it.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExplainBackClickListener implements View.OnClickListener {
    final ExplainActivity_ activity;

    ExplainBackClickListener(ExplainActivity_ activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.handleClick(view);
    }
}
