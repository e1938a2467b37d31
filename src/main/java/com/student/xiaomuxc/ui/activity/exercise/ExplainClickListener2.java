package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

/**
 * Passes each click to the activity's shared handleClick, which tells the views apart.
 */
class ExplainClickListener2 implements View.OnClickListener {
    final ExplainActivity_ activity;

    ExplainClickListener2(ExplainActivity_ arg1) {
        super();
        this.activity = arg1;
    }

    public void onClick(View arg2) {
        this.activity.handleClick(arg2);
    }
}
