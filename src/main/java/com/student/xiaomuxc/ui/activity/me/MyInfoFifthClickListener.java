package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see MyInfoActivity#onBackClick()
 */
class MyInfoFifthClickListener implements View.OnClickListener {
    final MyInfoActivity_ activity;

    MyInfoFifthClickListener(MyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click on the attached view calls onBackClick.
        activity.onBackClick();
    }
}
