/*
 * Receives WeChat's payment result and passes it on as a broadcast limited to this app's package.
 * onCreate and onNewIntent both hand the incoming intent to the WeChat API, which calls onResp.
 * Only pay responses are turned into success, cancel or fail broadcasts; other codes send nothing.
 * Every response closes the activity.
 */
package com.student.xiaomuxc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.util.LogUtil;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_empty);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the reply now being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.logDebug("WXPayEntryActivity","onPayFinish, errCode = " + resp.errCode);
        // Responses of any other type skip the broadcast and only close the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LogUtil.logInfo("WXPayEntryActivity","onPayFinish, errCode = " + resp.errCode);

            switch (resp.errCode){
                case BaseResp.ErrCode.ERR_OK:
                    sendLocalBroadcast("com.wx.pay.success");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    sendLocalBroadcast("com.wx.pay.cancel");
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    sendLocalBroadcast("com.wx.pay.fail");
                    break;
                // Codes other than OK, user cancel and ERR_COMM send no broadcast, so receivers
                // get no signal for them.
                default:
                    break;
            }
        }
        // Runs for every response, so the empty screen never stays open.
        finish();
    }

    private void sendLocalBroadcast(String action) {
        Intent intent = new Intent(action);
        // Despite the name, this is a normal broadcast restricted to this app's package.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }
}
