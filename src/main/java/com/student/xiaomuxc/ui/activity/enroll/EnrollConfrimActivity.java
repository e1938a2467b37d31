/*
 * Confirmation page for an enrollment order. It shows either a new order built from intent fields
 * or an existing OrderModel, and the user picks a payment pass through payGroup. submitOrder posts
 * a signed form: createOrder for a new order, payExistingOrder to pay again for an existing one.
 * handleEnrollResponse parses the reply into enrollResponse, and when payWay is 1, dispatchPayment
 * starts one of three payment flows chosen by payPass. onActivityResult reads a pay_result extra.
 * showSuccess and showFailure open OrderResultActivity_ with the order id from enrollResponse and
 * close this page, so a parsed reply must exist before either runs.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.EnrollRespModel;
import com.student.xiaomuxc.model.ActivityCodeModel;
import com.student.xiaomuxc.model.CashCouponModel;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.OrderModel;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.util.AlipayOrder;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;
import com.student.xiaomuxc.util.WeChatHelper;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 支付确认页
 */
public class EnrollConfrimActivity extends BaseActivity {
    static final String TAG = EnrollConfrimActivity.class.getSimpleName();

    TextView nameText;

    TextView mobileText;

    TextView priceText;

    TextView fieldNameText;

    ImageView discountIcon;

    TextView idCardText;

    TextView discountText;

    TextView couponMoneyText;

    TextView activityMoneyText;

    TextView totalText;

    Button submitButton;
    ImageButton backButton;
    TextView titleText;

    RadioGroup payGroup;

    RelativeLayout orderInfoLayout;

    RelativeLayout payInfoLayout;

    LinearLayout couponLayout;

    View dividerView;

    RadioButton payRadio1;
    RadioButton payRadio2;
    RadioButton payRadio3;


    String mobile;
    /**
     * Amount to pay for a new order, taken from the pricePay extra. It is shown as the total and
     * becomes the price passed to startAlipay when there is no orderModel.
     */
    int pricePay;
    String name;
    String idCard;
    PriceModel priceModel;
    FieldModel fieldModel;

    ArrayList<CashCouponModel> cashCouponList;
    int cashCouponCount;
    ActivityCodeModel activityCodeModel;
    String activityCode;

    /**
     * Non-null only when an existing order is opened. Its presence switches setupViews to
     * bindOrder and submitOrder to payExistingOrder.
     */
    OrderModel orderModel;

    /**
     * Comes from the pay_way extra. A value of 2 hides the order, coupon and pay-info rows and
     * relabels submit, and only 1 leads to dispatchPayment after a successful reply. setupViews
     * forces it to 1 for an existing order.
     */
    int payWay;
    /**
     * 第一种支付方式.
     */
    int payPass = 1;

    /**
     * Parsed reply from the create or pay-again request. It stays null until handleEnrollResponse
     * has run, and startAlipay, showSuccess and showFailure all read it.
     */
    EnrollRespModel enrollResponse;

    WxPayResultReceiver payResultReceiver;
    /**
     * Makes sure payResultReceiver is registered only once, however many times onResume runs.
     */
    private boolean receiverRegistered;

    Handler payHandler = new AliPayResultHandler(this);


    void setupViews() {
        // The payWay 2 layout changes are made before any data binding, so they apply whichever
        // branch follows.
        if (payWay == 2) {
            orderInfoLayout.setVisibility(View.GONE);
            payInfoLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            couponLayout.setVisibility(View.GONE);

            submitButton.setText(R.string.submit);
        }

        if (orderModel == null) {
            bindDefaultData();
        } else {
            // An existing order always goes straight to payment, so payWay becomes 1 and payPass
            // comes from the order, overriding any pay_way extra.
            payWay = 1;
            payPass = orderModel.pay_pass;
            bindOrder(orderModel);
        }

        // The listener is attached only after bindOrder has set the radios, so those programmatic
        // setChecked calls never reach it.
        payGroup.setOnCheckedChangeListener(new EnrollConfirmCheckedListener(this));
    }


