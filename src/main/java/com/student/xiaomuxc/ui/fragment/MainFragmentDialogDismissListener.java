/*
 * Click listener that dismisses the main fragment's dialog. MainFragmentDismissListener does
 * exactly the same, so either can be attached.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class MainFragmentDialogDismissListener
        implements View.OnClickListener
{

    final MainFragment fragment;

    MainFragmentDialogDismissListener(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.dialog.dismiss();
    }

}
