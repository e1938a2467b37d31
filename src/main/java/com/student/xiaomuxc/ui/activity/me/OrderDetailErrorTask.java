package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable that holds an error message and, when run, passes it with the stored
 * OrderDetailActivity_ to the static invokeSuperShowErrorMessage.
 */
class OrderDetailErrorTask implements Runnable {
    final OrderDetailActivity_ view;
    final String message;

    OrderDetailErrorTask(OrderDetailActivity_ activity, String str) {
        this.view = activity;
        this.message = str;
    }

    @Override
    public void run() {
        OrderDetailActivity_.invokeSuperShowErrorMessage(this.view, this.message);
    }
}
