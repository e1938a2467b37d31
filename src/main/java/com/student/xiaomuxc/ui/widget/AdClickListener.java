/*
 * Forwards clicks on the ad image to its owning InflatedAdView, which then opens the ad's target
 * page.
 */
package com.student.xiaomuxc.ui.widget;

import android.view.View;

class AdClickListener
        implements View.OnClickListener {

    final InflatedAdView owner;

    AdClickListener(InflatedAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.openAd();
    }
}
