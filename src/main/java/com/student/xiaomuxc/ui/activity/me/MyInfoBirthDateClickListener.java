/*
 * Sends every click on its registered view to showDatePicker of the stored MyInfoActivity_,
 * without checking which view was clicked.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see MyInfoActivity#showDatePicker()
 */
class MyInfoBirthDateClickListener implements View.OnClickListener {
    final MyInfoActivity_ activity;

    MyInfoBirthDateClickListener(MyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDatePicker();
    }
}
