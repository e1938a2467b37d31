package com.student.xiaomuxc.ui.activity.me;

import com.student.xiaomuxc.ui.dialog.StringInputCallback;

/**
 * Input dialog result that needs only the text; DialogHelper calls it as a StringInputCallback.
 */
interface InputDialogCallback extends StringInputCallback {

    void onInputCallback(String content);

    @Override
    default void onSelected(String content, int index) {
        onInputCallback(content);
    }
}
