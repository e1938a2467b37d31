/*
 * OkHttp callback for comment requests: a failure steps page back and passes the exception message
 * to showMessage, and a success passes the body text to onCommentsLoaded.
 */
package com.student.xiaomuxc.ui.fragment.appointment;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class CommentResponseCallback implements Callback {
    final CommentListFragment fragment;


    CommentResponseCallback(CommentListFragment commentListFragment) {
        this.fragment = commentListFragment;
    }

    public void onFailure(Request request, IOException e) {
        // A later page that failed is asked for again on the next pull.
        if (fragment.page > 1) fragment.page--;
        fragment.showMessage(e.getMessage());
    }

    public void onResponse(Response resp) throws IOException {
        // The body is read here on the OkHttp thread; a CommentListFragment_ then posts the string
        // to the main thread.
        fragment.onCommentsLoaded(resp.body().string());
    }

}
