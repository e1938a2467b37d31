/*
 * Lists unpaid orders. setupListView attaches the refresh listener, the item click listener and
 * the adapter, then requestOrders asks for one page with sid 0, signed over nonce, page, sid and
 * uid. handleResponse parses the JSON reply, catching parse failures. On page 1 it replaces the
 * list, on later pages it appends, and then it hands the whole list to the adapter. Both handlers
 * first end loading and the pull-to-refresh state, so the list never stays spinning after a reply
 * or an error.
 */
package com.student.xiaomuxc.ui.fragment;

import android.text.TextUtils;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.http.Urls;
import com.student.xiaomuxc.http.resp.OrderListRespModel;
import com.student.xiaomuxc.model.OrderModel;
import com.student.xiaomuxc.pref.UserPref;
import com.student.xiaomuxc.ui.adapter.OrderListAdapter;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.NonceUtil;
import com.student.xiaomuxc.util.SignUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class OrderUnPayFragment extends BaseFragment{

	private static final String TAG = OrderUnPayFragment.class.getSimpleName();
	
	PullToRefreshListView listView;
	OrderListAdapter adapter;

	ArrayList<OrderModel> orders;
	/**
	 * One-based; while it is 1, each successful reply replaces the orders instead of extending
	 * them.
	 */
	int page = 1;
	private int pageSize = 5;
	/**
	 * Updated on each successful page: false when fewer than pageSize orders arrive.
	 */
	boolean hasMore = true;

	void initData() {
		context = getActivity();
		orders = new ArrayList<OrderModel>();
	}
	
	void setupListView() {
		LogUtil.d(TAG, "initAfterViews");
		listView.setOnRefreshListener(new OrderUnPayRefreshListener(this));
		listView.setOnItemClickListener(new OrderUnPayItemClickListener(this));
        listView.setAdapter(adapter);
		requestOrders();
	}

	/**
	 * 开始调用网络请求
	 */
	void requestOrders() {
		// sid 0 here and in the signed pairs below selects the unpaid list. The two must agree,
		// because the sign is computed from the pairs and not from this URL.
		String url = Urls.ORDER_LIST+"?sid=0&uid="+UserPref.getUid(context)+"&page="+page;

		String nonce = NonceUtil.create();
		List<NameValuePair> nameValuePairList = new LinkedList<NameValuePair>();
		nameValuePairList.add(new BasicNameValuePair("nonce_str", nonce));
		nameValuePairList.add(new BasicNameValuePair("page", page+""));
		nameValuePairList.add(new BasicNameValuePair("sid", 0+""));
		nameValuePairList.add(new BasicNameValuePair("uid", UserPref.getUid(context)+""));
		String sign = SignUtil.sign(nameValuePairList);

		url += "&nonce_str="+nonce+"&sign=" + sign;

		LogUtil.d(TAG, "url = "+url);
		sendRequest(url, com.c.a.d.b.d.GET, null, new OrderUnPayRequestCallback(this), false, null);
	}

	/****************
	 * 网络请求结果处理
	 ****************/
	void stopRefreshing(){
		if(listView!=null&&listView.i()){
			listView.j();
		}
	}

	void handleResponse(String response) {
		LogUtil.d(TAG, " response:"+response);

		dismissLoading();
		stopRefreshing();

		com.b.a.j gson = new com.b.a.j();
		OrderListRespModel model = null;
		// Any exception from parsing is logged at debug level only; loading and refresh were
		// already cleared above, so the user sees no message.
		try {
			model = gson.a(response, OrderListRespModel.class);
		} catch (Exception e) {
			LogUtil.d(TAG, "parse error:"+e);
		}
		// A nonzero respCode shows respInfo; an empty or malformed response body is ignored.
		if(model==null){
			return;
		}
		if(model.respCode==0){
			// respCode 0 with a null orderList keeps the current list on screen.
			if(model.orderList!=null){
				if(page==1){
					orders.clear();
				}
				// With pageSize 5, a page of 2 orders sets hasMore false, and a page of 5 keeps it
				// true.
				if(model.orderList.size()<pageSize){
					hasMore = false;
				}else{
					hasMore = true;
				}
				orders.addAll(model.orderList);
				adapter.setData(orders);
			}
		}else{
			Toast.makeText(context,model.respInfo, Toast.LENGTH_SHORT).show();
		}
	}

	void handleError(String error) {
		dismissLoading();
		stopRefreshing();
		// A null or empty message is dropped silently.
		if(!TextUtils.isEmpty(error))
			Toast.makeText(context,error, Toast.LENGTH_SHORT).show();
	}
}
