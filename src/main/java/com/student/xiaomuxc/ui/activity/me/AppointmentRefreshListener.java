package com.student.xiaomuxc.ui.activity.me;

import android.text.format.DateUtils;
import android.widget.ListView;
import android.widget.Toast;
import com.student.xiaomuxc.R;

/**
 * Pull-to-refresh handler for the appointment list. Each pull stamps the header with the current
 * time, then loads the next page or, when hasMore is false, shows a no-more-data toast and stops
 * the spinner without sending any request.
 */
class AppointmentRefreshListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener<ListView> {
    final AppointmentListActivity activity;

    AppointmentRefreshListener(AppointmentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(this.activity.activityContext, System.currentTimeMillis(), 524305);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        if (this.activity.hasMore) {
            AppointmentListActivity appointmentListActivity = this.activity;
            // page is advanced before loadAppointments reads it; the list failure callback steps
            // it back again when it is above 1.
            appointmentListActivity.page++;
            this.activity.loadAppointments(false);
            return;
        }
        Toast.makeText(this.activity.activityContext, R.string.no_more_data, 0).show();
        this.activity.stopRefreshing();
    }
}
