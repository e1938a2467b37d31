/*
 * Handles both pull directions of the order list, using the page and hasMore state kept on the
 * fragment. Each pull first stamps the loading layout's last-updated label with the current time.
 * A pull down restarts at page 1 and loads. A pull up either advances one page and loads, or shows
 * a no-more-data toast and ends the refresh.
 */
package com.student.xiaomuxc.ui.fragment.me;

import android.text.format.DateUtils;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.student.xiaomuxc.R;

class OrderPayRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final OrderPayFragment fragment;

    OrderPayRefreshListener(OrderPayFragment fragment) {
        this.fragment = fragment;
    }

    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils
                .formatDateTime(this.fragment.activity, System.currentTimeMillis(), 524305);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // reload from the first page
        this.fragment.page = 1;
        this.fragment.loadOrders();
    }

    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils
                .formatDateTime(this.fragment.activity, System.currentTimeMillis(), 524305);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Only when hasMore is true does page grow, for example from 3 to 4, before loadOrders; a
        // later pull down sets it back to 1.
        if (this.fragment.hasMore) {
            this.fragment.page++;
            this.fragment.loadOrders();
            return;
        }
        Toast.makeText(this.fragment.activity, R.string.no_more_data, 0).show();
        // No request is started on this path, so the refresh is ended here directly.
        this.fragment.stopRefresh();
    }
}
