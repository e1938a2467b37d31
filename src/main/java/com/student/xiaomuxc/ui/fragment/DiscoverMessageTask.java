package com.student.xiaomuxc.ui.fragment;

/**
 * Runnable that passes a response body to the superclass onDiscoverResponse.
 */
class DiscoverMessageTask implements Runnable {
    final String message;
    final DiscoverFragment_ fragment;


    DiscoverMessageTask(DiscoverFragment_ fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    public void run() {
        DiscoverFragment_.invokeDiscoverResponse(fragment, message);
    }
}
