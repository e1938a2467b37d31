package com.student.xiaomuxc.ui.fragment;

/**
 * First of two hops: re-posts the message onto the fragment's mainHandler rather than showing it
 * directly.
 */
class DiscoverLoadTask implements Runnable {
    final DiscoverFragment_ fragment;
    final String message;


    DiscoverLoadTask(DiscoverFragment_ fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    public void run() {
        fragment.mainHandler.post(new DiscoverLoadTaskRunner(this));
    }

}
