package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see MyInfoActivity#showDatePicker()
 */
class MyInfoSeventhClickListener implements View.OnClickListener {
    final MyInfoActivity_ activity;

    MyInfoSeventhClickListener(MyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click on the attached view calls showDatePicker.
        activity.showDatePicker();
    }
}
