/*
 * Captures an appointment-list activity and a response string, so running it later passes both
 * unchanged to the activity's static access$3200 entry point.
 */
package com.student.xiaomuxc.ui.activity.me;

class AppointmentListListResponseRunnable
    implements Runnable {

    final AppointmentListActivity_ activity;
    final String value;

    AppointmentListListResponseRunnable(AppointmentListActivity_ activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    public void run() {
        AppointmentListActivity_.access$3200(activity, value);
    }
}
