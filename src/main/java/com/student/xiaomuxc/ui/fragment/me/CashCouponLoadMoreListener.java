/*
 * Pull-to-refresh listener for the coupon list that only pages forward. Each pull stamps the
 * loading layout with the current time, then either loads the next page or reports that there is
 * no more data.
 */
package com.student.xiaomuxc.ui.fragment.me;

import android.text.format.DateUtils;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.student.xiaomuxc.R;

class CashCouponLoadMoreListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final CashCouponFragment fragment;

    CashCouponLoadMoreListener(CashCouponFragment frag) {
        this.fragment = frag;
    }

    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils
                .formatDateTime(this.fragment.activity, System.currentTimeMillis(), 524305);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // hasMore chooses the path; when it is true, page rises by one before loadCoupons runs,
        // for example from 2 to 3.
        if (this.fragment.hasMore) {
            this.fragment.page++;
            this.fragment.loadCoupons();
            return;
        }
        Toast.makeText(this.fragment.activity, R.string.no_more_data, 0).show();
        // No load is started on this path, so the refresh is ended here directly.
        this.fragment.stopRefresh();
    }
}
