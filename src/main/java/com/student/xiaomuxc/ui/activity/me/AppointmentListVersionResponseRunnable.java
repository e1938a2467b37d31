/*
 * Captures an appointment-list activity and a response string; running it hands both, unchanged,
 * to the activity's static access$3100 entry point.
 */
package com.student.xiaomuxc.ui.activity.me;

class AppointmentListVersionResponseRunnable
    implements Runnable {

    final AppointmentListActivity_ activity;
    final String value;

    AppointmentListVersionResponseRunnable(AppointmentListActivity_ activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    public void run() {
        AppointmentListActivity_.access$3100(activity, value);
    }
}
