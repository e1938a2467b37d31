package com.student.xiaomuxc.util;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.student.xiaomuxc.R;

final class WeiboShareListener implements com.sina.weibo.sdk.a.c_2 {
    final Activity activity;

    WeiboShareListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.sina.weibo.sdk.c.b_2 e) {
        Toast.makeText(activity, R.string.share_weibo_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(Bundle values) {
        com.sina.weibo.sdk.a.b_2 accessToken = com.sina.weibo.sdk.a.b_2.a(values);
        WeiboTokenStore.saveToken(activity, accessToken);
        Toast.makeText(activity, R.string.share_weibo_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a() {
        Toast.makeText(activity, R.string.share_weibo_canceled, Toast.LENGTH_SHORT).show();
    }
}
