package com.student.xiaomuxc.ui.fragment;

import com.d.a.ao;
import com.d.a.av;
import com.d.a.k;

import java.io.IOException;

/**
 * Network callback for the discover request; failures go to showMessage and bodies go to
 * onDiscoverResponse.
 */
class DiscoverCallback implements k {
    final DiscoverFragment fragment;


    DiscoverCallback(DiscoverFragment activity) {
        this.fragment = activity;
    }

    public void a(ao request, IOException e) {
        // The exception message may be empty, so what is shown depends on showMessage.
        fragment.showMessage(e.getMessage());
    }

    public void a(av response) throws IOException {
        fragment.onDiscoverResponse(response.g().f());
    }
}
