/*
 * Captures an appointment-list activity, so running it later calls the activity's static
 * access$3000 entry point with it.
 */
package com.student.xiaomuxc.ui.activity.me;

class AppointmentListStopRefreshRunnable
    implements Runnable {

    final AppointmentListActivity_ activity;

    AppointmentListStopRefreshRunnable(AppointmentListActivity_ activity) {
        this.activity = activity;
    }

    public void run() {
        AppointmentListActivity_.access$3000(activity);
    }
}
