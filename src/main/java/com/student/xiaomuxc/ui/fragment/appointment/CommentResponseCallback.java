package com.student.xiaomuxc.ui.fragment.appointment;

import com.d.a.ao;
import com.d.a.av;
import com.d.a.k;

import java.io.IOException;

/**
 * Network callback for the comment list; failures become messages and bodies go to
 * onCommentsLoaded.
 */
class CommentResponseCallback implements k {
    final CommentListFragment fragment;


    CommentResponseCallback(CommentListFragment commentListFragment) {
        this.fragment = commentListFragment;
    }

    public void a(ao request, IOException e) {
        fragment.showMessage(e.getMessage());
    }

    public void a(av resp) throws IOException {
        // The body is read on the callback thread, and the fragment override moves handling onto
        // the main thread.
        fragment.onCommentsLoaded(resp.g().f());
    }

}
