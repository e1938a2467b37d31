package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Click handler that calls closePage on the stored WalletActivity_ for each click.
 */
class WalletBackClickListener implements View.OnClickListener {
    final WalletActivity_ view;

    WalletBackClickListener(WalletActivity_ activity) {
        this.view = activity;
    }

    @Override
    public void onClick(View v) {
        this.view.closePage();
    }
}
