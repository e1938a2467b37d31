/*
 * Passes a tap on a slot's background to notifyClick, which hands the slot's course time to the
 * listener.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.view.View;

class CourseTimeClickListener implements View.OnClickListener {
    private final CourseTimeSlotViewImpl owner;

    CourseTimeClickListener(CourseTimeSlotViewImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.notifyClick();
    }
}
