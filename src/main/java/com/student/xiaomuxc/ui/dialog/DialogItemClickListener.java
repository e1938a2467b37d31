/*
 * Item listener for list dialogs: which indexes the same array given to setItems, so the text and
 * position passed to the callback always match the tapped row.
 */
package com.student.xiaomuxc.ui.dialog;

import android.content.DialogInterface;

final class DialogItemClickListener implements DialogInterface.OnClickListener {
    final StringInputCallback callback;
    final String[] items;

    DialogItemClickListener(StringInputCallback callback, String[] items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onSelected(items[which], which);
    }
}
