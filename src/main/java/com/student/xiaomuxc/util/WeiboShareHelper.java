package com.student.xiaomuxc.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;

public class WeiboShareHelper {
    private static final String TAG = WeiboShareHelper.class.getSimpleName();

    public static void shareToWeibo(com.sina.weibo.sdk.api.a.g api, Activity activity, String title, String description,
                                    String imageUrl, String webpageUrl) {
        // 注册第三方应用 到 新浪微博
        boolean register = api.a();
        LogUtil.logInfo(TAG, "register = " + register);

        // 第1步：创建 分享消息实体对象
        com.sina.weibo.sdk.api.i message = new com.sina.weibo.sdk.api.i();

        WebpageObject mediaObject = new WebpageObject();
        mediaObject.c = com.sina.weibo.sdk.d.p.a();
        mediaObject.d = title;
        mediaObject.e = description;
        Bitmap thumbBitmap = BitmapUtil.loadBitmap(imageUrl);
        mediaObject.a(thumbBitmap);
        mediaObject.a = webpageUrl;
        mediaObject.g = title;

        TextObject textObject = new TextObject();
        textObject.g = description;

        ImageObject imageObject = new ImageObject();
        imageObject.b(thumbBitmap);

        message.a = textObject;
        message.b = imageObject;
        message.c = mediaObject;

        // 第2步：将消息实体对象包装成可以通过多媒体交互访问的 Request
        com.sina.weibo.sdk.api.a.j request = new com.sina.weibo.sdk.api.a.j();
        request.a = String.valueOf(System.currentTimeMillis());
        request.c = message;

        // 其中 accessToken 是当前应用统一授权通用的oauth2 accessToken
        com.sina.weibo.sdk.a.a_2 authInfo = new com.sina.weibo.sdk.a.a_2(activity, "YOUR_WEIBO_APP_KEY",
                "https://api.weibo.com/oauth2/default.html", "");
        com.sina.weibo.sdk.a.b_2 accessToken = WeiboTokenStore.readToken(activity);
        String token = "";
        if (accessToken != null) {
            token = accessToken.b();
        }
        boolean send = api.a(activity, request, authInfo, token, new WeiboShareListener(activity));
        LogUtil.logInfo(TAG, "send = " + send);
    }
}
