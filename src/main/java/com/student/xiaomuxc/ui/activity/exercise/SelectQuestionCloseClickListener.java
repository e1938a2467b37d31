/*
 * Hands the clicked view to the select question activity's onButtonClick, the same handler its
 * other button listener in this package uses.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class SelectQuestionCloseClickListener implements View.OnClickListener {
    final SelectQuestionActivity_ activity;

    SelectQuestionCloseClickListener(SelectQuestionActivity_ activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onButtonClick(view);
    }
}
