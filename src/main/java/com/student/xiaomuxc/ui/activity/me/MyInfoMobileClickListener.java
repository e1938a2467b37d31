/*
 * Forwards each click on its registered view to editMobile of the MyInfoActivity_ given at
 * construction, ignoring the View.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see MyInfoActivity#editMobile()
 */
class MyInfoMobileClickListener implements View.OnClickListener {
    final MyInfoActivity_ activity;

    MyInfoMobileClickListener(MyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editMobile();
    }
}
