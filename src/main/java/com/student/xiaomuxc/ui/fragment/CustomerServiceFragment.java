/*
 * Customer-service screen: it fills a help-topic list from the server and opens topics, the web
 * chat or a phone call. setupList attaches the adapter and starts loadHelpList, which sends a GET
 * with a loading tip; onHelpListResponse closes the dialog, parses the JSON and either fills the
 * adapter or toasts an error. listView and adapter are assigned by the subclass and must be set
 * before setupList.
 */
package com.student.xiaomuxc.ui.fragment;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.resp.HelpListRespModel;
import com.student.xiaomuxc.model.HelpModel;
import com.student.xiaomuxc.ui.activity.ShowWebActivity_;
import com.student.xiaomuxc.ui.adapter.HelpListAdapter;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.AppUtils;
import com.student.xiaomuxc.util.LogUtil;

public class CustomerServiceFragment extends BaseFragment {
	/**
	 * Separate from BaseFragment's TAG, which is private there.
	 */
	private static final String TAG2 = CustomerServiceFragment.class.getSimpleName();
	
	ListView listView;
	
	void callService() {
		AppUtils.callPhone("4000000000", activity);
	}

	void openCustomerServiceWeb() {
		Bundle bundle = new Bundle();
		bundle.putString("httpUrl", ApiConfig.liveChatUrl);
		bundle.putString("title", "示例客服");
		openActivity(ShowWebActivity_.class, bundle);
	}
	

	void updateActivity(){
		// Refreshes the cached host activity used for toasts and network checks.
		activity = getActivity();
	}
	
	HelpListAdapter adapter;

	void setupList() {
		listView.setAdapter(adapter);
		loadHelpList();
	}

	void openHelpDetail(HelpModel item) {
		Bundle bundle = new Bundle();
		bundle.putString("title", "常见问题解读");
		// The topic's own url is opened in the web screen.
		bundle.putString("httpUrl", item.url);
		openActivity(ShowWebActivity_.class, bundle);
	}

	void loadHelpList() {
		String url = ApiConfig.getHelpHtmlUrl;
		LogUtil.logInfo(TAG2, "url = " + url);

		Request request = new Request.Builder().url(url).build();

		sendRequest(request, new CustomerServiceHttpCallback(this), true, getString(R.string.msg_gethelplist));
	}

	void onHelpListResponse(String response) {
		LogUtil.logInfo(TAG2, " response:" + response);

		dismissLoading();

		HelpListRespModel jsonModel = ApiHelper.fromJson(response, HelpListRespModel.class);
		// Unparseable reply: generic failure toast, list unchanged.
		if (jsonModel == null) {
			Toast.makeText(activity, R.string.msg_operation_failure, Toast.LENGTH_SHORT).show();
		} else {
			// A code of 0 with no helpList leaves the shown list as it was; any other code shows
			// the server's respInfo.
			if (jsonModel.respCode == 0) {
				if (jsonModel.helpList != null)
					adapter.setHelpList(jsonModel.helpList);
			} else {
				Toast.makeText(activity, jsonModel.respInfo, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
