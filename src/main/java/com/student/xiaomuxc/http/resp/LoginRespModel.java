package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.orm.UserModel;

/**
 * Login answer: the logged-in user.
 */
public class LoginRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    /**
     * The same UserModel type the database stores; read it only when respCode is 0.
     */
    public UserModel userInfo;
}
