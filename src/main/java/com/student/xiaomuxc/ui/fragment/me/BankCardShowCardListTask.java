package com.student.xiaomuxc.ui.fragment.me;

class BankCardShowCardListTask implements Runnable {
    final String message;

    final BankCardFragment_ fragment;

    BankCardShowCardListTask(BankCardFragment_ fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    /**
     * Runnable wrapper that delivers the error text to the fragment when run.
     */
    public void run() {
        BankCardFragment_.accessShowCardList(this.fragment, this.message);
    }
}
