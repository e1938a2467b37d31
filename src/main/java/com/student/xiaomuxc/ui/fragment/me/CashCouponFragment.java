/*
 * Shows the user's cash coupons page by page in a pull-to-refresh list that pulls only from the
 * end. initViews wires the load-more listener and the empty view, then fires the first
 * loadCoupons. Each load signs uid, page and a fresh nonce into the URL, and its
 * CashCouponCallback hands the body to showCouponList or the error to showMessage. The page,
 * hasMore and coupons fields carry the paging state between calls. Page 1 replaces the list, later
 * pages append to it, and a page shorter than pageSize marks the end.
 */
package com.student.xiaomuxc.ui.fragment.me;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.CashCouponListRespModel;
import com.student.xiaomuxc.model.CashCouponModel;
import com.student.xiaomuxc.ui.adapter.me.CashCouponAdapter;
import com.student.xiaomuxc.ui.fragment.BaseFragment;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CashCouponFragment extends BaseFragment {
    private static final String TAG = CashCouponFragment.class.getSimpleName();

    PullToRefreshListView pullListView;

    CashCouponAdapter adapter;

    ArrayList<CashCouponModel> coupons;

    /**
     * The page that loadCoupons requests. It starts at 1, and the decrements in this class never
     * take it below 1.
     */
    int page = 1;
    private int pageSize = 5;
    /**
     * Set false when a page comes back with fewer than pageSize items, and set true otherwise.
     */
    boolean hasMore = true;

    void initFields() {
        activity = getActivity();
        coupons = new ArrayList<>();
    }

    void initViews() {
        LogUtil.logInfo(TAG, "initAfterViews");

        // With PULL_FROM_END, the refresh listener fires only when the user pulls up at the bottom
        // of the list.
        pullListView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.PULL_FROM_END);
        pullListView.setOnRefreshListener(new CashCouponLoadMoreListener(this));

        // Inflated without a parent. The pull list shows it in place of rows while the adapter is
        // empty.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.activity_cash_conpou_select, null);
        pullListView.setEmptyView(emptyView);
        pullListView.setAdapter(adapter);

        loadCoupons();
    }

    void stopRefresh() {
        // Completes only a refresh that is actually running, and does nothing before the view is
        // bound.
        if (pullListView != null && pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
    }

    void loadCoupons() {
        long uid = AppPrefs.getLatestLoginId(activity);
        // uid and page go into the query first. The nonce and sign are appended once the sign has
        // been computed from those same values.
        String url = ApiConfig.getCashCouponUrl + "?uid=" + uid + "&page=" + page;
        String nonceStr = TextUtil.randomNonce();
        List<KeyValuePair> requestParams = new LinkedList<>();
        requestParams.add(new KeyValuePair("nonce_str", nonceStr));
        requestParams.add(new KeyValuePair("page", page + ""));
        requestParams.add(new KeyValuePair("uid", "" + uid));
        String sign = ApiHelper.signParams(requestParams, ApiConfig.apiKey);
        url += "&nonce_str=" + nonceStr + "&sign=" + sign;
        LogUtil.logInfo(TAG, "url = " + url);
        sendRequest(new Request.Builder()
                .url(url)
                .build(), new CashCouponCallback(this), false, null);
    }

    void showCouponList(String response) {
        LogUtil.logInfo(TAG, " response:" + response);
        dismissLoading();
        stopRefresh();
        CashCouponListRespModel result = ApiHelper.fromJson(response, CashCouponListRespModel.class);

        // On a parse failure or a non-zero respCode, page steps back by one but never below 1, so
        // the failed page is not counted as loaded. For example, page 3 becomes 2 and page 1 stays
        // 1.
        if (result == null) {
            Toast.makeText(activity, R.string.json_error, Toast.LENGTH_SHORT).show();
            if (page > 1) page--;
        } else {
            if (result.respCode == 0) {
                if (result.couponList != null) {
                    // Page 1 is a fresh load, so the old coupons are dropped. Any later page is
                    // appended.
                    if (page == 1) {
                        coupons.clear();
                    }
                    // With pageSize 5, a page of 3 coupons sets hasMore false and a page of 5 sets
                    // it true. An empty page also ends paging.
                    if (result.couponList.size() < pageSize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    coupons.addAll(result.couponList);
                    adapter.setCashCoupons(coupons);
                }

            } else {
                Toast.makeText(activity, result.respInfo, Toast.LENGTH_SHORT).show();
                if (page > 1) page--;
            }
        }
    }

    @Override
    public void showMessage(String errInfo) {
        // Failures arrive here, so the loading and pull indicators stop even when there is nothing
        // to show. A null or empty errInfo shows no toast.
        dismissLoading();
        stopRefresh();
        if (!TextUtils.isEmpty(errInfo)) {
            Toast.makeText(activity, errInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
