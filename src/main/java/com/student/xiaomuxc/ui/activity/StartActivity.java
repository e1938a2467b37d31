/*
 * Splash screen logic: after injection it records the start time, clears AppPrefs, sends a
 * start-config POST and an ad GET, and schedules message 2000 on timeoutHandler for 4000 ms later.
 * An ad response with a thumb shows the image and skip view; tapping the ad opens ShowWebActivity_
 * with the ad's details, and skipping calls navigateNext, which cancels the pending message and
 * opens GuidActivity_ on first launch or MainActivity_ otherwise. onStop removes the pending
 * message and onRestart schedules it again.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.StartAdRespModel;
import com.student.xiaomuxc.model.AdModel;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.LinkedList;
import java.util.List;

public class StartActivity extends BaseActivity
{
  private static final String TAG = StartActivity.class.getSimpleName();

  ImageView adImage;
  private AdModel adModel;

  TextView skipView;
  long startTime;
  /**
   * Built with this activity; its message 2000 is the pending timer that navigateNext, onStop and
   * onRestart cancel or reschedule.
   */
  Handler timeoutHandler = new StartHandler(this);

  void logConfigResult(String result)
  {
    LogUtil.logInfo(TAG, "result = = " + result);
  }

  void navigateNext()
  {
    // Removing message 2000 first keeps the pending timer from being delivered once this screen
    // has moved on.
    this.timeoutHandler.removeMessages(2000);
    if (AppPrefs.isFirstLaunch(this.activityContext))
    {
      openActivity(GuidActivity_.class);
    }
    else
    {
      openActivity(MainActivity_.class);
    }
    // finish takes the splash off the back stack, so Back from the next screen does not return to
    // it.
    finish();
  }

  void openAdDetail()
  {
    // Does nothing when no ad has been accepted or its url is empty, so a tap before the ad
    // arrives is ignored and the timer keeps running.
    if ((this.adModel != null) && (!TextUtils.isEmpty(this.adModel.url)))
    {
      Bundle extras = new Bundle();
      extras.putString("httpUrl", this.adModel.url);
      extras.putString("title", this.adModel.title);
      extras.putInt("is_share", this.adModel.is_share);
      extras.putString("share_image", this.adModel.share_image);
      extras.putString("share_url", this.adModel.share_url);
      extras.putString("share_title", this.adModel.share_title);
      extras.putString("share_subtitle", this.adModel.share_subtitle);
      extras.putString("ad_id", this.adModel.id);
      // from carries the activity_start string resource id, which ShowWebActivity_ stores as
      // backTargetId.
      extras.putInt("from", R.string.activity_start);
      openActivityWithExtras(ShowWebActivity_.class, extras);
      finish();
    }
  }

  void onAdResponse(String response)
  {
    LogUtil.logInfo(TAG, " response:" + response);
    StartAdRespModel respModel = ApiHelper.fromJson(response, StartAdRespModel.class);
    // A null model shows the json_error toast and leaves skipView as it was.
    if (respModel == null)
    {
      Toast.makeText(this.activityContext, R.string.json_error, 0).show();
    }
    else if (respModel.respCode == 0)
    {
      if ((respModel.ad != null) && (!TextUtils.isEmpty(respModel.ad.thumb)))
      {
        this.adModel = respModel.ad;
        Glide.with(this.activityContext).load(respModel.ad.thumb).placeholder(2130903069).into(this.adImage);
        this.skipView.setVisibility(0);
      }
      else
      {
        this.skipView.setVisibility(4);
      }
    }
    else
    {
      this.skipView.setVisibility(4);
    }
  }

  void onAfterInject()
  {
    LogUtil.logDebug(TAG, "@AfterInject");
    // Must be set before the requests below, which read preferences and device data through
    // activityContext.
    this.activityContext = this;
    this.startTime = System.currentTimeMillis();
    // A failure clearing preferences is printed and ignored so startup continues.
    try
    {
      AppPrefs.clearAll(this.activityContext);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    requestStartConfig();
    requestAdConfig();
    // The 4000 ms timer is scheduled right after both requests are issued.
    this.timeoutHandler.sendEmptyMessageDelayed(2000, 4000L);
  }

  void initAfterViews()
  {
    LogUtil.logDebug(TAG, "@initAfterViews");
  }

  void onSkipClicked()
  {
    navigateNext();
  }

  @Override
  protected void onRestart()
  {
    super.onRestart();
    // Rescheduled with the full 4000 ms, since onStop dropped the pending message.
    this.timeoutHandler.sendEmptyMessageDelayed(2000, 4000L);
  }

  @Override
  protected void onStop()
  {
    super.onStop();
    // Dropping the message here keeps it from arriving while the screen is stopped.
    this.timeoutHandler.removeMessages(2000);
  }

  void requestAdConfig()
  {
    String city = AppPrefs.getCity(this.activityContext);
    String nonce = TextUtil.randomNonce();
    List<KeyValuePair> params = new LinkedList<>();
    params.add(new KeyValuePair("city", city));
    params.add(new KeyValuePair("nonce_str", nonce));
    // The signature covers only city and nonce_str and is then appended as a query parameter,
    // giving the form ?city=X&nonce_str=Y&sign=Z.
    String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
    String requestUrl = ApiConfig.getStartAdUrl + "?city=" + city + "&nonce_str=" + nonce + "&sign=" + sign;
    LogUtil.logInfo(TAG, "url = " + requestUrl);
    Request request = new Request.Builder().url(requestUrl).build();
    sendRequest(request, new StartAdRequestCallback(this), false, null);
  }

  void requestStartConfig()
  {
    String channel = ApiHelper.getChannel(this.activityContext);
    LogUtil.logInfo(TAG, "UMENG_CHANNEL value:" + channel);
    String mac = ApiHelper.getMacAddress2(this.activityContext);
    LogUtil.logInfo(TAG, "mac :" + mac);
    // A fresh nonce is drawn for each request.
    String nonce = TextUtil.randomNonce();
    List<KeyValuePair> params = new LinkedList<>();
    params.add(new KeyValuePair("code", channel));
    params.add(new KeyValuePair("flag", "1"));
    params.add(new KeyValuePair("mac", mac));
    params.add(new KeyValuePair("nonce_str", nonce));
    String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
    // Sign is added after signing so it is not part of its own input; the four signed fields plus
    // sign go as a form POST to runlogUrl.
    params.add(new KeyValuePair("sign", sign));
    RequestBody requestBody = ApiHelper.toFormBody(params);
    Request request = new Request.Builder().url(ApiConfig.runlogUrl).post(requestBody).build();
    sendRequest(request, new StartConfigRequestCallback(this), false, null);
  }
}
