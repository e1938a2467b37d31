// Stand-in for Android-PullToRefresh's PullToRefreshListView: a ListView inside the pull layout.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // Like the real list, row positions count one header row (the refresh header) first.
        ListView list = new ListView(context);
        list.addHeaderView(new View(context), null, false);
        return list;
    }
}
