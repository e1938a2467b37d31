/*
 * Passes a click to the explain activity's handleClick, and any change in behavior belongs in that
 * method, not here.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExplainIgnoredClickListener implements View.OnClickListener {
    final ExplainActivity_ activity;

    ExplainIgnoredClickListener(ExplainActivity_ activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.handleClick(view);
    }
}
