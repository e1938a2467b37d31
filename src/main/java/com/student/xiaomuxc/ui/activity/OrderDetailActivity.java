/*
 * Shows one order's details, taken either from an OrderModel in the "order" extra or, when that
 * extra is absent, fetched by the "orderId" extra. fetchOrder builds a signed GET url. The reply
 * comes back through onFetchResponse, which replaces order and rebinds the views, or through
 * onFetchError. OrderDetailActivity_ assigns the view fields and calls showOrder once they exist.
 */
package com.student.xiaomuxc.ui.activity;

import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.student.xiaomuxc.http.Urls;
import com.student.xiaomuxc.http.resp.OrderDetailRespModel;
import com.student.xiaomuxc.model.OrderModel;
import com.student.xiaomuxc.util.LogUtils;
import com.student.xiaomuxc.util.SignUtils;
import com.student.xiaomuxc.util.StringUtils;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class OrderDetailActivity extends BaseActivity {
    private static final String logTag = OrderDetailActivity.class.getSimpleName();

    //中间层控件
    TextView remarkView;
    TextView infoView;
    TextView mobileView;
    TextView typeView;
    TextView usernameView;
    TextView signAddressView;
    TextView fieldNameView;
    TextView orderIdView;
    TextView statusView;
    TextView createDateView;
    TextView priceView;
    //基本信息
    TextView titleView;
    ImageButton backButton;

    String orderId;
    OrderModel order;


    void initialize() {
        context = this;
        order = (OrderModel) getIntent().getSerializableExtra("order");
        orderId = getIntent().getStringExtra("orderId");
    }

    /**
     * An order passed in takes priority over orderId. If the order is missing and orderId is null
     * or empty, nothing is shown or fetched.
     */
    void showOrder() {
        if (order != null) {
            bindOrderInfo();

        } else if (!TextUtils.isEmpty(orderId)) {
            fetchOrder(orderId);
        }
    }

    /**
     * Writes nine of the text views from order and does nothing when order is null.
     */
    void bindOrderInfo() {
        if (order != null) {
            orderIdView.setText(order.order_id);
            priceView.setText(order.price);
            fieldNameView.setText(order.field_name);
            typeView.setText(order.type);
            usernameView.setText(order.username);
            mobileView.setText(order.mobile);
            statusView.setText(order.statusText);
            createDateView.setText(order.createDate);
            signAddressView.setText(order.signAddress);
        }
    }

    void close() {
        finish();
    }

    /**
     * 获取订单数据
     *
     * @param orderId
     */
    void fetchOrder(String orderId) {
        // For an orderId of "A1", the url is Urls.ORDER_DETAIL +
        // "/A1?nonce_str=<nonce>&sign=<signature>". The nonce is the only signed pair, and the id
        // goes to signWithId separately, so the same randoms value must appear in both the query
        // and the signature.
        String orderIdUrl = Urls.ORDER_DETAIL + "/" + orderId;
        String randoms = StringUtils.randomNonce();
        List<BasicNameValuePair> nameValuePairs = new LinkedList<BasicNameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("nonce_str", randoms));
        String url = orderIdUrl + "?nonce_str=" + randoms + "&sign=" + SignUtils.signWithId(orderId, nameValuePairs);
        LogUtils.debug(logTag, "url = " + url);
        sendRequest(url, com.c.a.d.b.d.GET, null, new OrderDetailRequestCallback(this), true, getString(2131099710));
    }

    /**
     * A null or empty message only closes the progress indicator and shows no toast.
     */
    void onFetchError(String result) {
        dismissProgress();
        if (!TextUtils.isEmpty(result))
            Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
    }

    void onFetchResponse(String result) {
        LogUtils.debug(logTag," response:" + result);
        dismissProgress();
        com.b.a.j gson = new com.b.a.j();
        // Only respCode 0 replaces order and rebinds the views. Any other code keeps the current
        // order and shows respInfo.
        OrderDetailRespModel resp = gson.a(result, OrderDetailRespModel.class);
        if (resp.respCode == 0) {
            //update order view
            order = resp.orderInfo;
            bindOrderInfo();
        } else {
            Toast.makeText(context, resp.respInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
