/*
 * Shares a webpage to Weibo in one request that carries a text part, an image part and a webpage
 * part. The same thumbnail bitmap serves as both the image part and the webpage thumbnail. The
 * request goes out with the app's AuthInfo and any access token saved earlier in WeiboTokenStore.
 * WeiboShareListener reports the outcome and saves a new token on success.
 */
package com.student.xiaomuxc.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.utils.Utility;

public class WeiboShareHelper {
    private static final String TAG = WeiboShareHelper.class.getSimpleName();

    public static void shareToWeibo(IWeiboShareAPI api, Activity activity, String title, String description,
                                    String imageUrl, String webpageUrl) {
        // 注册第三方应用 到 新浪微博
        boolean register = api.registerApp();
        LogUtil.logInfo(TAG, "register = " + register);

        // 第1步：创建 分享消息实体对象
        WeiboMultiMessage message = new WeiboMultiMessage();

        WebpageObject mediaObject = new WebpageObject();
        // Each share gets a new GUID as the webpage object's identifier.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = title;
        mediaObject.description = description;
        Bitmap thumbBitmap = BitmapUtil.loadBitmap(imageUrl);
        mediaObject.setThumbImage(thumbBitmap);
        mediaObject.actionUrl = webpageUrl;
        // defaultText repeats the title.
        mediaObject.defaultText = title;

        TextObject textObject = new TextObject();
        textObject.text = description;

        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(thumbBitmap);

        message.textObject = textObject;
        message.imageObject = imageObject;
        message.mediaObject = mediaObject;

        // 第2步：将消息实体对象包装成可以通过多媒体交互访问的 Request
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // transaction is the current time in milliseconds.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = message;

        // 其中 accessToken 是当前应用统一授权通用的oauth2 accessToken
        AuthInfo authInfo = new AuthInfo(activity, "YOUR_WEIBO_APP_KEY",
                "https://api.weibo.com/oauth2/default.html", "");
        Oauth2AccessToken accessToken = WeiboTokenStore.readToken(activity);
        // When no token is saved, an empty string is passed.
        String token = "";
        if (accessToken != null) {
            token = accessToken.getToken();
        }
        boolean send = api.sendRequest(activity, request, authInfo, token, new WeiboShareListener(activity));
        LogUtil.logInfo(TAG, "send = " + send);
    }
}
