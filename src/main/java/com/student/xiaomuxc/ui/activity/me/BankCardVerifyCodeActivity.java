/*
 * Collects an SMS verification code for a bank card and submits the card with it.
 * requestVerifyCode posts the stored phone to the SMS endpoint, and a success reply disables the
 * send button and starts a countdown. onSubmitClick checks the code and splits cardType into bank
 * name and card type, then submitBankCard posts the signed form. On success handleSubmitResponse
 * closes this screen and any BankCardAddActivity_ or BankCardAddDetailActivity_ in ActivityStack.
 * bankCardNumber, ownerName, phone and cardType must be set before these methods run.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.RespBaseModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.util.ActivityStack;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.LinkedList;
import java.util.List;

public class BankCardVerifyCodeActivity
  extends BaseActivity
{
  private static final String TAG = BankCardVerifyCodeActivity.class.getSimpleName();
  TextView titleView;
  EditText codeInput;
  TextView sendCodeButton;
  ImageButton backButton;
  String bankCardNumber;
  String ownerName;
  String phone;
  String cardType;
  /**
   * Resend countdown: 60000 ms ticked every 1000 ms in handleVerifyCodeResponse gives 60 ticks.
   */
  private long countDownMillis = 60000L;
  private BankCardVerifyCodeCountDownTimer countDownTimer;
  
  void bindActivity()
  {
    this.activityContext = this;
  }
  
  void initListeners() {}
  
  void onBackClick()
  {
    finish();
  }
  
  void onSubmitClick()
  {
    String code = this.codeInput.getText().toString().trim();
    // Accepts only a trimmed code of exactly four characters; an empty code or any other length
    // shows a toast and sends nothing.
    if ((TextUtils.isEmpty(code)) || (code.length() != 4))
    {
      Toast.makeText(this.activityContext, "请输入正确的验证码", 0).show();
      return;
    }
    // The card type extra holds the bank name and the card type joined by a middle dot
    int i = this.cardType.indexOf("·");
    String bankName = this.cardType.substring(0, i);
    String cardTypeValue = this.cardType.substring(i + 1);
    submitBankCard(this.ownerName, this.bankCardNumber, this.phone, bankName, cardTypeValue, code);
  }
  
  void submitBankCard(String ownerName, String bankCardNum, String phone, String bankName, String bankCardType, String code)
  {
    long uid = AppPrefs.getLatestLoginId(this.activityContext);
    String nonceStr = TextUtil.randomNonce();
    List<KeyValuePair> params = new LinkedList();
    params.add(new KeyValuePair("bank", bankName));
    params.add(new KeyValuePair("bank_phone", phone));
    params.add(new KeyValuePair("card_number", bankCardNum));
    params.add(new KeyValuePair("card_type", bankCardType));
    params.add(new KeyValuePair("code", code));
    params.add(new KeyValuePair("nonce_str", nonceStr));
    params.add(new KeyValuePair("owner_name", ownerName));
    params.add(new KeyValuePair("uid", "" + uid));
    // The signature covers the eight pairs above; the sign pair is appended after signing, so it
    // is not itself among the signed pairs.
    String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
    params.add(new KeyValuePair("sign", sign));
    RequestBody body = ApiHelper.toFormBody(params);
    // Passes true and the uploading string to sendRequest; handleSubmitResponse starts with
    // hideLoading.
    sendRequest(new Request.Builder().url(ApiConfig.postBankCardUrl).post(body).build(), new BankCardVerifyCodeCallback(this), true, getString(R.string.uploading));
  }
  
  void handleSubmitResponse(String response)
  {
    hideLoading();
    LogUtil.logInfo(TAG, " response:" + response);
    RespBaseModel m = ApiHelper.fromJson(response, RespBaseModel.class);
    // A null model shows json_error; respCode 0 counts as success; any other code shows the
    // server's respInfo.
    if (m == null)
    {
      Toast.makeText(this.activityContext, R.string.json_error, 0).show();
    }
    else if (m.respCode == 0)
    {
      Toast.makeText(this.activityContext, m.respInfo, 0).show();
      // finish only schedules this screen's close, so the loop still runs and also closes the
      // earlier add-card screens left in the stack.
      finish();
      
      for (Activity activity : ActivityStack.getActivities())
      {
        if ((activity instanceof BankCardAddActivity_)) {
          activity.finish();
        }
        if ((activity instanceof BankCardAddDetailActivity_)) {
          activity.finish();
        }
      }
    }
    else
    {
      Toast.makeText(this.activityContext, m.respInfo, 0).show();
    }
  }
  
  void requestVerifyCode()
  {
    sendVerifyCode(this.phone);
  }
  
  void sendVerifyCode(String phone)
  {
    String nonceStr = TextUtil.randomNonce();
    List<KeyValuePair> params = new LinkedList();
    params.add(new KeyValuePair("mobile", phone));
    params.add(new KeyValuePair("nonce_str", nonceStr));
    String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
    params.add(new KeyValuePair("sign", sign));
    RequestBody body = ApiHelper.toFormBody(params);
    sendRequest(new Request.Builder().url(ApiConfig.sendSmsForBankUrl).post(body).build(), new BankCardVerifyCodeSendCallback(this), true, getString(R.string.getting_data));
  }
  
  void handleVerifyCodeResponse(String response)
  {
    LogUtil.logInfo(TAG, " response:" + response);
    hideLoading();
    RespBaseModel m = ApiHelper.fromJson(response, RespBaseModel.class);
    if (m == null)
    {
      Toast.makeText(this.activityContext, R.string.json_error, 0).show();
    }
    else if (m.respCode == 0)
    {
      Toast.makeText(this.activityContext, m.respInfo, 0).show();
      
      // Blocks another send while the countdown from countDownMillis runs; a new timer object is
      // created on each successful send.
      this.sendCodeButton.setClickable(false);
      this.countDownTimer = new BankCardVerifyCodeCountDownTimer(this, this.countDownMillis, 1000L);
      this.countDownTimer.start();
    }
    else
    {
      Toast.makeText(this.activityContext, m.respInfo, 0).show();
    }
  }
}
