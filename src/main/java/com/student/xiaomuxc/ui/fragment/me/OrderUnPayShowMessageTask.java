/*
 * Posted by OrderUnPayErrorPoster; it reads that poster's fragment and message and passes them to
 * accessShowMessage.
 */
package com.student.xiaomuxc.ui.fragment.me;

class OrderUnPayShowMessageTask implements Runnable {
    final OrderUnPayErrorPoster task;

    OrderUnPayShowMessageTask(OrderUnPayErrorPoster task) {
        this.task = task;
    }

    public void run() {
        OrderUnPayFragment_.accessShowMessage(this.task.fragment, this.task.message);
    }
}
