package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class IDCardSubmitFirstClickListener implements View.OnClickListener {
    final IDCardSubmitActivity_ activity;

    IDCardSubmitFirstClickListener(IDCardSubmitActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click on the attached view calls editRealName.
        activity.editRealName();
    }
}
