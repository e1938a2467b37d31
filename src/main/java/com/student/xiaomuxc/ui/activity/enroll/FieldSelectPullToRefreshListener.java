/*
 * Drives paging of the field list: pulling down does nothing, while pulling up stamps the current
 * date and time on the loading header and then either loads the next page or, when hasMore is
 * false, shows a no-more-data toast and ends the refresh.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.text.format.DateUtils;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.util.LogUtil;

class FieldSelectPullToRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>{
	final FieldSelectActivity activity;
	FieldSelectPullToRefreshListener(FieldSelectActivity obj){
		activity = obj;
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
	}
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(activity.activityContext, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		if (activity.hasMore) { // 上拉加载下一页
			// Page 2 becomes 3 before loadFields is called.
			activity.page = activity.page + 1;
			LogUtil.logDebug(FieldSelectActivity.TAG, "onPullUpToRefresh---------");
			activity.loadFields();
		} else {
			Toast.makeText(activity.activityContext, R.string.no_more_data_hint, Toast.LENGTH_SHORT).show();
			// No load runs on this path, so the refresh is ended here.
			activity.stopRefresh();
		}
		
	}
}
