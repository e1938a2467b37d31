package com.student.xiaomuxc.ui.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment {

    int year;

    int month;

    int day;

    DatePickerDialog.OnDateSetListener dateSetListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        Calendar c = Calendar.getInstance();
        // 0 means the value was not set, so the current date is used instead. A real January
        // (month 0) cannot be preset this way and becomes the current month.
        if (year == 0) {
            year = c.get(Calendar.YEAR);
        }
        if (month == 0) {
            // The month is 0-based, as Calendar and DatePickerDialog expect, so 0 is January and
            // 11 is December.
            month = c.get(Calendar.MONTH);
        }
        if (day == 0) {
            day = c.get(Calendar.DAY_OF_MONTH);
        }

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), dateSetListener, year, month, day);
    }

    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener listener) {
        this.dateSetListener = listener;
    }
}
