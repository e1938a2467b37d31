/*
 * Holds an activity and a string; running it posts a second runnable to the activity's handler,
 * and that runnable hands both to access$2800.
 */
package com.student.xiaomuxc.ui.activity.me;

class AppointmentListErrorMessageRunnable
    implements Runnable {

    final AppointmentListActivity_ activity;
    final String value;

    AppointmentListErrorMessageRunnable(AppointmentListActivity_ activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    public void run() {
        activity.handler.post(new AppointmentListForwardRunnable(this));
    }
}
