/*
 * Base for the app's fragments: it records page start and end with the analytics agent, caches the
 * host activity in onCreate, and offers a shared loading dialog, activity launching and a network
 * send that checks connectivity first. sendRequest keeps the latest Call so onPause can cancel it,
 * and showMessage closes the loading dialog before showing a toast. Subclasses must not send
 * before onCreate, because the connectivity check and toasts use the cached activity.
 */
package com.student.xiaomuxc.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.HttpHelper;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.util.ApiHelper;
import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment {

	/**
	 * Private, so every subclass reports page events under this class's simple name.
	 */
	private static final String TAG = BaseFragment.class.getSimpleName();

	public Activity activity;
	protected Dialog progressDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		activity = getActivity();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		
		if (null != pendingRequest && !pendingRequest.isCanceled()) {
			pendingRequest.cancel();
		}
	}

	public void showLoading(final String msg) {
		if (progressDialog == null) {
			// Made once with the first message; later calls reuse it and their msg is not passed
			// on.
			progressDialog = DialogHelper.showLoadingDialog(getActivity(), msg, true);
		}

		if (!progressDialog.isShowing())
			progressDialog.show();
	}

	public void dismissLoading() {
		if (null != progressDialog && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	protected void openActivity(Class<?> pClass) {
		openActivity(pClass, null);
	}

	public void openActivity(Class<?> pClass, Bundle pBundle) {
		Intent inent = new Intent(getActivity(), pClass);
		// A null bundle starts the activity with no extras.
		if (pBundle != null) {
			inent.putExtras(pBundle);
		}
		startActivity(inent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Only the latest request is held, so onPause cancels that one alone.
	 */
	private Call pendingRequest;

	protected void sendRequest(Request request,Callback callback, boolean showLoading, String tip) {
		if (ApiHelper.isNetworkAvailable(activity)) {
			if (showLoading)
				showLoading(tip);
			pendingRequest = HttpHelper.enqueueWithCallback(request, callback);
		}else{
			// Offline: no loading dialog, no request, and the callback is never called.
			Toast.makeText(activity, R.string.msg_network_unavailable, Toast.LENGTH_SHORT).show();
		}
	}

	public void showMessage(String msg) {
		dismissLoading();
		// An empty or null message still closes the loading dialog but shows no toast.
		if (!TextUtils.isEmpty(msg)) {
			Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
		}
	}
}
