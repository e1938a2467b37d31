/*
 * Forwards a click to the grade activity's onButtonClick with the clicked view, and does nothing
 * else itself.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class MyGradeBackClickListener implements View.OnClickListener {
    final MygradeActivity_ activity;

    MyGradeBackClickListener(MygradeActivity_ activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onButtonClick(view);
    }
}
