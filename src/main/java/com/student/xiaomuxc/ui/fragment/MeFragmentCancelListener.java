/*
 * Click listener that dismisses the Me fragment's dialog field as it stands at click time.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class MeFragmentCancelListener
        implements View.OnClickListener
{

    final MeFragment fragment;

    MeFragmentCancelListener(MeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.dialog.dismiss();
    }

}
