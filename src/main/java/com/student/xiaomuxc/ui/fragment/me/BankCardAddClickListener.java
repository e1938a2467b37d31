/*
 * Click handler that forwards a tap on its view to the fragment's openAddCard, which opens the
 * add-card screen.
 */
package com.student.xiaomuxc.ui.fragment.me;

import android.view.View;

class BankCardAddClickListener implements View.OnClickListener {

    final BankCardFragment_ fragment;

    BankCardAddClickListener(BankCardFragment_ fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openAddCard();
    }
}
