/*
 * Shows one order row: id, field name, price, verification code, total, avatar, status, and
 * cancel, pay and confirm buttons. bind stores the order and an OrderActionListener, fills the
 * texts and picks the visible buttons from status and pay_type. The subclass routes taps to
 * cancelOrder, payOrder and confirmOrder, which forward to that listener, so bind must run before
 * any tap.
 */
package com.student.xiaomuxc.ui.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.student.xiaomuxc.model.OrderModel;

/**
 * Displays order item information
 */
public class OrderView extends LinearLayout {
    private static final String TAG = OrderView.class.getSimpleName();
    private Context context;
    OrderModel order;
    OrderActionListener listener;

    TextView hintText;

    TextView cancelButton;

    TextView payButton;

    TextView confirmButton;

    ImageView avatarImage;

    TextView orderIdText;

    TextView smsCodeText;

    TextView fieldNameText;

    TextView statusText;

    TextView priceText;

    TextView totalText;

    public OrderView(Context context) {
        super(context);
        this.context = context;
    }

    public void bind(OrderModel order, OrderActionListener listener) {
        this.order = order;
        this.listener = listener;

        orderIdText.setText(order.order_id);
        fieldNameText.setText(order.field_name);
        priceText.setText(order.price);
        // The code follows a fixed 小木验证码 label, and the total gets a ￥ prefix, so a total of 120
        // shows as ￥120.
        smsCodeText.setText("小木验证码："+order.sms_verify);
        totalText.setText("￥" + order.total);
        // With no URL any pending load is cleared and the avatar emptied, so a reused row does not
        // show the previous order's image.
        if (!TextUtils.isEmpty(order.photo_avatar)) {
            Glide.with(context)
                    .load(order.photo_avatar)
                    .into(avatarImage);
        } else {
            Glide.clear(avatarImage);
            avatarImage.setImageDrawable(null);
        }
        statusText.setText(order.statusText);

        // 按订单状态和支付方式切换按钮
        if (order.status == 0) {
            confirmButton.setVisibility(View.VISIBLE);
            // For status 0, pay_type 1 shows confirm and pay. Any other pay_type shows confirm and
            // cancel.
            if (order.pay_type == 1) {
                payButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
            } else {
                payButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
            }
            hintText.setVisibility(View.GONE);
        }
        else if (order.status == 1) {
            confirmButton.setVisibility(View.GONE);
            payButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.GONE);
        }
        else {
            // Any status other than 0 or 1 hides all three buttons. hintText is not touched here
            // and keeps its earlier visibility.
            confirmButton.setVisibility(View.GONE);
            payButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        }
    }

    /**
     * onCancel gets no order, unlike onPay and onConfirm. Calls go to the listener from the latest
     * bind.
     */
    void cancelOrder() {
        listener.onCancel();
    }

    void payOrder() {
        listener.onPay(order);
    }

    void confirmOrder() {
        listener.onConfirm(order);
    }
}
