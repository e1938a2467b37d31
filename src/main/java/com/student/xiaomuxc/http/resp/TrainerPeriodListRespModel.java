package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.appointment.TrainerPeriodModel;

import java.util.List;

/**
 * Answer of the trainer period request: the booking state of each day's periods.
 */
public class TrainerPeriodListRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    /**
     * A different element type from PeriodListRespModel's periodList, though the field name is the
     * same.
     */
    public List<TrainerPeriodModel> periodList;
}
