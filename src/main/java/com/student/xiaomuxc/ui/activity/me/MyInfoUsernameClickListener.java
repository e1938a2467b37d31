/*
 * Sends each click on its registered view to editUsername of the MyInfoActivity_ held since
 * construction, whatever view was clicked.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see MyInfoActivity#editUsername()
 */
class MyInfoUsernameClickListener implements View.OnClickListener {
    final MyInfoActivity_ activity;

    MyInfoUsernameClickListener(MyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editUsername();
    }
}
