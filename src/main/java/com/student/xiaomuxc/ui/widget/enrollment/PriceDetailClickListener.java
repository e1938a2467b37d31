/*
 * Click handler that asks its owning price row to open the price detail page.
 */
package com.student.xiaomuxc.ui.widget.enrollment;

import android.view.View;

class PriceDetailClickListener implements View.OnClickListener {
    final PriceDetailViewImpl owner;

    PriceDetailClickListener(PriceDetailViewImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.openDetail();
    }

}
