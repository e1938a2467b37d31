/*
 * Sends WeChat webpage shares and payment requests through the WeChat SDK. A payment builds a
 * PayReq from the prepay id with a fresh nonce and a timestamp in seconds, then signs it with
 * ApiHelper.signRawParams. sendPayRequest registers the app, then stops with a toast when WeChat
 * is missing or lacks payment support.
 */
package com.student.xiaomuxc.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.student.xiaomuxc.http.KeyValuePair;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.List;

public class WeChatHelper {
    private static final String TAG = WeChatHelper.class.getSimpleName();

    public static void shareWebpage(IWXAPI api,
                                    int transitionType,
                                    Context context, String title, String summary, String thumbUrl,
                                    String targetUrl) {
        api.registerApp("YOUR_WECHAT_APP_ID");

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = targetUrl;

        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        mediaMessage.title = title;
        mediaMessage.description = summary;
        Bitmap bmp = BitmapUtil.loadBitmap(thumbUrl);
        mediaMessage.setThumbImage(bmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction is the current time in milliseconds, giving each request its own tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        // A transitionType of 0 sends to a chat; any other value posts to the timeline.
        req.scene = (transitionType == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    private static long currentTimeSeconds() {
        // Returns whole seconds since the epoch, used as the pay request's timestamp.
        return System.currentTimeMillis() / 1000;
    }

    private static PayReq buildPayRequest(String prepayId) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = "YOUR_PARTNER_ID";
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = TextUtil.randomNonce();
        req.timeStamp = String.valueOf(currentTimeSeconds());

        // signRawParams neither sorts nor encodes, so the six pairs are added here already in
        // alphabetical key order. The signed string is
        // appid=...&noncestr=...&package=...&partnerid=...&prepayid=...&timestamp=...&key=<API
        // key>. Any field changed after this point no longer matches the sign.
        List<KeyValuePair> params = new LinkedList<KeyValuePair>();
        params.add(new KeyValuePair("appid", req.appId));
        params.add(new KeyValuePair("noncestr", req.nonceStr));
        params.add(new KeyValuePair("package", req.packageValue));
        params.add(new KeyValuePair("partnerid", req.partnerId));
        params.add(new KeyValuePair("prepayid", req.prepayId));
        params.add(new KeyValuePair("timestamp", req.timeStamp));
        req.sign = ApiHelper.signRawParams(params, "YOUR_API_KEY");
        return req;
    }

    public static void sendPayRequest(Context context, String prepayId) {
        LogUtil.logInfo(TAG, "-------sendPayReq-----------");
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        boolean reg = api.registerApp("YOUR_WECHAT_APP_ID");
        LogUtil.logInfo(TAG, "--reg====" + reg);

        // The checks run in order, first installed and then API support. Each failure ends with a
        // toast and sends no request.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        // 判断 支付SDK 是否支持该功能
        if (!api.isWXAppSupportAPI()) {
            Toast.makeText(context, "当前版本不支持支付功能", Toast.LENGTH_SHORT).show();
            return;
        }

        PayReq req = buildPayRequest(prepayId);
        boolean send = api.sendReq(req);
        LogUtil.logInfo(TAG, "----------send=" + send);
    }
}
