package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Click handler that calls openAboutUs on the stored SettingActivity_ for each click.
 */
class SettingAboutUsClickListener implements View.OnClickListener {
    final SettingActivity_ view;

    SettingAboutUsClickListener(SettingActivity_ activity) {
        this.view = activity;
    }

    @Override
    public void onClick(View v) {
        this.view.openAboutUs();
    }
}
