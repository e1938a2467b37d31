package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Click handler that calls closeActivity on the stored SettingActivity_ for each click.
 */
class SettingCloseClickListener implements View.OnClickListener {
    final SettingActivity_ view;

    SettingCloseClickListener(SettingActivity_ activity) {
        this.view = activity;
    }

    @Override
    public void onClick(View v) {
        this.view.closeActivity();
    }
}
