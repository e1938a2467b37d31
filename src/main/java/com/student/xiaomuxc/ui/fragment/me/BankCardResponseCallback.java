/*
 * Bridges the OkHttp request for bank cards back to the fragment. A failed call passes the
 * exception message to showMessage. A completed response, whatever its status code, passes its
 * full body text to showCardList.
 */
package com.student.xiaomuxc.ui.fragment.me;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class BankCardResponseCallback implements com.squareup.okhttp.Callback {

    final BankCardFragment fragment;

    BankCardResponseCallback(BankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Request request, IOException exception) {
        fragment.showMessage(exception.getMessage());
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String result = response.body().string();
        fragment.showCardList(result);
    }
}