    void bindDefaultData() {
        if (priceModel != null) {
            priceText.setText(priceModel.price + getString(R.string.money_unit));
        } else {
            priceText.setText("");
        }
        if (fieldModel != null) {
            fieldNameText.setText(fieldModel.title);
            // A positive amount shows the icon with a set image plus the amount, and zero hides
            // both. A negative amount shows its absolute value, for example -20 is shown as "20",
            // and the icon keeps the image it already has.
            if (fieldModel.discount_amount > 0) {
                discountIcon.setVisibility(View.VISIBLE);
                discountIcon.setImageResource(2130903133);
                discountText.setVisibility(View.VISIBLE);
                discountText.setText("" + fieldModel.discount_amount + "");
            } else if (fieldModel.discount_amount == 0) {
                discountIcon.setVisibility(View.GONE);
                discountText.setVisibility(View.GONE);
            } else {
                discountIcon.setVisibility(View.VISIBLE);
                discountText.setVisibility(View.VISIBLE);
                discountText.setText(""
                        + fieldModel.discount_amount * -1 + "");
            }

        } else {
            fieldNameText.setText("");
            discountIcon.setVisibility(View.GONE);
            discountText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(name)) {
            nameText.setText(name);
        } else {
            nameText.setText("");
        }
        if (!TextUtils.isEmpty(idCard)) {
            idCardText.setText(idCard);
        } else {
            idCardText.setText("");
        }
        if (!TextUtils.isEmpty(mobile)) {
            mobileText.setText(mobile);
        } else {
            mobileText.setText("");
        }
        // Shows the number of coupons, not a money amount. A count of 0 or less shows nothing.
        if (cashCouponCount > 0) {
            couponMoneyText.setText(""
                    + cashCouponCount);
        } else {
            couponMoneyText.setText("");
        }
        if (activityCodeModel != null) {
            activityMoneyText.setText(""
                    + activityCodeModel.money);
        } else {
            activityMoneyText.setText("");
        }
        // The total is pricePay as received, for example 3500 followed by the money_unit string.
        // It is not recalculated here from price, discount or coupons.
        totalText.setText(pricePay
                + getString(R.string.money_unit));
    }

    void bindOrder(OrderModel orderModel) {
        // Existing orders are shown straight from the model's values, with no local calculation.
        priceText.setText(orderModel.price);
        fieldNameText.setText(orderModel.field_name);
        if (orderModel.discount_amount > 0) {
            discountIcon.setVisibility(View.VISIBLE);
            discountIcon.setImageResource(2130903133);
            discountText.setVisibility(View.VISIBLE);
            discountText.setText("" + orderModel.discount_amount + "");
        } else if (orderModel.discount_amount == 0) {
            discountIcon.setVisibility(View.GONE);
            discountText.setVisibility(View.GONE);
        } else {
            discountIcon.setVisibility(View.VISIBLE);
            discountText.setVisibility(View.VISIBLE);
            discountText.setText(""
                    + orderModel.discount_amount * -1 + "");
        }


        if (!TextUtils.isEmpty(orderModel.username)) {
            nameText.setText(orderModel.username);
        } else {
            nameText.setText("");
        }
        if (!TextUtils.isEmpty(orderModel.id_card)) {
            idCardText.setText(orderModel.id_card);
        } else {
            idCardText.setText("");
        }
        if (!TextUtils.isEmpty(orderModel.mobile)) {
            mobileText.setText(orderModel.mobile);
        } else {
            mobileText.setText("");
        }
        // Unlike bindDefaultData, the coupon and activity values here are money amounts, each left
        // blank when zero or less.
        if (orderModel.coupon_money > 0) {
            couponMoneyText.setText(""
                    + orderModel.coupon_money);
        } else {
            couponMoneyText.setText("");
        }
        if (orderModel.activity_money > 0) {
            activityMoneyText.setText(""
                    + orderModel.activity_money);
        } else {
            activityMoneyText.setText("");
        }
        totalText.setText(orderModel.total
                + getString(R.string.money_unit));

        // Only pay_pass values 1, 2 and 3 change the radios. Any other value leaves them as the
        // layout set them.
        if (orderModel.pay_pass == 1) {
            payRadio1.setChecked(true);
            payRadio2.setChecked(false);
            payRadio3.setChecked(false);
        }
        if (orderModel.pay_pass == 2) {
            payRadio1.setChecked(false);
            payRadio2.setChecked(true);
            payRadio3.setChecked(false);
        }
        if (orderModel.pay_pass == 3) {
            payRadio1.setChecked(false);
            payRadio2.setChecked(false);
            payRadio3.setChecked(true);
        }
    }

    void finishPage() {
        finish();
    }


