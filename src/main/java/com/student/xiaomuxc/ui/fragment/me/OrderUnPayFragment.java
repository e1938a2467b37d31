/*
 * Shows the user's orders with sid fixed at 0 in a pull-to-refresh list with tappable rows.
 * initViews attaches the refresh and item-click listeners and requests the first page. loadOrders
 * signs sid, uid, page and a fresh nonce into the URL and sends it with an OrderUnPayCallback,
 * which routes the body to showOrderList or the error to showMessage. Paging state lives in page,
 * hasMore and orders. A first-page result replaces the list, later pages append to it, and fewer
 * than five rows clears hasMore.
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

public class OrderUnPayFragment extends BaseFragment {
    private static final String TAG = OrderUnPayFragment.class.getSimpleName();

    PullToRefreshListView pullListView;

    OrderAdapter adapter;

    ArrayList<OrderModel> orders;

    /**
     * The page loadOrders asks for. It starts at 1, and showOrderList only lowers it while it is
     * above 1.
     */
    int page = 1;
    private int pageSize = 5;
    /**
     * Becomes false when a page returns fewer than pageSize orders, and true otherwise.
     */
    boolean hasMore = true;

    void initFields() {
        activity = getActivity();
        orders = new ArrayList<>();
    }

    void initViews() {
        LogUtil.logInfo(TAG, "initAfterViews");

        pullListView.setOnRefreshListener(new OrderUnPayRefreshListener(this));
        pullListView.setOnItemClickListener(new OrderUnPayItemClickListener(this));
        pullListView.setAdapter(adapter);

        // Loads the first page straight after wiring, once per view creation.
        loadOrders();
    }

    void stopRefresh() {
        // Skips the call when the view is not bound yet or no refresh is in progress.
        if (pullListView != null && pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
    }

    void loadOrders() {
        // sid is 0 here and in the signed pairs below. OrderPayFragment uses 1 in both places.
        String url = ApiConfig.orderUrl + "?sid=" + 0 + "&uid=" + AppPrefs.getLatestLoginId(activity) + "&page=" + page;
        String nonceStr = TextUtil.randomNonce();
        List<KeyValuePair> requestParams = new LinkedList<>();
        requestParams.add(new KeyValuePair("nonce_str", nonceStr));
        requestParams.add(new KeyValuePair("page", page + ""));
        requestParams.add(new KeyValuePair("sid", "0"));
        requestParams.add(new KeyValuePair("uid", "" + AppPrefs.getLatestLoginId(activity)));
        // The pairs, in alphabetical key order, carry the same sid, uid and page as the query
        // string plus the nonce appended next.
        String sign = ApiHelper.signParams(requestParams, ApiConfig.apiKey);
        url += "&nonce_str=" + nonceStr + "&sign=" + sign;
        LogUtil.logInfo(TAG, "url = " + url);
        sendRequest(new Request.Builder()
                .url(url)
                .build(), new OrderUnPayCallback(this), false, null);
    }

    void showOrderList(String response) {
        LogUtil.logInfo(TAG, " response:" + response);
        dismissLoading();
        stopRefresh();
        OrderListRespModel result = ApiHelper.fromJson(response, OrderListRespModel.class);

        // On a parse failure or a non-zero respCode, page drops by one if it is above 1. For
        // example, 4 becomes 3, so the failed page is not counted as loaded.
        if (result == null) {
            Toast.makeText(activity, R.string.json_error, Toast.LENGTH_SHORT).show();
            if (page > 1) page--;
        } else {
            if (result.respCode == 0) {
                if (result.orderList != null) {
                    // A first-page result replaces everything shown. Any later page is added after
                    // the existing orders.
                    if (page == 1) {
                        orders.clear();
                    }
                    // With pageSize 5, a page of 2 orders sets hasMore false, while a full page of
                    // 5 keeps it true.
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
        // Clears both progress indicators on every failure. A toast appears only when errInfo is
        // non-empty.
        dismissLoading();
        stopRefresh();
        if (!TextUtils.isEmpty(errInfo)) {
            Toast.makeText(activity, errInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
