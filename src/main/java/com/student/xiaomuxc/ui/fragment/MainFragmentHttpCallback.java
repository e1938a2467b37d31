package com.student.xiaomuxc.ui.fragment;

import java.io.IOException;

/**
 * Network callback. A failure shows the exception message, and a response body goes to
 * onAdResponse.
 */
class MainFragmentHttpCallback
        implements com.d.a.k
{

    final MainFragment fragment;

    MainFragmentHttpCallback(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void a(com.d.a.ao request, IOException e) {
        fragment.showMessage(e.getMessage());
    }

    public void a(com.d.a.av response)
            throws IOException
    {
        fragment.onAdResponse(response.g().f());
    }

}
