/*
 * Calls editRealName on the IDCardSubmitActivity_ captured at construction whenever its registered
 * view is clicked; the View argument is ignored.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class IDCardSubmitRealNameClickListener implements View.OnClickListener {
    final IDCardSubmitActivity_ activity;

    IDCardSubmitRealNameClickListener(IDCardSubmitActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editRealName();
    }
}