    /**
     * The choice between creating and paying again depends only on whether an orderModel extra was
     * supplied.
     */
    void submitOrder() {
        if (orderModel == null) {
            createOrder();
        } else {
            payExistingOrder(orderModel);
        }

    }

    void payExistingOrder(OrderModel orderModel) {
        String nonceStr = TextUtil.randomNonce();
        List<KeyValuePair> params = new LinkedList<>();
        params.add(new KeyValuePair("nonce_str", nonceStr));
        params.add(new KeyValuePair("order_id", orderModel.order_id));
        params.add(new KeyValuePair("pay_pass", "" + payPass));

        // The sign covers nonce_str, order_id and pay_pass, added in that order, together with
        // ApiConfig.apiKey. It is appended after signing, so it is not part of its own input.
        String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
        params.add(new KeyValuePair("sign", sign));

        RequestBody requestBody = ApiHelper.toFormBody(params);
        Request.Builder requestBuilder = new Request.Builder()
                .url(ApiConfig.rePayUrl).post(requestBody);
        // The reply goes to EnrollConfirmFallbackCallback, a different callback from the one
        // createOrder uses.
        sendRequest(requestBuilder.build(),
                new EnrollConfirmFallbackCallback(this), true,
                getString(R.string.submitting));

    }


    void createOrder() {
        String couponIds = "";
        // Builds an id list with a leading comma; for example, coupons with ids 7 and 9 give
        // ",7,9". A null or empty list leaves the string empty, so coupon_ids is not sent.
        if (cashCouponList != null && cashCouponList.size() > 0) {
            for (CashCouponModel model : cashCouponList) {
                couponIds = couponIds + "," + model.cash_id;
            }
        }
        String nonceStr = TextUtil.randomNonce();
        List<KeyValuePair> params = new LinkedList<>();

        // activity_id is sent only together with a non-empty activityCode, and its value is read
        // from activityCodeModel.
        if (!TextUtils.isEmpty(activityCode)) {
            params.add(new KeyValuePair("activity_code", activityCode));
            params.add(new KeyValuePair("activity_id", ""
                    + activityCodeModel.id));
        }

        if (!TextUtils.isEmpty(couponIds)) {
            params.add(new KeyValuePair("coupon_ids", couponIds));
        }

        // fieldModel and priceModel are read without null checks, so a new order needs both
        // extras. Keys are added in alphabetical order, from activity_code through uid, before
        // signing.
        params.add(new KeyValuePair("field_id", "" + fieldModel.fieldId));
        params.add(new KeyValuePair("id_card", idCard));
        params.add(new KeyValuePair("mobile", mobile));
        params.add(new KeyValuePair("nonce_str", nonceStr));
        params.add(new KeyValuePair("pay_pass", "" + payPass));
        params.add(new KeyValuePair("pay_type", "" + payWay));

        params.add(new KeyValuePair("price_id", "" + priceModel.id));
        params.add(new KeyValuePair("realname", name));

        // A stored value of -1 leaves uid out of the request.
        long userId = AppPrefs.getLatestLoginId(activityContext);
        if (userId != -1) {
            params.add(new KeyValuePair("uid", "" + userId));
        }

        // As in payExistingOrder, the sign is computed over every parameter added so far and then
        // appended.
        String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
        params.add(new KeyValuePair("sign", sign));

        RequestBody requestBody = ApiHelper.toFormBody(params);
        Request.Builder requestBuilder = new Request.Builder()
                .url(ApiConfig.orderApplyUrl).post(requestBody);
        sendRequest(requestBuilder.build(),
                new EnrollConfirmResponseCallback(this), true,
                getString(R.string.submitting));

    }

