/*
 * Calls editAutograph on the stored MyInfoActivity_ for every click on its registered view,
 * ignoring which view was clicked.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see MyInfoActivity#editAutograph()
 */
class MyInfoAutographClickListener implements View.OnClickListener {
    final MyInfoActivity_ activity;

    MyInfoAutographClickListener(MyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editAutograph();
    }
}
