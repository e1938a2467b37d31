/*
 * Answer of the coupon request, carrying the user's cash coupons as a list.
 */
package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.CashCouponModel;
import java.util.List;

public class CashCouponListRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    public List<CashCouponModel> couponList;
}
