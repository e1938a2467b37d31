/*
 * Main-thread task that finishes OrderUnPayFragment_'s pull refresh by running the base
 * stopRefresh through the static access method.
 */
package com.student.xiaomuxc.ui.fragment.me;

class OrderUnPayStopRefreshTask implements Runnable {

    final OrderUnPayFragment_ fragment;

    OrderUnPayStopRefreshTask(OrderUnPayFragment_ fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run() {
        OrderUnPayFragment_.accessStopRefresh(fragment);
    }
}
