/*
 * Handles a pull from the end of the ranking list by first stamping the current date and time as
 * the last-updated label. If hasMore is still true, it advances the page and fetches it. Otherwise
 * it shows a no-more-data toast and calls stopRefresh so the indicator does not keep spinning.
 */
package com.student.xiaomuxc.ui.fragment.exercise;

import android.text.format.DateUtils;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.student.xiaomuxc.R;

class RankRefreshListener
    implements PullToRefreshBase.OnRefreshListener<ListView>
{

    final RankFragment fragment;

    RankRefreshListener(RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(fragment.activity, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME|DateUtils.FORMAT_SHOW_DATE|DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        if (fragment.hasMore) {
            ((RankFragment) fragment).page = (fragment.page + 1);
            fragment.fetchPage();
        } else {
            Toast.makeText(fragment.activity, R.string.no_more_data, Toast.LENGTH_SHORT).show();
            fragment.stopRefresh();
        }
    }
}
