/*
 * Passes a tapped price row to the activity's onPriceChosen, taking the row's model from the
 * list's adapter at the tapped position.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;
import android.widget.AdapterView;

import com.student.xiaomuxc.model.PriceModel;

class PriceSelectItemClickListener implements AdapterView.OnItemClickListener {

    final PriceSelectActivity_ activity;

    PriceSelectItemClickListener(PriceSelectActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The cast requires the adapter's items to be PriceModel. Any other type throws
        // ClassCastException.
        this.activity.onPriceChosen((PriceModel) parent.getAdapter().getItem(
                position));
    }
}
