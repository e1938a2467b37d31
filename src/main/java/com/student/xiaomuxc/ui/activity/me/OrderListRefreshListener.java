package com.student.xiaomuxc.ui.activity.me;

import android.text.format.DateUtils;
import android.widget.ListView;
import android.widget.Toast;
import com.student.xiaomuxc.R;

/**
 * Pull-to-refresh handler for the order list. Each pull sets the header's last-updated label to
 * now, then loads the next page while hasMore holds, or else shows a no-more-data toast and stops
 * refreshing without sending any request.
 */
class OrderListRefreshListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener<ListView> {
    final OrderListActivity activity;

    OrderListRefreshListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(this.activity.activityContext, System.currentTimeMillis(), 524305);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        if (this.activity.hasMore) {
            OrderListActivity orderListActivity = this.activity;
            // Increments the page before loading; a failed load steps it back.
            orderListActivity.pageNumber++;
            this.activity.loadOrders();
            return;
        }
        Toast.makeText(this.activity.activityContext, R.string.no_more_data, 0).show();
        // stopRefreshing is needed here because no load runs on this path that could end the
        // refresh.
        this.activity.stopRefreshing();
    }
}
