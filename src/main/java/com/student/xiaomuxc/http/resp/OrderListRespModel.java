/*
 * Answer of the order list request, carrying the user's orders as a list.
 */
package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.OrderModel;
import java.util.List;

public class OrderListRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    public List<OrderModel> orderList;
}
