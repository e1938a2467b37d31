/*
 * Shows a share sheet for one web page: its title, subtitle, image and URL come in as fields, and
 * the user can send it to WeChat chat or Moments, Weibo, QQ or Qzone. Each platform reports back
 * its own way. WeChat sends broadcasts to the receiver registered in onResume. Weibo comes through
 * onNewIntent into onResponse. QQ comes through onActivityResult into the Tencent listener. A
 * successful share is posted to the share-log endpoint when an ad id and a logged-in user are
 * known. The parsed server reply then closes the screen with result code 1287 and a shareOk extra.
 */
package com.student.xiaomuxc.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.constant.WBConstants;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.RespBaseModel;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.ShareUtil;
import com.student.xiaomuxc.util.TextUtil;
import com.student.xiaomuxc.util.WeChatHelper;
import com.student.xiaomuxc.util.WeiboShareHelper;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.LinkedList;
import java.util.List;

/**
 * Implements IWeiboHandler.Response so that handleWeiboResponse in onNewIntent can deliver the
 * Weibo result to onResponse.
 */
public class ShareActivity extends BaseActivity implements IWeiboHandler.Response {

    private static final String TAG = ShareActivity.class.getSimpleName();

    String shareTitle;

    String shareSubtitle;

    String shareImage;

    /**
     * Each share button refuses to act while this is null or empty, and shows a toast instead.
     */
    String shareUrl;

    String recommendPhoto;

    /**
     * A successful share is reported to the server only when this is non-empty and a login id
     * other than -1 is stored.
     */
    String adId;

    /**
     * Read in setupShare to show or hide codeView; tapping codeView opens the recommend dialog.
     */
    boolean haveCode;

    TextView codeView;

    // Nothing to prepare before the views are bound.
    void onInit() {}

    /**
     * Needs codeView already bound, so it runs after the views are found. It creates the receiver
     * that onResume registers and the wxApi that the WeChat buttons query, so both must exist
     * before the first resume or click.
     */
    void setupShare() {
        if (haveCode) {
            codeView.setVisibility(View.VISIBLE);
        } else {
            codeView.setVisibility(View.GONE);
        }

        shareReceiver = new ShareResultReceiver(this);
        wxApi = WXAPIFactory.createWXAPI(activityContext, null);
    }

    /**
     * Static, so it is shared by every instance; onNewIntent forwards Weibo results only after
     * some shareToWeibo call has set it.
     */
    private static IWeiboShareAPI weiboShareApi;
    IWXAPI wxApi;
    ShareResultReceiver shareReceiver;
    private boolean receiverRegistered;
    Tencent tencent;
    /**
     * Built once with the activity and handed both to the QQ share call and to
     * onActivityResultData, so the same listener receives the QQ result.
     */
    private IUiListener tencentListener = new ShareQqListener(this);

