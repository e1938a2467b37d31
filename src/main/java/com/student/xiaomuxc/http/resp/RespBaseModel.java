package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.BaseModel;

/**
 * Every server answer: respCode 0 is success, otherwise respInfo says why.
 */
public class RespBaseModel extends BaseModel {
    private static final long serialVersionUID = 1L;
    /**
     * An int starts at 0, so an answer that never sets respCode reads as success.
     */
    public int respCode;
    public String respInfo;
}
