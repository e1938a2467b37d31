/*
 * Click listener that dismisses the main fragment's dialog field as it stands at click time, not
 * when the listener was made.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class MainFragmentDismissListener
        implements View.OnClickListener
{

    final MainFragment fragment;

    MainFragmentDismissListener(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.dialog.dismiss();
    }

}
