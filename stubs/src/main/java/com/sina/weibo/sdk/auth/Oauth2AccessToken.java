// Stand-in for the Weibo SDK's access token.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

public class Oauth2AccessToken {
    private String token = "";

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Reads only access_token; the real SDK also reads expiry.
     */
    public static Oauth2AccessToken parseAccessToken(Bundle values) {
        Oauth2AccessToken accessToken = new Oauth2AccessToken();
        if (values != null && values.getString("access_token") != null) {
            accessToken.token = values.getString("access_token");
        }
        return accessToken;
    }
}
