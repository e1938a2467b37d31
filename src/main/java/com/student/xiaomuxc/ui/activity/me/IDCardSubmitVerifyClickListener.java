/*
 * Forwards every click on its registered view to verifyIdCard of the stored activity; the clicked
 * View is never read.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class IDCardSubmitVerifyClickListener implements View.OnClickListener {
    final IDCardSubmitActivity_ activity;

    IDCardSubmitVerifyClickListener(IDCardSubmitActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.verifyIdCard();
    }
}
