/*
 * Pull-to-refresh listener for the coupon list. Each pull first stamps the current date and time
 * (abbreviated) as the last-updated label. If the activity reports more data, it advances the page
 * counter and requests coupons again. Otherwise it shows a no-more-data toast and ends the
 * refresh.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.text.format.DateUtils;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.student.xiaomuxc.R;

class CashCouponRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final CashConpouSelectActivity activity;

    CashCouponRefreshListener(CashConpouSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> pullRefreshBase) {
        String label = DateUtils.formatDateTime(activity.activityContext, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        pullRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        if (activity.hasMore) {
            activity.page++;
            activity.requestCoupons();
        } else {
            Toast.makeText(activity.activityContext, R.string.no_more_data, Toast.LENGTH_SHORT).show();
            activity.finishRefresh();
        }
    }

}
