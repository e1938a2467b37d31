package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Click handler that calls clearCache on the stored SettingActivity_; the clicked view is not
 * read.
 */
class SettingClearCacheClickListener implements View.OnClickListener {
    final SettingActivity_ view;

    SettingClearCacheClickListener(SettingActivity_ activity) {
        this.view = activity;
    }

    @Override
    public void onClick(View v) {
        this.view.clearCache();
    }
}
