/*
 * Input callback that first stores the entered text as the activity's activityCode and then calls
 * requestActivityCode with it. The id argument is unused.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import com.student.xiaomuxc.ui.dialog.StringInputCallback;

class EnrollSelectionListener implements StringInputCallback {

    final EnrollActivity activity;

    EnrollSelectionListener(EnrollActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSelected(String text, int id) {
        this.activity.activityCode = text;
        this.activity.requestActivityCode(text);
    }
}
