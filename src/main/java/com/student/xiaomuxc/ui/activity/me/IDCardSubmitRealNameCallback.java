/*
 * Trims the dialog input, saves it as the activity's realName and echoes it in noticeText; the
 * index parameter is not used.
 */
package com.student.xiaomuxc.ui.activity.me;

import com.student.xiaomuxc.ui.dialog.StringInputCallback;

class IDCardSubmitRealNameCallback implements StringInputCallback {
    final IDCardSubmitActivity activity;

    IDCardSubmitRealNameCallback(IDCardSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String input, int index) {
        activity.realName = input.trim();
        activity.noticeText.setText(activity.realName);
    }
}
