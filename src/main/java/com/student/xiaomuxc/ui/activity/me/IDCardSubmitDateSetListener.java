/*
 * Stores the DatePickerDialog's chosen date as text in the activity's birthDate and shows it in
 * statusText.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class IDCardSubmitDateSetListener implements DatePickerDialog.OnDateSetListener {
    final IDCardSubmitActivity activity;

    IDCardSubmitDateSetListener(IDCardSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Months arrive zero-based and nothing is padded, so year 2001, month 0, day 5 yields
        // 2001-1-5.
        String dateStr = "" + year + "-" + (month + 1) + "-" + day;
        activity.birthDate = dateStr;
        activity.statusText.setText(activity.birthDate);
    }
}
