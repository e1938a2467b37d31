/*
 * Reports a Weibo share result with a toast for error, success or cancel. On success it parses the
 * access token from the returned bundle and saves it with WeiboTokenStore, so later calls to
 * shareToWeibo read it.
 */
package com.student.xiaomuxc.util;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.student.xiaomuxc.R;

final class WeiboShareListener implements com.sina.weibo.sdk.auth.WeiboAuthListener {
    /**
     * The activity is the toast context and the context for saving the token.
     */
    final Activity activity;

    WeiboShareListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onWeiboException(com.sina.weibo.sdk.exception.WeiboException e) {
        Toast.makeText(activity, R.string.share_weibo_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete(Bundle values) {
        com.sina.weibo.sdk.auth.Oauth2AccessToken accessToken = com.sina.weibo.sdk.auth.Oauth2AccessToken.parseAccessToken(values);
        WeiboTokenStore.saveToken(activity, accessToken);
        Toast.makeText(activity, R.string.share_weibo_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        Toast.makeText(activity, R.string.share_weibo_canceled, Toast.LENGTH_SHORT).show();
    }
}
