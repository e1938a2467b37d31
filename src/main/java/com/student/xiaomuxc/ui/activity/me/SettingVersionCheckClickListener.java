package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Click handler that calls setLoading on the stored SettingActivity_; the clicked view is not
 * read.
 */
class SettingVersionCheckClickListener implements View.OnClickListener {
    final SettingActivity_ view;

    SettingVersionCheckClickListener(SettingActivity_ activity) {
        this.view = activity;
    }

    @Override
    public void onClick(View v) {
        this.view.setLoading();
    }
}
