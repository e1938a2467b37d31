/*
 * Lets the user send a text feedback message. onSubmitClick trims the input and refuses empty
 * text. submitFeedback posts a signed form with the content, a nonce and, when known, the user id.
 * handleFeedbackResponse reports the result and clears the input on success.
 */
package com.student.xiaomuxc.ui.activity.me;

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
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.LinkedList;
import java.util.List;

public class FeedbackActivity
  extends BaseActivity
{
  private static final String TAG = FeedbackActivity.class.getSimpleName();
  EditText contentInput;
  ImageButton backButton;
  TextView titleView;
  
  void setupViews() {}
  
  void initListeners() {}
  
  void onBackClick()
  {
    finish();
  }
  
  void onSubmitClick()
  {
    String content = this.contentInput.getText().toString().trim();
    // Whitespace-only input trims to empty, so it is rejected the same as no input.
    if (TextUtils.isEmpty(content)) {
      Toast.makeText(this.activityContext, "请输入内容", 0).show();
    } else {
      submitFeedback(content);
    }
  }
  
  void submitFeedback(String content)
  {
    String nonceStr = TextUtil.randomNonce();
    List<KeyValuePair> params = new LinkedList();
    params.add(new KeyValuePair("content", content));
    params.add(new KeyValuePair("nonce_str", nonceStr));
    long last = AppPrefs.getLatestLoginId(this.activityContext);
    // A value of -1 from getLatestLoginId leaves uid out of the form, and so out of the signed
    // pairs as well.
    if (last != -1L) {
      params.add(new KeyValuePair("uid", "" + last));
    }
    String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
    params.add(new KeyValuePair("sign", sign));
    RequestBody body = ApiHelper.toFormBody(params);
    // Passes false and a null message to sendRequest, and the response handler here makes no
    // hideLoading call.
    sendRequest(new Request.Builder().url(ApiConfig.serviceUrl).post(body).build(), new FeedbackNetworkCallback(this), false, null);
  }
  
  void handleFeedbackResponse(String response)
  {
    LogUtil.logInfo(TAG, " response:" + response);
    RespBaseModel m = ApiHelper.fromJson(response, RespBaseModel.class);
    if (m == null)
    {
      Toast.makeText(this.activityContext, R.string.json_error, 0).show();
    }
    else if (m.respCode == 0)
    {
      Toast.makeText(this.activityContext, m.respInfo, 0).show();
      // The input is cleared only on respCode 0, so the text stays available for a retry after an
      // error or an unparseable reply.
      this.contentInput.setText("");
    }
    else
    {
      Toast.makeText(this.activityContext, m.respInfo, 0).show();
    }
  }
}
