/*
 * Answer of the user info request, carrying the stored user model.
 */
package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.orm.UserModel;

public class GetUserInfoRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    public UserModel userInfo;
}
