package com.student.xiaomuxc.ui.activity.me;

/**
 * Second hop that calls into the activity with the value held by the delay runnable.
 */
class AppointmentListForwardRunnable
    implements Runnable {

    final AppointmentListErrorMessageRunnable delayRunnable;

    AppointmentListForwardRunnable(AppointmentListErrorMessageRunnable runnable) {
        delayRunnable = runnable;
    }

    public void run() {
        AppointmentListActivity_.access$2800(delayRunnable.activity, delayRunnable.value);
    }
}
