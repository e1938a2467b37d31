/*
 * Calls editIdCard on the stored IDCardSubmitActivity_ for each click on its registered view,
 * without looking at the clicked View.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class IDCardSubmitIdCardNumberClickListener implements View.OnClickListener {
    final IDCardSubmitActivity_ activity;

    IDCardSubmitIdCardNumberClickListener(IDCardSubmitActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editIdCard();
    }
}
