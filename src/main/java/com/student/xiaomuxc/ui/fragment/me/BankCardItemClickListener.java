/*
 * Turns a tap on a card row into a call to the fragment's openCardDetail with that row's
 * BankCardModel. The model is read back through the list's own adapter using the tapped position.
 */
package com.student.xiaomuxc.ui.fragment.me;

import android.view.View;
import android.widget.AdapterView;

import com.student.xiaomuxc.model.BankCardModel;

class BankCardItemClickListener implements AdapterView.OnItemClickListener {
    final BankCardFragment_ fragment;

    BankCardItemClickListener(BankCardFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.openCardDetail((BankCardModel) parent.getAdapter().getItem(position));
    }
}
