package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable that posts a second task to the handler, so the message is shown in a later pass of
 * that handler's queue.
 */
class OrderListPostTask implements Runnable {
    final OrderListActivity_ view;
    final String message;

    OrderListPostTask(OrderListActivity_ activity, String str) {
        this.view = activity;
        this.message = str;
    }

    @Override
    public void run() {
        // Hands the error display over to the activity's handler
        this.view.handler.post(new OrderListPostedTask(this));
    }
}
