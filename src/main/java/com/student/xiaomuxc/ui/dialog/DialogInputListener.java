/*
 * Confirm-button listener for the input dialog: it trims the typed text, passes it to the callback
 * with index 0, and then dismisses the dialog, so the callback runs while the dialog is still
 * showing.
 */
package com.student.xiaomuxc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

final class DialogInputListener implements View.OnClickListener {
    final EditText input;
    final StringInputCallback callback;
    final Dialog dialog;

    DialogInputListener(EditText input, StringInputCallback callback, Dialog dialog) {
        this.input = input;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String inputMsg = input.getText().toString().trim();
        callback.onSelected(inputMsg, 0);
        dialog.dismiss();
    }
}
