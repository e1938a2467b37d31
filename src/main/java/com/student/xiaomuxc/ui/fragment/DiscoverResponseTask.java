/*
 * Holds a fragment and a response string; run hands both to
 * DiscoverFragment_.invokeDiscoverResponse, so the call can be deferred to whatever runs this
 * Runnable.
 */
package com.student.xiaomuxc.ui.fragment;

class DiscoverResponseTask implements Runnable {
    final String response;
    final DiscoverFragment_ fragment;


    DiscoverResponseTask(DiscoverFragment_ fragment, String response) {
        this.fragment = fragment;
        this.response = response;
    }

    public void run() {
        DiscoverFragment_.invokeDiscoverResponse(fragment, response);
    }
}
