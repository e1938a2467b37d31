/*
 * Calls showDatePicker on the stored activity whenever its registered view is clicked, regardless
 * of which view fired the event.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class IDCardSubmitBirthDateClickListener implements View.OnClickListener {
    final IDCardSubmitActivity_ activity;

    IDCardSubmitBirthDateClickListener(IDCardSubmitActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDatePicker();
    }
}
