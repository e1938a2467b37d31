/*
 * Holds a fragment and a message and, when run, passes both to
 * BankCardFragment_.accessShowMessage, so showing the message can be queued as a Runnable.
 */
package com.student.xiaomuxc.ui.fragment.me;

class BankCardShowMessageTask implements Runnable {
    final String message;

    final BankCardFragment_ fragment;

    BankCardShowMessageTask(BankCardFragment_ fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    public void run() {
        BankCardFragment_.accessShowMessage(this.fragment, this.message);
    }
}
