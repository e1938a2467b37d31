package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

/**
 * Passes every click on its view to the activity's shared onButtonClick, which tells the views
 * apart.
 */
class SelectQuestionClickListener implements View.OnClickListener {
    final SelectQuestionActivity_ activity;

    SelectQuestionClickListener(SelectQuestionActivity_ arg1) {
        super();
        this.activity = arg1;
    }

    public void onClick(View arg2) {
        this.activity.onButtonClick(arg2);
    }
}
