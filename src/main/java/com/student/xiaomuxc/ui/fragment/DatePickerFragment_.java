/*
 * Concrete date-picker fragment that loads its preset date from the fragment arguments. onCreate
 * calls init_, which reads optional year, month and day ints from getArguments before the
 * superclass onCreate, so the fields are set by the time onCreateDialog runs; newInstance returns
 * a new DatePickerBuilder for callers. The view hooks keep the root view for findViewById and
 * clear it in onDestroyView.
 */
package com.student.xiaomuxc.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DatePickerFragment_
    extends DatePickerFragment
    implements org.androidannotations.api.view.HasViews
{

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Nothing is inflated here; rootView is what the superclass returns.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        readArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DatePickerBuilder newInstance() {
        return (new DatePickerBuilder());
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Absent arguments or keys leave a field at 0, and onCreateDialog replaces any 0 with
        // today's value.
        if (args != null) {
            if (args.containsKey("month")) {
                month = args.getInt("month");
            }
            if (args.containsKey("day")) {
                day = args.getInt("day");
            }
            if (args.containsKey("year")) {
                year = args.getInt("year");
            }
        }
    }

}
