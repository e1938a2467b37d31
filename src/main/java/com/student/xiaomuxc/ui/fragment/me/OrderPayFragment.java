/*
 * Shows the user's orders with sid fixed at 1 in a pull-to-refresh list whose rows respond to
 * taps. initViews wires the refresh and item-click listeners and fires the first loadOrders. Each
 * load signs sid, uid, page and a fresh nonce into a GET URL, and its OrderPayCallback hands the
 * body to showOrderList or the error to showMessage. The page, hasMore and orders fields carry the
 * paging state. Page 1 replaces the list, later pages append to it, and fewer than five rows ends
 * paging.
 */
package com.student.xiaomuxc.ui.fragment.me;

import android.text.TextUtils;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.OrderListRespModel;
import com.student.xiaomuxc.model.OrderModel;
import com.student.xiaomuxc.ui.adapter.me.OrderAdapter;
import com.student.xiaomuxc.ui.fragment.BaseFragment;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class OrderPayFragment extends BaseFragment {
    private static final String TAG = OrderPayFragment.class.getSimpleName();

    PullToRefreshListView pullListView;

    OrderAdapter adapter;

    ArrayList<OrderModel> orders;

    /**
     * The page sent by loadOrders. The decrements in showOrderList keep it at 1 or above.
     */
    int page = 1;
    private int pageSize = 5;
    /**
     * Set false when a page returns fewer than pageSize orders, and set true otherwise.
     */
    boolean hasMore = true;

    void initFields() {
        activity = getActivity();
        orders = new ArrayList<>();
    }

    void initViews() {
        LogUtil.logInfo(TAG, "initAfterViews");

        pullListView.setOnRefreshListener(new OrderPayRefreshListener(this));
        pullListView.setOnItemClickListener(new OrderPayItemClickListener(this));
        pullListView.setAdapter(adapter);

        // The first page is requested as soon as the views are wired, not on every resume.
        loadOrders();
    }

    void stopRefresh() {
        // Completes only a refresh in progress, and does nothing before the view is bound.
        if (pullListView != null && pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
    }

    void loadOrders() {
        // sid is hard-coded to 1 here and in the signed pairs below. OrderUnPayFragment sends 0 in
        // both places.
        String url = ApiConfig.orderUrl + "?sid=" + 1 + "&uid=" + AppPrefs.getLatestLoginId(activity) + "&page=" + page;
        String nonceStr = TextUtil.randomNonce();
        List<KeyValuePair> requestParams = new LinkedList<>();
        requestParams.add(new KeyValuePair("nonce_str", nonceStr));
        requestParams.add(new KeyValuePair("page", page + ""));
        requestParams.add(new KeyValuePair("sid", "1"));
        requestParams.add(new KeyValuePair("uid", "" + AppPrefs.getLatestLoginId(activity)));
        // The pairs are in alphabetical key order and hold the same values as the query string
        // built above.
        String sign = ApiHelper.signParams(requestParams, ApiConfig.apiKey);
        url += "&nonce_str=" + nonceStr + "&sign=" + sign;
        LogUtil.logInfo(TAG, "url = " + url);
        sendRequest(new Request.Builder()
                .url(url)
                .build(), new OrderPayCallback(this), false, null);
    }

    void showOrderList(String response) {
        LogUtil.logInfo(TAG, " response:" + response);
        dismissLoading();
        stopRefresh();
        OrderListRespModel result = ApiHelper.fromJson(response, OrderListRespModel.class);

        // A parse failure or a non-zero respCode steps page back by one unless it is already 1.
        // For example, 2 becomes 1, so the failed page is not treated as loaded.
        if (result == null) {
            Toast.makeText(activity, R.string.json_error, Toast.LENGTH_SHORT).show();
            if (page > 1) page--;
        } else {
            if (result.respCode == 0) {
                if (result.orderList != null) {
                    // Only page 1 clears the list. Later pages are appended.
                    if (page == 1) {
                        orders.clear();
                    }
                    // pageSize is 5, so a page of 4 orders sets hasMore false and a page of 5 sets
                    // it true.
                    if (result.orderList.size() < pageSize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    orders.addAll(result.orderList);
                    adapter.setOrders(orders);
                }

            } else {
                Toast.makeText(activity, result.respInfo, Toast.LENGTH_SHORT).show();
                if (page > 1) page--;
            }
        }
    }

    @Override
    public void showMessage(String errInfo) {
        // Stops the loading and pull indicators on every failure path. A null or empty errInfo
        // shows no toast.
        dismissLoading();
        stopRefresh();
        if (!TextUtils.isEmpty(errInfo)) {
            Toast.makeText(activity, errInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
