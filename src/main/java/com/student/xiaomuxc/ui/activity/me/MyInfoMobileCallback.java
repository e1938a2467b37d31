/*
 * Stores the dialog's string as user.mobile and shows it in mobileText only if it is non-empty; a
 * null or empty input changes nothing, and the index is ignored.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.text.TextUtils;

import com.student.xiaomuxc.ui.dialog.StringInputCallback;

class MyInfoMobileCallback implements StringInputCallback {
    final MyInfoActivity activity;

    MyInfoMobileCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String s, int index) {
        if(!TextUtils.isEmpty(s)) {
            activity.user.mobile = s;
            activity.mobileText.setText(activity.user.mobile);
        }
    }
}
