/*
 * Calls onSaveClick on the stored MyInfoActivity_ for every click on its registered view; the View
 * argument is not read.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see MyInfoActivity#onSaveClick()
 */
class MyInfoSaveClickListener implements View.OnClickListener {
    final MyInfoActivity_ activity;

    MyInfoSaveClickListener(MyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSaveClick();
    }
}
