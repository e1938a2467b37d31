package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Click handler that calls openFeedback on the stored SettingActivity_ for each click.
 */
class SettingFeedbackClickListener implements View.OnClickListener {
    final SettingActivity_ view;

    SettingFeedbackClickListener(SettingActivity_ activity) {
        this.view = activity;
    }

    @Override
    public void onClick(View v) {
        this.view.openFeedback();
    }
}
