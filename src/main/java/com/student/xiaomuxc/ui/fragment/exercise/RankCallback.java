package com.student.xiaomuxc.ui.fragment.exercise;

import com.d.a.ao;
import com.d.a.av;
import com.d.a.k;

import java.io.IOException;

/**
 * Network callback that forwards both outcomes to the fragment and updates no views itself.
 */
class RankCallback
    implements k
{

    final RankFragment fragment;

    RankCallback(RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ao request, IOException e) {
        // The exception message may be empty; showMessage then only ends loading and shows no
        // toast.
        fragment.showMessage(e.getMessage());
    }

    @Override
    public void a(av response)
        throws IOException
    {
        // The body is read as a string here, before the main-thread handoff.
        fragment.handleResponse(response.g().f());
    }
}
