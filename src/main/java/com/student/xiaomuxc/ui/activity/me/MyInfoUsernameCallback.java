/*
 * Accepts the dialog input as user.username and shows it in usernameText only when
 * TextUtils.isEmpty reports it non-empty; null or empty input is dropped silently.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.text.TextUtils;

import com.student.xiaomuxc.ui.dialog.StringInputCallback;

class MyInfoUsernameCallback implements StringInputCallback {
    final MyInfoActivity activity;

    MyInfoUsernameCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String s, int index) {
        if(!TextUtils.isEmpty(s)) {
            activity.user.username = s;
            activity.usernameText.setText(activity.user.username);
        }
    }
}
