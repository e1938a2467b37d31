package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable that keeps a card-list response string and, when run, passes it to superOnCardsResponse
 * on the stored ApplyCashActivity_.
 */
class ApplyCashCardsResponseTask implements Runnable {
    final ApplyCashActivity_ activity;
    final String response;

    ApplyCashCardsResponseTask(ApplyCashActivity_ activity, String str) {
        this.activity = activity;
        this.response = str;
    }

    @Override
    public void run() {
        this.activity.superOnCardsResponse(this.response);
    }
}
