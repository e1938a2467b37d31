/*
 * OkHttp callback for the price list request. A failure's localized message goes to
 * showErrorMessage, and the response body text goes to onPricesLoaded.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class PriceResponseCallback implements Callback {

    final PriceActivity activity;

    PriceResponseCallback(PriceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFailure(Request r, IOException e) {
        this.activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void onResponse(Response r) throws IOException {
        // Any HTTP status reaches this call, and string() can throw IOException while reading the
        // body.
        this.activity.onPricesLoaded(r.body().string());
    }
}
