/*
 * Fluent builder that puts year, month and day into the argument bundle under those keys, and
 * builds a DatePickerFragment_ that carries the bundle as its arguments.
 */
package com.student.xiaomuxc.ui.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class DatePickerBuilder
    extends
        FragmentBuilder<DatePickerBuilder, DatePickerFragment>
{


    @Override
    public DatePickerFragment build() {
        DatePickerFragment_ fragment_ = new DatePickerFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    /**
     * Each setter stores the value as given, with no range check, and returns this so calls can be
     * chained.
     */
    public DatePickerBuilder setMonth(int month) {
        args.putInt("month", month);
        return this;
    }

    public DatePickerBuilder setDay(int day) {
        args.putInt("day", day);
        return this;
    }

    public DatePickerBuilder setYear(int year) {
        args.putInt("year", year);
        return this;
    }

}
