/*
 * Click listener that dismisses the dialog it was built with; DialogHelper puts it on the update
 * dialog's cancel button.
 */
package com.student.xiaomuxc.ui.dialog;

import android.app.Dialog;
import android.view.View;

final class DialogCloseListener implements View.OnClickListener {
    final Dialog dialog;

    DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
