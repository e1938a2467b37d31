/*
 * Passes the clicked view to the grade detail activity's handleClick; that method, not this
 * listener, decides what the click does.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class MyGradeDetailBackClickListener implements View.OnClickListener {
    final MyGradeDetailActivity_ activity;

    MyGradeDetailBackClickListener(MyGradeDetailActivity_ activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.handleClick(view);
    }
}
