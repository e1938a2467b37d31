/*
 * Data holder for one order: field name and type, count and price, buyer details, payment
 * settings, status text and code, and a sign-in address. type and price are kept as strings while
 * the money amounts are ints.
 */
package com.student.xiaomuxc.model;

/**
 * 我的订单对象
 * 
 * 
 */
public class OrderModel extends BaseModel {
	/**
	 * order_id": "3",
    "field_name": "c语言探索者",
    "total": "1",
    "price": "15",
    "createDate": "2015-04-12"
	 */
	private static final long serialVersionUID = -3909086613436386288L;
	public String order_id;
	public String field_name;
	public String type;//type: 0代表活动报名，1代表场馆课程
	public int total;
	public String price;
	public int ctime;
	public String createDate;
	public String id_card;
	public String mobile;
	public String sms_verify;
	/**
	 * coupon_money, activity_money and discount_amount are separate ints, and nothing here
	 * combines them with price.
	 */
	public int coupon_money;
	public int activity_money;
	public String username;
	public String statusText;
	public int field_id;
	public int pay_type;
	public String photo_avatar;
	public int school_id;
	public int pay_pass;
	public int discount_amount;
	public String signAddress;
	public int status;
}
