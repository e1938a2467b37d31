package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.TrainerModel;

/**
 * Answer of the trainer info request.
 */
public class TrainerInfoRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    /**
     * trainerInfo is valid only when the inherited respCode is 0.
     */
    public TrainerModel trainerInfo;
}
