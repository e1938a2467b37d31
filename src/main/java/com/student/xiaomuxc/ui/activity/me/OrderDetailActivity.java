/*
 * Shows one order's details and lets the user open the confirm screen, dial the service line or
 * cancel the order. The order comes from the "order" extra or, if that is missing, from a signed
 * GET using the "orderId" extra; a successful response replaces the field and re-renders it.
 * showOrder turns the order's status, payment type and money fields into labels and decides which
 * action views are visible. Cancelling posts a signed form, and on success the screen returns a
 * result carrying "del" and closes. Both response handlers hide the loading state before they
 * parse the JSON.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.OrderDetailRespModel;
import com.student.xiaomuxc.http.resp.RespBaseModel;
import com.student.xiaomuxc.model.OrderModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.activity.enroll.EnrollConfrimActivity_;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.LinkedList;
import java.util.List;

public class OrderDetailActivity
  extends BaseActivity
{
  private static final String TAG = OrderDetailActivity.class.getSimpleName();
  Dialog cancelDialog;
  ImageButton backButton;
  TextView cancelButton;
  TextView couponText;
  TextView activityMoneyText;
  TextView totalText;
  TextView discountText;
  /**
   * Order being shown; it stays null until it comes from the intent or from a successful detail
   * response.
   */
  OrderModel order;
  TextView statusText;
  TextView usernameText;
  TextView mobileText;
  TextView idCardText;
  TextView smsVerifyText;
  TextView orderNoText;
  /**
   * Used only when no order object was passed in.
   */
  String orderId;
  TextView createDateText;
  TextView fieldNameText;
  TextView priceText;
  TextView discountLabel;
  TextView onlinePayView;
  TextView offlinePayView;
  TextView payTypeText;
  TextView titleView;
  
  void readIntent()
  {
    this.activityContext = this;
    // Either extra may be absent, which leaves the field null.
    this.order = ((OrderModel)getIntent().getSerializableExtra("order"));
    this.orderId = getIntent().getStringExtra("orderId");
  }
  
  void loadOrder()
  {
    // A passed-in order wins and no request is made; with neither an order nor a non-empty id, the
    // screen stays unfilled.
    if (this.order != null) {
      showOrder();
    } else if (!TextUtils.isEmpty(this.orderId)) {
      requestOrderDetail(this.orderId);
    }
  }
  
  void showOrder()
  {
    if (this.order != null)
    {
      this.statusText.setText(this.order.statusText);
      this.usernameText.setText(this.order.username);
      this.mobileText.setText(this.order.mobile);
      this.idCardText.setText(this.order.id_card);
      this.smsVerifyText.setText(this.order.sms_verify);
      this.orderNoText.setText(this.order.order_id);
      this.createDateText.setText(this.order.createDate);
      this.fieldNameText.setText(this.order.field_name);
      // With pay_type 1 (online), pay_pass 1, 2 or 3 picks the channel label and any other value
      // sets an empty label. pay_type 2 shows the offline label, and any other pay_type leaves the
      // text as it is.
      if (this.order.pay_type == 1)
      {
        String str = "";
        if (this.order.pay_pass == 1) {
          str = "支付宝支付";
        }
        if (this.order.pay_pass == 2) {
          str = "微信支付";
        }
        if (this.order.pay_pass == 3) {
          str = "银联支付";
        }
        this.payTypeText.setText(str);
      }
      if (this.order.pay_type == 2) {
        this.payTypeText.setText("线下支付");
      }
      this.priceText.setText("￥" + this.order.price);
      // Zero and negative activity money both show 无; a positive value of 15 shows -15元.
      if (this.order.activity_money > 0) {
        this.activityMoneyText.setText("-" + this.order.activity_money + "元");
      } else {
        this.activityMoneyText.setText("无");
      }
      // A negative coupon amount matches neither branch and leaves the previous text in place.
      if (this.order.coupon_money > 0) {
        this.couponText.setText("-" + this.order.coupon_money + "元");
      } else if (this.order.coupon_money == 0) {
        this.couponText.setText("无");
      }
      // The sign picks the label: 20 gives +20元 under 场地附加, -20 gives -20元 under 场地优惠 (the minus
      // comes from the number itself), and 0 gives 无 with the label untouched.
      if (this.order.discount_amount > 0)
      {
        this.discountText.setText("+" + this.order.discount_amount + "元");
        this.discountLabel.setText("场地附加");
      }
      else if (this.order.discount_amount == 0)
      {
        this.discountText.setText("无");
      }
      else
      {
        this.discountLabel.setText("场地优惠");
        this.discountText.setText(this.order.discount_amount + "元");
      }
      this.totalText.setText("￥" + this.order.total);
      // Visibility 0 is VISIBLE and 8 is GONE. Status 0 shows cancel plus the pay view that
      // matches pay_type, status 1 hides cancel and leaves only the offline view, and any other
      // status changes no visibility.
      if (this.order.status == 0)
      {
        this.cancelButton.setVisibility(0);
        if (this.order.pay_type == 1)
        {
          this.onlinePayView.setVisibility(0);
          this.offlinePayView.setVisibility(8);
        }
        else
        {
          this.onlinePayView.setVisibility(8);
          this.offlinePayView.setVisibility(0);
        }
      }
      else if (this.order.status == 1)
      {
        this.cancelButton.setVisibility(8);
        this.onlinePayView.setVisibility(8);
        this.offlinePayView.setVisibility(0);
      }
    }
  }
  
  void closeActivity()
  {
    finish();
  }
  
  void callService()
  {
    // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
    // call.
    Intent localIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:4000000000"));
    // 268435456 is FLAG_ACTIVITY_NEW_TASK.
    localIntent.setFlags(268435456);
    this.activityContext.startActivity(localIntent);
  }
  
  void goToConfirm()
  {
    Bundle localBundle = new Bundle();
    // Hands over the whole current order, including one replaced by a detail response, under the
    // key orderModel.
    localBundle.putSerializable("orderModel", this.order);
    openActivityWithExtras(EnrollConfrimActivity_.class, localBundle);
  }
  
  public void showCancelDialog()
  {
    // The dialog is kept in cancelDialog; what happens on confirm is left to
    // OrderDetailConfirmClickListener.
    this.cancelDialog = DialogHelper.showConfirmDialog(this.activityContext, "是否确定取消订单", new OrderDetailConfirmClickListener(this));
  }
  
  void requestOrderDetail(String paramString)
  {
    String str1 = ApiConfig.orderInfoUrl;
    String str2 = TextUtil.randomNonce();
    // Only nonce_str and orderId are signed; sign is computed from those two and appended last, so
    // any other query value added to the URL would not be covered by it.
    LinkedList localLinkedList = new LinkedList();
    localLinkedList.add(new KeyValuePair("nonce_str", str2));
    localLinkedList.add(new KeyValuePair("orderId", paramString));
    str1 = str1 + "?orderId=" + paramString + "&nonce_str=" + str2 + "&sign=" + ApiHelper.signParams(localLinkedList, ApiConfig.apiKey);
    LogUtil.logInfo(TAG, "url = " + str1);
    // The loading message passed here pairs with the hideLoading call at the top of
    // onOrderDetailResponse.
    sendRequest(new Request.Builder().url(str1).build(), new OrderDetailNetworkCallback(this), true, getString(R.string.getting_data));
  }
  
  void onOrderDetailResponse(String paramString)
  {
    LogUtil.logInfo(TAG, " response:" + paramString);
    // Hidden first so that every branch below, including a parse failure, ends the loading state.
    hideLoading();
    OrderDetailRespModel localOrderDetailRespModel = (OrderDetailRespModel)ApiHelper.fromJson(paramString, OrderDetailRespModel.class);
    // A null result means the JSON could not be turned into the response model.
    if (localOrderDetailRespModel == null)
    {
      Toast.makeText(this.activityContext, R.string.json_error, 0).show();
    }
    else if (localOrderDetailRespModel.respCode == 0)
    {
      // The fetched order replaces the field, so later actions such as goToConfirm use it.
      this.order = localOrderDetailRespModel.orderInfo;
      showOrder();
    }
    else
    {
      Toast.makeText(this.activityContext, localOrderDetailRespModel.respInfo, 0).show();
    }
  }
  
  /**
   * The first argument is the user id and the second the order id. The signature covers nonce_str,
   * order_id and uid, and sign is added to the same list only after signing, so it is sent but not
   * signed itself.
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
    sendRequest(new Request.Builder().url(ApiConfig.cancelOrderUrl).post(localRequestBody).build(), new OrderDetailCancelCallback(this), true, getString(R.string.uploading));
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
    else if (localRespBaseModel.respCode == 0)
    {
      // A cancelled order is done: "del" is returned to the caller and the screen closes.
      Toast.makeText(this.activityContext, localRespBaseModel.respInfo, 0).show();
      Intent localIntent = new Intent();
      localIntent.putExtra("del", true);
      // The order list screen's onDeleteResult reloads from page 1 when it sees del set to true;
      // it does not check this result code.
      setResult(2816, localIntent);
      finish();
    }
    else
    {
      Toast.makeText(this.activityContext, localRespBaseModel.respInfo, 0).show();
    }
  }
}
