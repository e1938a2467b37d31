package com.student.xiaomuxc.ui.activity.me;

import com.student.xiaomuxc.ui.dialog.StringInputCallback;

class IDCardSubmitIdCardNumberCallback implements StringInputCallback {
    final IDCardSubmitActivity activity;

    IDCardSubmitIdCardNumberCallback(IDCardSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String s, int index) {
        // Stores the trimmed input in idCardNumber and shows it in tipText; the index argument is
        // unused.
        activity.idCardNumber = s.trim();
        activity.tipText.setText(activity.idCardNumber);
    }
}
