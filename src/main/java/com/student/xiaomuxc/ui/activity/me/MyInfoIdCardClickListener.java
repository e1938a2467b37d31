/*
 * Calls openIdCardSubmit on the held MyInfoActivity_ whenever its registered view is clicked; the
 * clicked View argument is not used.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see MyInfoActivity#openIdCardSubmit()
 */
class MyInfoIdCardClickListener implements View.OnClickListener {
    final MyInfoActivity_ activity;

    MyInfoIdCardClickListener(MyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openIdCardSubmit();
    }
}
