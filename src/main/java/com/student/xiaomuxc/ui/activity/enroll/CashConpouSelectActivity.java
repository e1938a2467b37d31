/*
 * Lets the user page through cash coupons fetched from the server, tick some of them, and return
 * the ticked, enabled ones to the caller. setupViews sends the first signed GET request.
 * CashCouponRefreshListener handles pulls from the list end. handleCouponResponse merges each page
 * into coupons, re-ticks earlier selections and enables or disables each entry. The back press
 * totals the chosen coupons and returns them with the sum as the activity result. The subclass
 * fills adapter, listView, selectedCoupons and useCodeOnly before initData and setupViews run.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.CashCouponListRespModel;
import com.student.xiaomuxc.model.CashCouponModel;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.enroll.CashCouponAdapter;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CashConpouSelectActivity extends BaseActivity {
    private static final String TAG = CashConpouSelectActivity.class.getSimpleName();
    PullToRefreshListView listView;
    CashCouponAdapter adapter;
    /**
     * Every coupon loaded so far across pages; a page-1 response clears it before adding.
     */
    ArrayList<CashCouponModel> coupons;
    /**
     * Coupons chosen on an earlier visit, passed in by the caller; loaded entries with the same
     * cash_id are ticked again.
     */
    ArrayList<CashCouponModel> selectedCoupons;
    /**
     * When true, coupons with cash_type 2 are shown disabled and so cannot count toward the
     * result.
     */
    Boolean useCodeOnly;
    int page = 1;
    private int pageSize = 5;
    /**
     * hasMore becomes false once a page returns fewer than pageSize coupons, e.g. 3 entries on
     * page 2, and true again on a full page of 5.
     */
    boolean hasMore = true;

    void initData() {
        this.activityContext = this;
        this.coupons = new ArrayList();
    }

    void setupViews() {
        LogUtil.logInfo(TAG, "initAfterViews");
        // Only a pull from the list's end triggers the refresh listener.
        this.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        this.listView.setOnRefreshListener(new CashCouponRefreshListener(this));
        View listEmptyView = LayoutInflater.from(this.activityContext).inflate(R.layout.activity_cash_conpou_select, null);
        this.listView.setEmptyView(listEmptyView);
        this.listView.setAdapter(this.adapter);
        // Page 1 is requested as soon as the views are bound.
        requestCoupons();
    }

    void goBack() {
        onBackPressed();
    }

    void toggleChoose(CashCouponModel couponModel) {
        // Flips the flag on the shared model object, so onBackPressed sees the change when it
        // scans coupons.
        couponModel.choose = !couponModel.choose;
        this.adapter.notifyDataSetChanged();
    }

    void finishRefresh() {
        if (this.listView != null && this.listView.isRefreshing()) {
            this.listView.onRefreshComplete();
        }
    }

    void requestCoupons() {
        long userId = AppPrefs.getLatestLoginId(this.activityContext);
        // The query carries uid, page and is_apply_useable, and the signed pairs below carry the
        // same values plus a fresh nonce, so the sign covers what is sent.
        String reqUrl = ApiConfig.getCashCouponUrl + "?uid=" + userId + "&page=" + this.page + "&is_apply_useable=1";
        String nonce = TextUtil.randomNonce();
        List<KeyValuePair> pairs = new LinkedList();
        pairs.add(new KeyValuePair("is_apply_useable", "1"));
        pairs.add(new KeyValuePair("nonce_str", nonce));
        pairs.add(new KeyValuePair("page", this.page + ""));
        pairs.add(new KeyValuePair("uid", userId + ""));
        String sign = ApiHelper.signParams(pairs, ApiConfig.apiKey);
        reqUrl = reqUrl + "&nonce_str=" + nonce + "&sign=" + sign;
        LogUtil.logInfo(TAG, "url = " + reqUrl);
        sendRequest(new Request.Builder().url(reqUrl).build(), new CashCouponSelectCallback(this), false, null);
    }

    void handleCouponResponse(String text) {
        LogUtil.logInfo(TAG, " response:" + text);
        hideLoading();
        finishRefresh();
        CashCouponListRespModel couponListResp = ApiHelper.fromJson(text, CashCouponListRespModel.class);
        if (couponListResp == null) {
            Toast.makeText(this.activityContext, R.string.json_error, Toast.LENGTH_SHORT).show();
            // After a failed load of a later page, page steps back by one; it never drops below 1.
            if (this.page > 1) this.page--;
        } else if (couponListResp.respCode == 0) {
            if (couponListResp.couponList != null) {
                if (this.page == 1) {
                    this.coupons.clear();
                }
                if (couponListResp.couponList.size() < this.pageSize) {
                    this.hasMore = false;
                } else {
                    this.hasMore = true;
                }
                this.coupons.addAll(couponListResp.couponList);
                // mark the coupons that were already chosen before
                if (this.selectedCoupons != null && this.selectedCoupons.size() > 0) {
                    // Matches every loaded coupon against every earlier selection by cash_id, so
                    // the cost is the product of the two list sizes.
                    for (CashCouponModel couponModel : this.coupons) {
                        for (CashCouponModel selectedCoupon : this.selectedCoupons) {
                            if (couponModel.cash_id == selectedCoupon.cash_id) {
                                couponModel.choose = true;
                            }
                        }
                        couponModel.enable = true;
                    }
                }
                // with an activity code in use, coupons of type 2 are disabled
                for (CashCouponModel couponModel2 : this.coupons) {
                    if (this.useCodeOnly && couponModel2.cash_type == 2) {
                        couponModel2.enable = false;
                    } else {
                        couponModel2.enable = true;
                    }
                }
                this.adapter.setCoupons(this.coupons);
            }
        } else {
            Toast.makeText(this.activityContext, couponListResp.respInfo, Toast.LENGTH_SHORT).show();
            if (this.page > 1) this.page--;
        }
    }

    @Override
    public void showErrorMessage(String message) {
        hideLoading();
        finishRefresh();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this.activityContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        ArrayList<CashCouponModel> chooseCoupons = new ArrayList();
        int price = 0;
        for (CashCouponModel couponModel : this.coupons) {
            // A coupon counts only if it is both enabled and chosen; the non-short-circuit & gives
            // the same result as && here.
            if (couponModel.enable & couponModel.choose) {
                chooseCoupons.add(couponModel);
                price += couponModel.cash_money;
            }
        }
        Intent intent = null;
        // With no chosen money the result carries no Intent; e.g. ticking nothing gives
        // setResult(1001, null), and EnrollActivity.onCashCouponResult clears its coupons when
        // given null data.
        if (price > 0) {
            intent = new Intent();
            intent.putExtra("cashCouponList", chooseCoupons);
            intent.putExtra("count", price);
        }
        setResult(1001, intent);
        finish();
    }
}
