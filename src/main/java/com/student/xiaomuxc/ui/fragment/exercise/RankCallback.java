/*
 * Relays the outcome of the ranking request back to RankFragment. A failure steps the page counter
 * back and shows the error text. A successful body is read whole as a string and handed to
 * handleResponse.
 */
package com.student.xiaomuxc.ui.fragment.exercise;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class RankCallback
    implements Callback
{

    final RankFragment fragment;

    RankCallback(RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        // A later page that failed is asked for again on the next pull.
        if (fragment.page > 1) fragment.page--;
        fragment.showMessage(e.getMessage());
    }

    @Override
    public void onResponse(Response response)
        throws IOException
    {
        fragment.handleResponse(response.body().string());
    }
}