    @Override
    protected  void onResume() {
        super.onResume();

        // The three actions cover the cancel, fail and success cases for WeChat sharing;
        // shareReceiver decides what each one does.
        IntentFilter shareIntentFilter = new IntentFilter();
        shareIntentFilter.addAction("com.wx.share.cancel");
        shareIntentFilter.addAction("com.wx.share.fail");
        shareIntentFilter.addAction("com.wx.share.success");

        // Registered on the first resume only and unregistered in onDestroy.
        if (!receiverRegistered) {
            registerReceiver(shareReceiver, shareIntentFilter);
            receiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the single registration in onResume.
        unregisterReceiver(shareReceiver);
    }

    /**
     * Every share target first rejects an empty shareUrl. WeChat targets then check installation
     * through wxApi, and QQ targets check the package name; Weibo has no install check. The int
     * passed is the scene: 0 for wechatButton and qqButton, 1 for wechatMomentsButton and
     * qzoneButton.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shareBackground:
                finish();
                break;
            case R.id.wechatButton:
                if (TextUtils.isEmpty(shareUrl)) {
                    Toast.makeText(activityContext, R.string.empty_share_url, Toast.LENGTH_LONG).show();
                } else {
                    if (!wxApi.isWXAppInstalled()) {
                        Toast.makeText(activityContext, "没有安装微信", Toast.LENGTH_SHORT).show();
                    } else {
                        shareToWeChat(0);
                    }
                }
                break;
            case R.id.wechatMomentsButton:
                if (TextUtils.isEmpty(shareUrl)) {
                    Toast.makeText(activityContext, R.string.empty_share_url, Toast.LENGTH_LONG).show();
                } else {
                    if (!wxApi.isWXAppInstalled()) {
                        Toast.makeText(activityContext, "没有安装微信", Toast.LENGTH_SHORT).show();
                    } else {
                        shareToWeChat(1);
                    }
                }
                break;
            case R.id.weiboButton:
                if (TextUtils.isEmpty(shareUrl)) {
                    Toast.makeText(activityContext, R.string.empty_share_url, Toast.LENGTH_LONG).show();
                } else {
                    shareToWeibo();
                }
                break;
            case R.id.qqButton:
                if (TextUtils.isEmpty(shareUrl)) {
                    Toast.makeText(activityContext, R.string.empty_share_url, Toast.LENGTH_LONG).show();
                } else {
                    if (!ShareUtil.isAppInstalled(activityContext, "com.tencent.mobileqq")) {
                        Toast.makeText(activityContext, "没有安装QQ", Toast.LENGTH_SHORT).show();
                    } else {
                        shareToQQ(0);
                    }
                }
                break;
            case R.id.qzoneButton:
                if (TextUtils.isEmpty(shareUrl)) {
                    Toast.makeText(activityContext, R.string.empty_share_url, Toast.LENGTH_LONG).show();
                } else {
                    if (!ShareUtil.isAppInstalled(activityContext, "com.tencent.mobileqq")) {
                        Toast.makeText(activityContext, "没有安装QQ", Toast.LENGTH_SHORT).show();
                    } else {
                        shareToQQ(1);
                    }
                }
                break;
            case R.id.codeView:
                showRecommendDialog(activityContext);
                break;
            case R.id.closeIcon:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // tencent stays null until shareToQQ creates it, so results for other request codes are
        // not passed to the Tencent SDK before any QQ share.
        if (tencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, tencentListener);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        LogUtil.logInfo(TAG, "-----onNewIntent------");
        if (weiboShareApi != null) {
            LogUtil.logInfo(TAG, "--------handleWeiboResponse-------");
            // The Weibo client returns to this activity with a new intent; handleWeiboResponse
            // parses it and calls onResponse on this object.
            weiboShareApi.handleWeiboResponse(intent, this);
        }
    }

    void shareToWeChat(int scene) {
        WeChatHelper.shareWebpage(wxApi, scene, activityContext, shareTitle, shareSubtitle, shareImage, shareUrl);
    }

    void shareToWeibo() {
        // A fresh API object is created on each tap and stored in the static field so the later
        // onNewIntent can use it.
        weiboShareApi = WeiboShareSDK.createWeiboAPI(activityContext, "YOUR_WEIBO_APP_KEY");
        WeiboShareHelper.shareToWeibo(weiboShareApi, this, shareTitle, shareSubtitle, shareImage, shareUrl);
    }

    void shareToQQ(int scene) {
        // Created per tap and kept in the field that onActivityResult checks before forwarding QQ
        // results.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        ShareUtil.shareToQq(this, shareTitle, shareSubtitle, shareImage, shareUrl, tencent, tencentListener, scene);
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        LogUtil.logInfo(TAG, "--------weiboResponse--onResponse------");
        // Only OK, CANCEL and FAIL get feedback; any other code is ignored without a message.
        switch (baseResponse.errCode) {
            case WBConstants.ErrorCode.ERR_OK:
                onShareSuccess();
                break;
            case WBConstants.ErrorCode.ERR_CANCEL:
                onShareCancel();
                break;
            case WBConstants.ErrorCode.ERR_FAIL:
                // The SDK's error text is appended to the localized failure message, e.g.
                // "<message>Error Message: <errMsg>".
                showError(getString(R.string.share_error_message) + "Error Message: " + baseResponse.errMsg);
                break;
            default:
                break;
        }
    }

    public Dialog showRecommendDialog(Context context) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View remindView = LayoutInflater.from(context).inflate(R.layout.dialog_recommend, null);
        ImageView recommendView;
        recommendView = (ImageView) remindView.findViewById(R.id.recommendImage);
        // With no photo the dialog still opens, with the ImageView left empty.
        if (!TextUtils.isEmpty(recommendPhoto)) {
            Glide.with(this).load(recommendPhoto).into(recommendView);
        }

        // Zero spacing on all four sides so the inflated layout fills the dialog.
        dialog.setView(remindView, 0, 0, 0, 0);
        dialog.show();

        return dialog;
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with a slide to the bottom; the entering side is
        // chosen by whoever opened this screen.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    void onShareSuccess() {
        Toast.makeText(activityContext, R.string.share_success_message, Toast.LENGTH_LONG).show();

        // -1 stands for no stored login, and the report is then skipped; a stored id such as 42 is
        // sent as the string "42".
        long userId = AppPrefs.getLatestLoginId(activityContext);
        if (!TextUtils.isEmpty(adId) && userId != -1) {
            reportShare("" + userId, adId);
        }
    }

    void onShareCancel() {
        Toast.makeText(activityContext, R.string.share_cancel_message, Toast.LENGTH_LONG).show();
    }

    void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activityContext, message, Toast.LENGTH_LONG).show();
        }
    }

    void reportShare(String userId, String adId) {

        // The random nonce goes into the signed parameters, so each request carries a different
        // signature.
        String nonce = TextUtil.randomNonce();
        List<KeyValuePair> params = new LinkedList<>();
        params.add(new KeyValuePair("ad_id", adId));
        params.add(new KeyValuePair("nonce_str", nonce));
        params.add(new KeyValuePair("uid", userId));

        // The signature covers only ad_id, nonce_str and uid; the sign pair is appended afterwards
        // and is not part of its own input.
        String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
        params.add(new KeyValuePair("sign", sign));
        com.squareup.okhttp.RequestBody formBody = ApiHelper.toFormBody(params);
        LogUtil.logInfo(TAG, ApiConfig.shareLogUrl);

        // ShareCallback receives the reply; the boolean and the tip string are passed through to
        // sendRequest.
        sendRequest(new com.squareup.okhttp.Request.Builder().url(ApiConfig.shareLogUrl).post(formBody).build(), new ShareCallback(this), true, getString(R.string.submitting_data_tip));
    }

    void handleShareResponse(String string) {
        LogUtil.logInfo(TAG, " response:" + string);
        // Runs before parsing so that every path below leaves the loading state.
        hideLoading();

        RespBaseModel respBaseModel = ApiHelper.fromJson(string, RespBaseModel.class);
        // An unparseable reply shows an error and leaves the screen open.
        if (respBaseModel == null) {
            Toast.makeText(activityContext, R.string.error_http_response_null, Toast.LENGTH_SHORT).show();
        } else {
            // A non-zero respCode only shows the server's respInfo; the code below still runs.
            if (respBaseModel.respCode != 0) {
                Toast.makeText(activityContext, respBaseModel.respInfo, Toast.LENGTH_SHORT).show();
            }

            // Any parsed reply sets result 1287 with shareOk true, the request code
            // ShowWebActivity uses, and closes the screen.
            Intent data = new Intent();
            data.putExtra("shareOk", true);
            setResult(1287, data);
            finish();
        }
    }
}
