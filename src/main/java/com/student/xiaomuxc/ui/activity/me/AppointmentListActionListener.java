/*
 * Acts on appointment rows of AppointmentListActivity. onCancel dials the appointment's mobile
 * number. onEvaluate runs a time-gated cancel for status 0 and opens CommentActivity_ for status
 * 1. The dialog last shown is kept in dialog so that its button listeners can close it.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.app.Dialog;
import android.os.Bundle;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.appointment.AppointmentModel;
import com.student.xiaomuxc.ui.activity.appointment.CommentActivity_;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.ui.widget.appointment.AppointmentActionListener;
import com.student.xiaomuxc.util.AppUtils;

class AppointmentListActionListener implements AppointmentActionListener {
    /**
     * Overwritten each time onEvaluate shows a dialog; AppointmentCancelDismissListener and
     * AppointmentForceCancelListener dismiss whatever this field holds when they are clicked.
     */
    Dialog dialog;
    final AppointmentListActivity activity;

    AppointmentListActionListener(AppointmentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AppointmentModel appointment) {
        AppUtils.callPhone(appointment.mobile, this.activity.activityContext);
    }

    @Override
    public void onEvaluate(AppointmentModel appointment) {
        if (appointment.status == 0) {
            // The gap is in milliseconds: 43,200,000 is 12 hours and 86,400,000 is 24 hours. A
            // course 10 h away (36,000,000) gets the blocking notice, 20 h away (72,000,000) gets
            // the force-cancel dialog, and 30 h away calls updateAppointment with type 1. A past
            // course_time gives a negative gap and so also gets the notice.
            if (appointment.course_time - System.currentTimeMillis() < 43200000) {
                this.dialog = DialogHelper.showConfirmDialog(this.activity.activityContext, "请注意", "预约课时时间前12小时内不能取消预约！", this.activity.getString(R.string.ok), new AppointmentCancelDismissListener(this), true, true);
            } else if (appointment.course_time - System.currentTimeMillis() < 86400000) {
                this.dialog = DialogHelper.showConfirmDialog(this.activity.activityContext, "请注意", "预约课时时间前24小时内取消预约为强制取消，将屏蔽2天预约功能！", "强制取消", new AppointmentForceCancelListener(this, appointment), true, false);
            } else {
                this.activity.updateAppointment(appointment.trainerPeriodId, 1);
            }
        }
        // This is a separate if, but status cannot be both 0 and 1, so at most one branch runs;
        // status 1 opens the comment screen for a result, passing trainerPeriodId.
        if (appointment.status == 1) {
            Bundle args = new Bundle();
            args.putInt("trainerPeriodId", appointment.trainerPeriodId);
            this.activity.startActivityForResultWithExtras(CommentActivity_.class, args, 28839);
        }
    }
}
