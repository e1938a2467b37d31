package com.student.xiaomuxc.ui.fragment;

import java.io.IOException;

/**
 * Network callback. A failure shows the exception message, and a response body goes to
 * onCitiesResponse.
 */
class MainFragmentDataCallback
        implements com.d.a.k
{

    final MainFragment fragment;

    MainFragmentDataCallback(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void a(com.d.a.ao request, IOException e) {
        fragment.showMessage(e.getMessage());
    }

    public void a(com.d.a.av response)
            throws IOException
    {
        fragment.onCitiesResponse(response.g().f());
    }

}
