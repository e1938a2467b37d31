// Stand-in for Android-PullToRefresh's ILoadingLayout: the label text of the pull header.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

    void setLastUpdatedLabel(CharSequence label);
}
