/*
 * Stores just the Weibo token string in a private preferences file; readToken rebuilds a token
 * from it, and saveToken writes one.
 */
package com.student.xiaomuxc.util;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Weibo access token between runs.
 */
public class WeiboTokenStore {
    private static final String NAME = "weibo_token";

    public static Oauth2AccessToken readToken(Context context) {
        Oauth2AccessToken token = new Oauth2AccessToken();
        // A missing entry yields an empty token string; no other token fields are restored.
        token.setToken(context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString("token", ""));
        return token;
    }

    public static void saveToken(Context context, Oauth2AccessToken token) {
        // commit writes synchronously before returning.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString("token", token.getToken()).commit();
    }
}
