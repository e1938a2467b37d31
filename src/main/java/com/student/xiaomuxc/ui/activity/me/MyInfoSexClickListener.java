package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see MyInfoActivity#showPhotoChooser()
 */
class MyInfoSexClickListener implements View.OnClickListener {
    final MyInfoActivity_ activity;

    MyInfoSexClickListener(MyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click on the attached view calls showPhotoChooser.
        activity.showPhotoChooser();
    }
}
