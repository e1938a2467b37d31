/*
 * Calls onBackClick on the MyInfoActivity_ passed in at construction for each click on its
 * registered view; the View is ignored.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see MyInfoActivity#onBackClick()
 */
class MyInfoBackClickListener implements View.OnClickListener {
    final MyInfoActivity_ activity;

    MyInfoBackClickListener(MyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick();
    }
}
