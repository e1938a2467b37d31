/*
 * Lists the logged-in user's orders page by page and keeps the list current after cancels.
 * setupList wires the adapter and a pull-from-end refresh listener, then loads the first page.
 * loadOrders sends a signed GET for pageNumber, and onOrderListResponse replaces the list on page
 * 1, appends to it on later pages, and sets hasMore from the page length. Cancelling posts a
 * signed form, and any response that parses triggers a reload from page 1; a del flag returned
 * from the detail screen does the same.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.OrderListRespModel;
import com.student.xiaomuxc.http.resp.RespBaseModel;
import com.student.xiaomuxc.model.OrderModel;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.me.OrderAdapter;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class OrderListActivity
  extends BaseActivity
{
  private static final String TAG = OrderListActivity.class.getSimpleName();
  PullToRefreshListView listView;
  OrderAdapter orderAdapter;
  ImageButton backButton;
  /**
   * A page with fewer orders than this means there are no more pages.
   */
  private int pageSize;
  ArrayList<OrderModel> orderList;
  TextView titleView;
  Dialog loadingDialog2;
  /**
   * 1-based page to request; it is reset to 1 to reload from the start.
   */
  int pageNumber;
  boolean hasMore;
  
  public OrderListActivity()
  {
    this.pageNumber = 1;
    this.pageSize = 5;
    this.hasMore = true;
  }
  
  void initData()
  {
    this.activityContext = this;
    // Must exist before any response arrives, since onOrderListResponse clears and fills it.
    this.orderList = new ArrayList();
  }
  
  void setupList()
  {
    this.orderAdapter.setOrderListener(new OrderListItemActionListener(this));
    // Only pulling past the end triggers the refresh listener; there is no pull-down reload.
    this.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
    this.listView.setOnRefreshListener(new OrderListRefreshListener(this));
    this.listView.setOnItemClickListener(new OrderListItemClickListener(this));
    this.listView.setAdapter(this.orderAdapter);
    loadOrders();
  }
  
  void exitPage()
  {
    finish();
  }
  
  void stopRefreshing()
  {
    // Ends the pull indicator only when a pull is in progress; the null check covers calls made
    // before the list is bound.
    if ((this.listView != null) && (this.listView.isRefreshing())) {
      this.listView.onRefreshComplete();
    }
  }
  
  void loadOrders()
  {
    // uid and page go in the query, and those same two values plus nonce_str are signed; sign
    // itself is appended unsigned.
    String str1 = ApiConfig.orderUrl + "?uid=" + AppPrefs.getLatestLoginId(this.activityContext) + "&page=" + this.pageNumber;
    String str2 = TextUtil.randomNonce();
    LinkedList localLinkedList = new LinkedList();
    localLinkedList.add(new KeyValuePair("nonce_str", str2));
    localLinkedList.add(new KeyValuePair("page", this.pageNumber + ""));
    localLinkedList.add(new KeyValuePair("uid", AppPrefs.getLatestLoginId(this.activityContext) + ""));
    str1 = str1 + "&nonce_str=" + str2 + "&sign=" + ApiHelper.signParams(localLinkedList, ApiConfig.apiKey);
    LogUtil.logInfo(TAG, "url = " + str1);
    sendRequest(new Request.Builder().url(str1).build(), new OrderListHttpCallback(this), false, null);
  }
  
  void onOrderListResponse(String paramString)
  {
    LogUtil.logInfo(TAG, " response:" + paramString);
    // Both indicators are cleared first so every branch ends them.
    hideLoading();
    stopRefreshing();
    OrderListRespModel localOrderListRespModel = (OrderListRespModel)ApiHelper.fromJson(paramString, OrderListRespModel.class);
    if (localOrderListRespModel == null)
    {
      Toast.makeText(this.activityContext, R.string.json_error, 0).show();
      // On failure pageNumber steps back by one, never below 1, so the failed page does not count
      // as loaded.
      if (this.pageNumber > 1) this.pageNumber--;
    }
    else if (localOrderListRespModel.respCode == 0)
    {
      if (localOrderListRespModel.orderList != null)
      {
        // Page 1 replaces the list, and later pages append to it.
        if (this.pageNumber == 1) {
          this.orderList.clear();
        }
        // With pageSize 5, a page of 3 sets hasMore to false. A full page of 5 keeps it true even
        // when it was the last page; the next request then returns fewer orders and turns it off.
        if (localOrderListRespModel.orderList.size() < this.pageSize) {
          this.hasMore = false;
        } else {
          this.hasMore = true;
        }
        this.orderList.addAll(localOrderListRespModel.orderList);
        // The whole accumulated list is handed over each time, not just the new page.
        this.orderAdapter.setOrders(this.orderList);
      }
    }
    else {
      Toast.makeText(this.activityContext, localOrderListRespModel.respInfo, 0).show();
      if (this.pageNumber > 1) this.pageNumber--;
    }
  }
  
  public void showErrorMessage(String paramString)
  {
    hideLoading();
    stopRefreshing();
    // Both indicators always stop; the toast is skipped for a null or empty message.
    if (!TextUtils.isEmpty(paramString)) {
      Toast.makeText(this.activityContext, paramString, 0).show();
    }
  }
  
  /**
   * Same signed cancel form as the detail screen: user id first, order id second, with sign added
   * after signing.
   */
  void cancelOrder(String paramString1, String paramString2)
  {
    String str1 = TextUtil.randomNonce();
    List localList = new LinkedList();
    localList.add(new KeyValuePair("nonce_str", str1));
    localList.add(new KeyValuePair("order_id", paramString2));
    localList.add(new KeyValuePair("uid", paramString1));
    String str2 = ApiHelper.signParams(localList, ApiConfig.apiKey);
    localList.add(new KeyValuePair("sign", str2));
    RequestBody localRequestBody = ApiHelper.toFormBody(localList);
    LogUtil.logInfo(TAG, ApiConfig.shareLogUrl);
    sendRequest(new Request.Builder().url(ApiConfig.cancelOrderUrl).post(localRequestBody).build(), new OrderListCancelCallback(this), true, getString(R.string.uploading));
  }
  
  void onCancelResponse(String paramString)
  {
    LogUtil.logInfo(TAG, " response:" + paramString);
    hideLoading();
    RespBaseModel localRespBaseModel = (RespBaseModel)ApiHelper.fromJson(paramString, RespBaseModel.class);
    if (localRespBaseModel == null)
    {
      Toast.makeText(this.activityContext, R.string.json_error, 0).show();
    }
    else
    {
      Toast.makeText(this.activityContext, localRespBaseModel.respInfo, 0).show();
      this.pageNumber = 1;
      loadOrders();
    }
  }
  
  void onDeleteResult(int paramInt, Intent paramIntent)
  {
    // The result code is not checked, and a null intent does nothing. Only a del extra set to
    // true, as the detail screen sends after a cancel, triggers a reload from page 1.
    if (paramIntent != null)
    {
      boolean bool = paramIntent.getBooleanExtra("del", false);
      LogUtil.logInfo(TAG, "shareOk======" + bool);
      if (bool)
      {
        this.pageNumber = 1;
        loadOrders();
      }
    }
  }
}
