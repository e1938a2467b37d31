/*
 * Answer of an order apply, with the prepay id, order id and notify URL.
 */
package com.student.xiaomuxc.http.resp;


public class EnrollRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    public String prepayId;
    public String order_id;
    public String notify_url;
}
