package com.student.xiaomuxc.ui.fragment.me;

import com.d.a.ao;
import com.d.a.av;

import java.io.IOException;

/**
 * Sends the network result to the fragment. Both methods may run off the main thread, so the
 * fragment subclass posts them to the UI thread.
 */
class BankCardResponseCallback implements com.d.a.k {

    final BankCardFragment fragment;

    BankCardResponseCallback(BankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ao request, IOException exception) {
        // The exception message may be null or empty.
        fragment.showMessage(exception.getMessage());
    }

    @Override
    public void a(av response) throws IOException {
        String result = response.g().f();
        fragment.showCardList(result);
    }
}
