/*
 * Gives an AppointmentAdapter its context: getInstance returns a new instance each call with the
 * inherited context field set.
 */
package com.student.xiaomuxc.ui.adapter.appointment;

import android.content.Context;

public final class AppointmentAdapterFactory extends AppointmentAdapter {

    private AppointmentAdapterFactory(Context context) {
        this.context = context;
    }

    public static AppointmentAdapterFactory getInstance(Context context) {
        return new AppointmentAdapterFactory(context);
    }
}
