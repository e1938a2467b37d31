package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see MyInfoActivity#showSexChooser()
 */
class MyInfoSexClickListener implements View.OnClickListener {
    final MyInfoActivity_ activity;

    /**
     * Built with the generated activity; the clicked view is not needed to pick a handler.
     */
    MyInfoSexClickListener(MyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click on the attached view calls showSexChooser.
        activity.showSexChooser();
    }
}
