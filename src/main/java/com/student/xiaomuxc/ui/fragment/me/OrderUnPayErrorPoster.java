/*
 * Carries a message and, when run, posts an OrderUnPayShowMessageTask to the fragment's handler;
 * that task reads this object's fragment and message fields.
 */
package com.student.xiaomuxc.ui.fragment.me;

class OrderUnPayErrorPoster implements Runnable {
    final String message;

    final OrderUnPayFragment_ fragment;

    OrderUnPayErrorPoster(OrderUnPayFragment_ fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    public void run() {
        // hands the work over to the fragment's handler
        this.fragment.handler.post(new OrderUnPayShowMessageTask(this));
    }
}
