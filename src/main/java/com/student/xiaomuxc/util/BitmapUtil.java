package com.student.xiaomuxc.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Fetches pictures; blocks, so callers run it off the main thread.
 */
public class BitmapUtil {
    private static final OkHttpClient client = new OkHttpClient();

    /** The picture at the URL, or null when it cannot be had. */
    public static Bitmap loadBitmap(String url) {
        try {
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            try {
                // A failed status and an undecodable body both give null.
                return response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
            } finally {
                // The body is closed in every case, whether it was decoded or not.
                response.body().close();
            }
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException is what the request builder throws for a malformed URL.
            return null;
        }
    }
}
