/*
 * Writes the picked date into user.birth as year-month-day text and shows it in birthText.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class MyInfoBirthDateListener implements DatePickerDialog.OnDateSetListener {
    final MyInfoActivity activity;

    MyInfoBirthDateListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Months are zero-based, hence +1, and nothing is padded: 1999, month 11, day 3 becomes
        // 1999-12-3.
        activity.user.birth = year+"-"+(month+1)+"-"+day;
        activity.birthText.setText(activity.user.birth);
    }
}
