/*
 * Posted by OrderPayErrorPoster; it reads that poster's fragment and message and passes them to
 * accessShowMessage.
 */
package com.student.xiaomuxc.ui.fragment.me;

class OrderPayShowMessageTask implements Runnable {
    final OrderPayErrorPoster task;

    OrderPayShowMessageTask(OrderPayErrorPoster task) {
        this.task = task;
    }

    public void run() {
        OrderPayFragment_.accessShowMessage(this.task.fragment, this.task.message);
    }
}
