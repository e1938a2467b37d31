/*
 * Maps the chosen option to a numeric user.sex by comparing it with the localized male string
 * resource, then shows the chosen text itself in sexText.
 */
package com.student.xiaomuxc.ui.activity.me;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.dialog.StringInputCallback;

class MyInfoSexCallback implements StringInputCallback {
    final MyInfoActivity activity;

    MyInfoSexCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String s, int index) {
        // 1 for the male option, 2 for anything else
        if (s.equals(activity.getString(R.string.modify_profile_toast_male))) {
            activity.user.sex = 1;
        } else {
            activity.user.sex = 2;
        }
        // The label shown is the raw selection, so it stays in the current language even though
        // sex is stored only as a number.
        activity.sexText.setText(s);
    }
}
