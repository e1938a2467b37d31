/*
 * Advances the main fragment's top and bottom ad pagers one page at a time and reschedules itself.
 * Message code 10000 drives the top pager and 100002 drives the bottom pager. Each handled message
 * queues the same code again five seconds later through the fragment's adHandler, so one initial
 * send keeps that pager rotating.
 */
package com.student.xiaomuxc.ui.fragment;

import android.os.Handler;
import android.os.Message;

class BannerAutoScrollHandler
        extends Handler
{

    final MainFragment fragment;

    BannerAutoScrollHandler(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            /*自动滚动事件*/
            case 10000:
                // The last page wraps to the first. Example: with 4 pages, page 3 becomes 0, while
                // page 1 becomes 2.
                if (fragment.topAdPage == fragment.topAdapter.getCount() - 1) {
                    fragment.topAdPage = 0;
                } else {
                    fragment.topAdPage += 1;
                }
                fragment.topAdPager.setCurrentItem(fragment.topAdPage);
                fragment.adHandler.sendEmptyMessageDelayed(10000, 5000L);
                break;
            /*自动滚动事件*/
            case 100002:
                if (fragment.bottomAdPage == fragment.bottomAdapter.getCount() - 1) {
                    fragment.bottomAdPage = 0;
                } else {
                    fragment.bottomAdPage += 1;
                }
                fragment.bottomAdPager.setCurrentItem(fragment.bottomAdPage);
                fragment.adHandler.sendEmptyMessageDelayed(100002, 5000L);
                break;
        }
    }
}
