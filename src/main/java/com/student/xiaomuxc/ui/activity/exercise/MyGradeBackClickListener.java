package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

/**
 * Passes each click to the activity's shared onButtonClick, which tells the views apart.
 */
class MyGradeBackClickListener implements View.OnClickListener {
    final MygradeActivity_ activity;

    MyGradeBackClickListener(MygradeActivity_ arg1) {
        super();
        this.activity = arg1;
    }

    public void onClick(View arg2) {
        this.activity.onButtonClick(arg2);
    }
}
