/*
 * Opens a chapter when a list row is tapped by handing that row's adapter item to the chapter
 * activity's openChapter.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;
import android.widget.AdapterView;

import com.student.xiaomuxc.model.exercise.Love;

class ChapterItemClickListener implements AdapterView.OnItemClickListener {
    final ChapterActivity_ activity;

    ChapterItemClickListener(ChapterActivity_ arg1) {
        super();
        this.activity = arg1;
    }

    public void onItemClick(AdapterView<?> arg3, View arg4, int arg5, long arg6) {
        // The cast expects the list's adapter to hold Love items, and any other item type throws
        // ClassCastException here.
        this.activity.openChapter((Love) arg3.getAdapter().getItem(arg5));
    }
}
