package com.student.xiaomuxc.ui.activity.enroll;

import com.d.a.ao;
import com.d.a.av;
import com.d.a.k;

import java.io.IOException;

/**
 * Hands the body of a price request's result to the activity.
 */
class PriceResponseCallback implements k {

    final PriceActivity activity;

    PriceResponseCallback(PriceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a(ao r, IOException e) {
    }

    @Override
    public void a(av r) throws IOException {
        // Runs on the thread that delivers the result, which is not necessarily the UI thread.
        this.activity.onPricesLoaded(r.g().f());
    }
}
