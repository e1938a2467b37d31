/*
 * Passes a tap on a date cell's container to notifyClick, which reports the cell's date.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.view.View;

class DateClickListener implements View.OnClickListener {
    private final DateItemViewImpl owner;

    DateClickListener(DateItemViewImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.notifyClick();
    }
}