    void handleEnrollResponse(String response) {
        // Loading is hidden first, so every outcome below clears it, including a reply that fails
        // to parse.
        hideLoading();
        LogUtil.logInfo(TAG, " response:" + response);

        enrollResponse = ApiHelper.fromJson(response,
                EnrollRespModel.class);

        // A null parse shows server_down. A respCode of 0 goes on to payment only when payWay is 1
        // and otherwise goes straight to showSuccess. Any other code shows the server's respInfo.
        if (enrollResponse == null) {
            Toast.makeText(activityContext, R.string.server_down,
                    Toast.LENGTH_SHORT).show();
        } else if (enrollResponse.respCode == 0) {
            if (payWay == 1) {
                dispatchPayment();
            } else {
                showSuccess();
            }
        } else {
            Toast.makeText(activityContext, enrollResponse.respInfo,
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A payPass outside 1 to 3 only shows select_pay_warning. Passes 2 and 3 need a prepayId in
     * the reply and go to showFailure when it is empty.
     */
    void dispatchPayment() {

        if (payPass == 1) {
            // 支付宝
            startAlipay();
        } else if (payPass == 2) {
            // 微信支付
            if (TextUtils.isEmpty(enrollResponse.prepayId)) {
                Toast.makeText(activityContext, "",
                        Toast.LENGTH_SHORT).show();
                showFailure();
            } else {
                WeChatHelper.sendPayRequest(activityContext,
                        enrollResponse.prepayId);
            }
        } else if (payPass == 3) {
            // 银联支付
            if (TextUtils.isEmpty(enrollResponse.prepayId)) {
                Toast.makeText(activityContext, "",
                        Toast.LENGTH_SHORT).show();
                showFailure();
            } else {
                startUnionPay(enrollResponse.prepayId);
            }
        } else {
            Toast.makeText(activityContext, R.string.select_pay_warning,
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void startAlipay() {
        // outTradeNo is passed empty. Subject and price come from the existing order when there is
        // one, otherwise from fieldModel.title and pricePay, and body carries the server's order
        // id.
        String outTradeNo = "";
        String subject = orderModel != null ? orderModel.field_name
                : fieldModel.title; // 场次名称
        String price = orderModel != null ? ("" + orderModel.total)
                : ("" + pricePay); // 金额
        String body = enrollResponse.order_id;
        String notifyUrl = enrollResponse.notify_url;
        String orderInfo = AlipayOrder.signOrder(outTradeNo, subject,
                price, body, notifyUrl);
        LogUtil.logInfo(TAG, orderInfo);
        // The signed order string goes to AliPayTask, which runs on a new thread instead of the UI
        // thread.
        AliPayTask payTask = new AliPayTask(this, orderInfo);
        Thread payThread = new Thread(payTask);
        payThread.start();
    }

    void startUnionPay(String tn) {
        // tn is the prepayId from the server reply. The null arguments and the final string are
        // passed as given.
        UPPayAssistEx.startPayByJAR(this,  PayActivity.class, null, null,
                tn, "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // =====银联支付
        /*************************************************
         * 处理银联手机支付控件返回的支付结果
         ************************************************/
        if (data != null) {
            /*
             * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
			 */
            String str = data.getExtras().getString("pay_result");
            // Matching ignores case. Both fail and cancel lead to showFailure, and any other value
            // leaves the page open.
            if (str.equalsIgnoreCase("success")) {
                showSuccess();
            } else if (str.equalsIgnoreCase("fail")) {
                showFailure();
            } else if (str.equalsIgnoreCase("cancel")) {
                showFailure();
            }
        }


    }

    void initReceiver() {
        // Created during init, before super.onCreate, so an instance exists by the time onResume
        // registers it.
        payResultReceiver = new WxPayResultReceiver(this);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The filter is rebuilt on every resume, but only the first resume uses it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.wx.pay.cancel");
        intentFilter.addAction("");
        intentFilter.addAction("com.wx.pay.success");

        // Registered on the first resume only and unregistered in onDestroy.
        if (!receiverRegistered) {
            registerReceiver(payResultReceiver, intentFilter);
            receiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver added on the first onResume.
        unregisterReceiver(payResultReceiver);
    }

    void showSuccess() {
        Toast.makeText(activityContext, "",
                Toast.LENGTH_SHORT).show();

        // The result screen receives success true and the order id from enrollResponse, after
        // which this page finishes.
        Bundle extras = new Bundle();
        extras.putBoolean("success", true);
        extras.putString("orderId", enrollResponse.order_id);
        openActivityWithExtras(OrderResultActivity_.class, extras);

        finish();
    }

    void showFailure() {
        Toast.makeText(activityContext, "",
                Toast.LENGTH_SHORT).show();

        Bundle extras = new Bundle();
        // Same as showSuccess but with success false, so the result screen can tell the two
        // outcomes apart for the same order id.
        extras.putBoolean("success", false);
        extras.putString("orderId", enrollResponse.order_id);
        openActivityWithExtras(OrderResultActivity_.class, extras);

        finish();
    }


}
