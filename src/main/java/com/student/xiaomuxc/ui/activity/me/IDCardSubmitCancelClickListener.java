/*
 * Calls onCancelClick on the IDCardSubmitActivity_ given at construction for any click on its
 * registered view; the View is unused.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class IDCardSubmitCancelClickListener implements View.OnClickListener {
    final IDCardSubmitActivity_ activity;

    IDCardSubmitCancelClickListener(IDCardSubmitActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onCancelClick();
    }
}
