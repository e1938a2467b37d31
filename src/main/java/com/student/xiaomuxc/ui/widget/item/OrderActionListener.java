package com.student.xiaomuxc.ui.widget.item;

import com.student.xiaomuxc.model.OrderModel;

/**
 * 用户对订单的操作
 */
public interface OrderActionListener {
    // 取消订单
    void onCancel();
    // 支付
    void onPay(OrderModel order);
    // 确认
    void onConfirm(OrderModel order);
}
