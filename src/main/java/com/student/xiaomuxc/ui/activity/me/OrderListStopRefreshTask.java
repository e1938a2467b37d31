package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable that, when run, calls OrderListActivity_.access$2900 with the stored activity and no
 * other argument.
 */
class OrderListStopRefreshTask implements Runnable {
    final OrderListActivity_ view;

    OrderListStopRefreshTask(OrderListActivity_ activity) {
        this.view = activity;
    }

    @Override
    public void run() {
        OrderListActivity_.access$2900(this.view);
    }
}
