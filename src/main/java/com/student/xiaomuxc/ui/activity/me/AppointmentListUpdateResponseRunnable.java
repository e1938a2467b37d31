/*
 * Captures an activity, a string and an int index when built, then on run passes all three
 * unchanged to access$2900, so the values are fixed at posting time.
 */
package com.student.xiaomuxc.ui.activity.me;

class AppointmentListUpdateResponseRunnable
    implements Runnable {

    final AppointmentListActivity_ activity;
    final String value;
    final int index;

    AppointmentListUpdateResponseRunnable(AppointmentListActivity_ activity, String value, int index) {
        this.activity = activity;
        this.value = value;
        this.index = index;
    }

    public void run() {
        AppointmentListActivity_.access$2900(activity, value, index);
    }
}
