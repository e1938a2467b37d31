package com.student.xiaomuxc.ui.activity.me;

/**
 * Posts a second runnable on the activity handler, so the forwarded call goes round the queue once
 * more.
 */
class AppointmentListDelayRunnable
    implements Runnable {

    final AppointmentListActivity_ activity;
    final String value;

    AppointmentListDelayRunnable(AppointmentListActivity_ activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    public void run() {
        activity.handler.post(new AppointmentListForwardRunnable(this));
    }
}
