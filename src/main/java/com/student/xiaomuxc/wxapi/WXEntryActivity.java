/*
 * Receives WeChat's reply after a share, turns the result code into a broadcast limited to this
 * app's package, and closes. onCreate hands the launching intent to the WeChat API, which calls
 * onResp. The optional error text is passed on as the errStr extra.
 */
package com.student.xiaomuxc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.student.xiaomuxc.util.LogUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = WXEntryActivity.class.getSimpleName();

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.logInfo(TAG, "-------oncreate----");
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Passes the launching intent to the API, which calls back onReq or onResp on this
        // activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * 将微信返回的分享结果以广播形式转发
     *
     */
    @Override
    public void onResp(BaseResp resp) {
        Intent intent = new Intent();

        // errStr is added only when it is not empty, so receivers must allow it to be missing.
        if (!TextUtils.isEmpty(resp.errStr)) {
            intent.putExtra("errStr", resp.errStr);
        }

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                intent.setAction("com.wx.share.success");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                intent.setAction("com.wx.share.cancel");
                break;
            // An auth denial and any unlisted code both become the fail action.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                intent.setAction("com.wx.share.fail");
                break;
            default:
                intent.setAction("com.wx.share.fail");
                break;
        }

        // Limiting the broadcast to this package keeps it from reaching other apps.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);

        // The activity shows nothing of its own, so it closes once the result is sent.
        finish();
    }
}
