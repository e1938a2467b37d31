/*
 * Start screen ad answer, holding a single ad next to the base fields.
 */
package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.AdModel;

/**
 * Start screen ad.
 */
public class StartAdRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    public AdModel ad;
}
