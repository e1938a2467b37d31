package com.student.xiaomuxc.ui.fragment;

/**
 * Runnable that hands a response to the fragment's superclass onHelpListResponse, for posting onto
 * a handler.
 */
class CustomerServiceMessageTask implements Runnable {
    final String message;
    final CustomerServiceFragment_ fragment;


    CustomerServiceMessageTask(CustomerServiceFragment_ fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    public void run() {
        CustomerServiceFragment_.access$2800(fragment, message);
    }
}
