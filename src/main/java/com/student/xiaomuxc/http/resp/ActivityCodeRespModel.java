/*
 * Answer of the activity code check, carrying the code's details.
 */
package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.ActivityCodeModel;

public class ActivityCodeRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    public ActivityCodeModel codeInfo;
}
