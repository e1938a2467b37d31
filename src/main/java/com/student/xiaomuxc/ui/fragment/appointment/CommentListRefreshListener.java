/*
 * Pull-to-refresh listener for the comment list. Each pull sets the current date and time as the
 * last-updated label. Then it either advances page and loads that page without the loading dialog,
 * or, when hasMore is false, shows a toast that there is no more and ends the refresh.
 */
package com.student.xiaomuxc.ui.fragment.appointment;

import android.text.format.DateUtils;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.student.xiaomuxc.R;

class CommentListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final CommentListFragment fragment;


    CommentListRefreshListener(CommentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(
                fragment.activity,
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);

        refreshView.getLoadingLayoutProxy()
                .setLastUpdatedLabel(label);
        if (fragment.hasMore) {
            // page is incremented before the request, and the callback and the parser step it back
            // if the load fails.
            fragment.page++;
            fragment.loadComments(false);
        } else {
            Toast.makeText(fragment.activity, R.string.no_more, Toast.LENGTH_SHORT).show();
            fragment.stopRefreshing();
        }
    }

}
