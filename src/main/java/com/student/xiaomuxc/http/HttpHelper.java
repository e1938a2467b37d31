/*
 * Sends requests asynchronously through one OkHttp client shared by every caller, so connections
 * and threads are reused. enqueueWithCallback returns the Call so a caller can cancel it.
 */
package com.student.xiaomuxc.http;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Runs requests asynchronously on one shared OkHttp client.
 */
public class HttpHelper {
    private static final OkHttpClient client = new OkHttpClient();

    public static Call enqueueWithCallback(Request request, Callback callback) {
        Call call = client.newCall(request);
        call.enqueue(callback);
        return call;
    }

    public static Call enqueue(Request request) {
        // Fire-and-forget: failures are dropped, and each response body is closed unread so its
        // connection is released.
        return enqueueWithCallback(request, new Callback() {
            @Override
            public void onFailure(Request failed, IOException e) {
            }

            @Override
            public void onResponse(Response response) throws IOException {
                response.body().close();
            }
        });
    }
}
