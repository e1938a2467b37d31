/*
 * Drives phone-and-SMS-code login. onSendCodeClick validates the phone and calls requestSmsCode,
 * which posts a signed form; onSmsCodeResponse parses the reply and, on success, starts a
 * countdown and makes the send button unclickable. onLoginClick validates the phone and a
 * four-character code before requestLogin posts a signed form. onLoginResponse hides the loading
 * state, stores the user id and record through AppPrefs, opens IDCardSubmitActivity_ when the user
 * has no ID card number, and finishes.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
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
import com.student.xiaomuxc.http.resp.LoginRespModel;
import com.student.xiaomuxc.http.resp.RespBaseModel;
import com.student.xiaomuxc.ui.activity.me.IDCardSubmitActivity_;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.LinkedList;
import java.util.List;

public class LoginActivity extends BaseActivity
{
	private static final String TAG = LoginActivity.class.getSimpleName();
	ImageButton backButton;
	TextView titleView;
	EditText phoneEdit;
	EditText codeEdit;
	TextView sendCodeButton;
	Button loginButton;

	/**
	 * Countdown length for the resend lock: 60000 ms with a 1000 ms tick gives 60 ticks.
	 */
	private long countDownMillis = 60000L;
	private LoginCountDownTimer countDownTimer;

	void bindActivity()
	{
		activityContext = this;
	}

	void initViews()
	{

	}

	@Override
	void goBack()
	{
		finish();
	}

	void onSendCodeClick()
	{
		final String phone = phoneEdit.getText().toString().trim();
		// isEmpty is checked first, so isValidPhone is only reached with a non-empty string.
		if (TextUtils.isEmpty(phone) || !TextUtil.isValidPhone(phone))
		{
			Toast.makeText(activityContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
		} else
		{
			requestSmsCode(phone);
		}
	}

	void onLoginClick()
	{
		final String phone = phoneEdit.getText().toString().trim();
		if (TextUtils.isEmpty(phone) || !TextUtil.isValidPhone(phone))
		{
			Toast.makeText(activityContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
			return;
		}
		final String code = codeEdit.getText().toString().trim();
		// After trimming, the code must be exactly four characters; "123" or "12345" only show a
		// toast, and no request is sent.
		if (TextUtils.isEmpty(code) || code.length() != 4)
		{
			Toast.makeText(activityContext, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
			return;
		}
		requestLogin(phone, code);
	}

	void requestSmsCode(final String phone)
	{
		// A fresh nonce is made for every request and added before signing, so it is part of the
		// signed parameters.
		final String nonceStr = TextUtil.randomNonce();
		final List<KeyValuePair> params = new LinkedList<KeyValuePair>();
		// phone
		KeyValuePair pair = new KeyValuePair("mobile", phone);
		params.add(pair);
		// nonceStr
		pair = new KeyValuePair("nonce_str", nonceStr);
		params.add(pair);
		// sign
		final String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
		pair = new KeyValuePair("sign", sign);
		params.add(pair);
		RequestBody body = ApiHelper.toFormBody(params);
		// request code
		final LoginSmsCodeCallback callback = new LoginSmsCodeCallback(this);
		// Passes false and null, unlike requestLogin, which passes true and the uploading text.
		sendRequest(new Request.Builder().url(ApiConfig.sendUrl).post(body).build(), callback, false, null);
	}

	void onSmsCodeResponse(final String responseString)
	{
		LogUtil.logInfo(TAG, " response:" + responseString);
		// A null result from fromJson is treated as a parse failure and shown as the JSON error
		// toast.
		final RespBaseModel baseModel = ApiHelper.fromJson(responseString, RespBaseModel.class);
		if (baseModel == null)
		{
			Toast.makeText(activityContext, R.string.json_error, Toast.LENGTH_SHORT).show();
		} else if (baseModel.respCode == 0)
		{
			Toast.makeText(activityContext, baseModel.respInfo, Toast.LENGTH_SHORT).show();
			// A new timer is built for each successful send, and the send button is made
			// unclickable so another code cannot be requested through it while the countdown runs.
			this.countDownTimer = new LoginCountDownTimer(this, countDownMillis, 1000L);
			this.countDownTimer.start();
			sendCodeButton.setClickable(false);
		} else
		{
			Toast.makeText(activityContext, baseModel.respInfo, Toast.LENGTH_SHORT).show();
		}
	}

	void requestLogin(final String phone, final String code)
	{
		final String nonceStr = TextUtil.randomNonce();
		final List<KeyValuePair> params = new LinkedList<KeyValuePair>();
		// code and phone
		KeyValuePair pair = new KeyValuePair("code", code);
		params.add(pair);
		pair = new KeyValuePair("mobile", phone);
		params.add(pair);
		// nonceStr
		pair = new KeyValuePair("nonce_str", nonceStr);
		params.add(pair);
		// sign
		final String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
		pair = new KeyValuePair("sign", sign);
		params.add(pair);
		RequestBody body = ApiHelper.toFormBody(params);
		// request login
		final LoginResponseCallback callback = new LoginResponseCallback(this);
		sendRequest(new Request.Builder().url(ApiConfig.loginUrl).post(body).build(), callback, true, getString(R.string.uploading));
	}

	void onLoginResponse(final String responseString)
	{
		LogUtil.logInfo(TAG, " response:" + responseString);
		// hideLoading runs before parsing, so the loading state is cleared even when the reply is
		// not valid JSON.
		hideLoading();
		final LoginRespModel loginModel = ApiHelper.fromJson(responseString, LoginRespModel.class);
		if (loginModel == null)
		{
			Toast.makeText(activityContext, R.string.json_error, Toast.LENGTH_SHORT).show();
		} else if (loginModel.respCode == 0)
		{
			// Remember the logged-in user's id
			AppPrefs.setLatestLoginId(activityContext, loginModel.userInfo.id);
			// save user
			AppPrefs.getDatabase(activityContext).save(loginModel.userInfo);
			// An empty or null id_card opens IDCardSubmitActivity_ with "from" set to the login
			// string id and the user model; finish runs in both branches, so the login screen
			// closes after any successful login.
			if (TextUtils.isEmpty(loginModel.userInfo.id_card))
			{
				Bundle bundle = new Bundle();
				bundle.putInt("from", R.string.login_login);
				bundle.putSerializable("userModel", loginModel.userInfo);
				openActivityWithExtras(IDCardSubmitActivity_.class, bundle);
			}
			finish();
		} else
		{
			Toast.makeText(activityContext, loginModel.respInfo, Toast.LENGTH_SHORT).show();
		}
	}
}
