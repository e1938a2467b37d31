/*
 * Handler that moves the fragment's ad pager forward on a timer. Each message with code 100002
 * advances pageIndex, wraps from the last page back to 0, shows that page, and queues the same
 * code again five seconds later on slideHandler.
 */
package com.student.xiaomuxc.ui.fragment;

import android.os.Handler;
import android.os.Message;

class DiscoverHandler extends Handler {
    final DiscoverFragment fragment;


    DiscoverHandler(DiscoverFragment activity) {
        this.fragment = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 100002:
                // Example: with 3 ads, index 2 wraps to 0, and index 0 becomes 1.
                if (fragment.pageIndex == fragment.adAdapter.getCount() - 1) {
                    fragment.pageIndex = 0;
                } else {
                    fragment.pageIndex ++;
                }

                fragment.adPager.setCurrentItem(fragment.pageIndex);
                // 发送一个延时5秒的消息，意思就是说，5秒后在发送消息
                fragment.slideHandler.sendEmptyMessageDelayed(100002, 5000);
                break;

            default:
                break;
        }
    }

}
