/*
 * Runnable that, when run, posts a DiscoverMessageTaskRunner to the fragment's mainHandler, so the
 * message is shown from that handler's thread.
 */
package com.student.xiaomuxc.ui.fragment;

class DiscoverMessageTask implements Runnable {
    final DiscoverFragment_ fragment;
    final String message;


    DiscoverMessageTask(DiscoverFragment_ fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    public void run() {
        fragment.mainHandler.post(new DiscoverMessageTaskRunner(this));
    }

}
