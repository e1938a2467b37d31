package com.student.xiaomuxc.ui.fragment;

import java.io.IOException;

/**
 * Network callback. A failure shows the exception message, and a response body goes to
 * onUserInfoResponse.
 */
class MeFragmentHttpCallback
        implements com.d.a.k
{

    final MeFragment fragment;

    MeFragmentHttpCallback(MeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void a(com.d.a.ao request, IOException e) {
        fragment.showMessage(e.getMessage());
    }

    public void a(com.d.a.av response)
            throws IOException
    {
        fragment.onUserInfoResponse(response.g().f());
    }

}
