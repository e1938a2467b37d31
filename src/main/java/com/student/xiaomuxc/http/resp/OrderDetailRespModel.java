/*
 * Answer of the order info request, carrying one order's full details.
 */
package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.OrderModel;

public class OrderDetailRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    public OrderModel orderInfo;
}
