package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

/**
 * Passes each click to the activity's shared handleClick, which tells the views apart.
 */
class MyLoveClickListener3 implements View.OnClickListener {
    final MyLoveActivity_ activity;

    MyLoveClickListener3(MyLoveActivity_ arg1) {
        super();
        this.activity = arg1;
    }

    public void onClick(View arg2) {
        this.activity.handleClick(arg2);
    }
}
