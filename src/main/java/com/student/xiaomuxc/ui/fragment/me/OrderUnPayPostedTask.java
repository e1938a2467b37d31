package com.student.xiaomuxc.ui.fragment.me;

class OrderUnPayPostedTask implements Runnable {
    final OrderUnPayErrorPoster task;

    OrderUnPayPostedTask(OrderUnPayErrorPoster task) {
        this.task = task;
    }

    /**
     * Second stage of the error poster, run from the fragment's handler.
     */
    public void run() {
        OrderUnPayFragment_.accessShowMessage(this.task.fragment, this.task.message);
    }
}
