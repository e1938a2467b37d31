package com.student.xiaomuxc.ui.activity.me;

/**
 * Second hop that calls into the activity with the value held by the error message runnable.
 */
class AppointmentListForwardRunnable
    implements Runnable {

    final AppointmentListErrorMessageRunnable errorMessageRunnable;

    AppointmentListForwardRunnable(AppointmentListErrorMessageRunnable runnable) {
        errorMessageRunnable = runnable;
    }

    public void run() {
        AppointmentListActivity_.access$2800(errorMessageRunnable.activity, errorMessageRunnable.value);
    }
}
