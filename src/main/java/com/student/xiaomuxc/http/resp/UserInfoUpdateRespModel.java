/*
 * Answer of a user info update, carrying the saved photo value.
 */
package com.student.xiaomuxc.http.resp;


public class UserInfoUpdateRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    public String photo;
}
