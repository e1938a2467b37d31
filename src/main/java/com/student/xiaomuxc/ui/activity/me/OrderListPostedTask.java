package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable that OrderListPostTask posts to the activity's handler; when run, it passes that task's
 * view and message to OrderListActivity_.access$3000.
 */
class OrderListPostedTask implements Runnable {
    final OrderListPostTask task;

    OrderListPostedTask(OrderListPostTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        OrderListActivity_.access$3000(this.task.view, this.task.message);
    }
}
