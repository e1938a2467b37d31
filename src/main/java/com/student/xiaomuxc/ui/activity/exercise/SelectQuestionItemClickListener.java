/*
 * Returns the tapped row's position to the select question activity through returnSelection.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;
import android.widget.AdapterView;

class SelectQuestionItemClickListener implements AdapterView.OnItemClickListener {
    final SelectQuestionActivity_ activity;

    SelectQuestionItemClickListener(SelectQuestionActivity_ arg1) {
        super();
        this.activity = arg1;
    }

    public void onItemClick(AdapterView<?> arg1, View arg2, int arg3, long arg4) {
        // Passes the row position arg3, not the row id arg4, so the value is the list index.
        this.activity.returnSelection(arg3);
    }
}
