/*
 * Forwards any click on its registered view to showAvatarDialog of the MyInfoActivity_ held since
 * construction; the View argument is unused.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see MyInfoActivity#showAvatarDialog()
 */
class MyInfoAvatarClickListener implements View.OnClickListener {
    final MyInfoActivity_ activity;

    MyInfoAvatarClickListener(MyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showAvatarDialog();
    }
}
