/*
 * Opens a grade's detail when a list row is tapped by passing that row's adapter item to the grade
 * activity's openGradeDetail.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;
import android.widget.AdapterView;

import com.student.xiaomuxc.model.exercise.Grade;

class MyGradeItemClickListener implements AdapterView.OnItemClickListener {
    final MygradeActivity_ activity;

    MyGradeItemClickListener(MygradeActivity_ arg1) {
        super();
        this.activity = arg1;
    }

    public void onItemClick(AdapterView<?> arg3, View arg4, int arg5, long arg6) {
        // The cast expects the list's adapter to hold Grade items, and any other item type throws
        // ClassCastException here.
        this.activity.openGradeDetail((Grade) arg3.getAdapter().getItem(arg5));
    }
}
