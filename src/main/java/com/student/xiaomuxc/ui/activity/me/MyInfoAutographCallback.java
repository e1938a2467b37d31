/*
 * Accepts the dialog's string as the user's autograph and shows it in autographText, but only when
 * it is non-empty; a null or empty input leaves both unchanged.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.text.TextUtils;

import com.student.xiaomuxc.ui.dialog.StringInputCallback;

class MyInfoAutographCallback implements StringInputCallback {
    final MyInfoActivity activity;

    MyInfoAutographCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String s, int index) {
        if(!TextUtils.isEmpty(s)) {
            activity.user.autograph = s;
            activity.autographText.setText(activity.user.autograph);
        }
    }
}
