/*
 * Carries a message and, when run, posts an OrderPayShowMessageTask to the fragment's handler;
 * that task reads this object's fragment and message fields.
 */
package com.student.xiaomuxc.ui.fragment.me;

class OrderPayErrorPoster implements Runnable {
    final String message;

    final OrderPayFragment_ fragment;

    OrderPayErrorPoster(OrderPayFragment_ fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    public void run() {
        // hands the work over to the fragment's handler
        this.fragment.handler.post(new OrderPayShowMessageTask(this));
    }
}
