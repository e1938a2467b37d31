/*
 * Sends each click on its registered view to onBackClick of the IDCardSubmitActivity_ passed to
 * the constructor.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class IDCardSubmitBackClickListener implements View.OnClickListener {
    final IDCardSubmitActivity_ activity;

    IDCardSubmitBackClickListener(IDCardSubmitActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick();
    }
}
