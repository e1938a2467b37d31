package com.student.xiaomuxc.ui.fragment.me;

import com.d.a.ao;
import com.d.a.av;
import com.d.a.k;

import java.io.IOException;

class OrderUnPayCallback implements k {
    final OrderUnPayFragment fragment;

    OrderUnPayCallback(OrderUnPayFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Network failure: the exception text is shown as the message.
     */
    public void a(ao request, IOException e) {
        this.fragment.showMessage(e.getMessage());
    }

    /**
     * The whole response body is handed to the fragment as a string for parsing.
     */
    public void a(av response) throws IOException {
        this.fragment.showOrderList(response.g().f());
    }
}
