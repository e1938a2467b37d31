package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Click handler that calls logout on the stored SettingActivity_ for each click.
 */
class SettingLogoutClickListener implements View.OnClickListener {
    final SettingActivity_ view;

    SettingLogoutClickListener(SettingActivity_ activity) {
        this.view = activity;
    }

    @Override
    public void onClick(View v) {
        this.view.logout();
    }
}
