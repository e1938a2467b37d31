package com.student.xiaomuxc.ui.fragment.me;

class BankCardShowCardListTask implements Runnable {
    final String response;

    final BankCardFragment_ fragment;

    BankCardShowCardListTask(BankCardFragment_ fragment, String response) {
        this.fragment = fragment;
        // The response is fixed here, so run delivers exactly this string, however late it runs.
        this.response = response;
    }

    /**
     * Runnable wrapper that delivers the card list response to the fragment when run.
     */
    public void run() {
        BankCardFragment_.accessShowCardList(this.fragment, this.response);
    }
}
