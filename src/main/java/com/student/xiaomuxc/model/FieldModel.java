package com.student.xiaomuxc.model;

import java.util.ArrayList;

/**
 * Venue entry. Some keys in the sample JSON, such as id, name and price, differ from these field
 * names, so those keys are not bound here.
 */
public class FieldModel extends BaseModel {
    /**
     * "id": "competition_1",
     * "name": "商带场馆1",
     * "period_name": "8-12 岁",
     * "choose":"false",  (true or false)
     * "discount_amount":0,
     * "address": "成都高新西区",
     * "price": "260元/8节",
     * "type_name": "场馆日程",
     * "content": "这样",
     * "is_onlinepay":0,---是否在线支付报名费用 0可报名 1不可报名
     * range:"345643"---地图的距离字符串
     * enrollNumber:0,---已报名人数
     * longitude = 118.56584 经度
     * latitude= 35.6532  纬度
     * photosList--图片列表
     */

    private static final long serialVersionUID = -3909086613436386288L;

    public String photo_avatar;
    public int fieldId;
    public String title;
    public String address;
    public String content;
    /**
     * Null unless the response carries a price list, so check it before iterating.
     */
    public ArrayList<PriceModel> priceList;
    /**
     * Image URLs. Null when absent; an empty list is a different case.
     */
    public ArrayList<String> photosList;
    public boolean choose;
    public int discount_amount;
    /**
     * 0 allows signup with online payment, 1 does not.
     */
    public int is_onlinepay;
    /**
     * Distance to the venue as a string, not a number.
     */
    public String range;
    public int enrollNumber;
    /**
     * Longitude and latitude are in decimal degrees, for example 118.56584 and 35.6532.
     */
    public double longitude;
    public double latitude;
    public String price_id;
}
