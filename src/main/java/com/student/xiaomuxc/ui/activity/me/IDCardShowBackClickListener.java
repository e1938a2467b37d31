/*
 * Calls onBackClick on the stored IDCardShowActivity_ for every click on its registered view;
 * which view was clicked does not matter.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see IDCardShowActivity#onBackClick()
 */
class IDCardShowBackClickListener implements View.OnClickListener {
    final IDCardShowActivity_ activity;

    IDCardShowBackClickListener(IDCardShowActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick();
    }
}
