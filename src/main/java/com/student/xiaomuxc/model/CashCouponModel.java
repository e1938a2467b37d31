/*
 * Data holder for one cash coupon: id, title, type, amount and content as in the sample JSON, a
 * status code, and two boolean flags, choose and enable, that the sample does not list.
 */
package com.student.xiaomuxc.model;

public class CashCouponModel extends BaseModel {
	/**
	 * // type: 0代金卡类型1时长卡类型10优惠卡
            "cash_id": 21,
            "cash_title": "全场通用优惠券",
            "cash_type": 0
            "cash_money": 320,
            "cash_content": "全场通用"
	 */
	private static final long serialVersionUID = -3909086613436386288L;
	public int cash_id;
	public String cash_title;
	public int cash_type;
	public int cash_money;
	public String cash_content;
	public int status;// 0取消1代表可抵用的
	public boolean choose;
	public boolean enable;
}
