/*
 * Takes the string entered in an input dialog, trims surrounding whitespace, stores it as the
 * activity's idCardNumber and displays it in tipText; the index argument is ignored.
 */
package com.student.xiaomuxc.ui.activity.me;

import com.student.xiaomuxc.ui.dialog.StringInputCallback;

class IDCardSubmitIdCardNumberCallback implements StringInputCallback {
    final IDCardSubmitActivity activity;

    IDCardSubmitIdCardNumberCallback(IDCardSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String input, int index) {
        activity.idCardNumber = input.trim();
        activity.tipText.setText(activity.idCardNumber);
    }
}
