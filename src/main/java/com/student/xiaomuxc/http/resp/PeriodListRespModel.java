package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.appointment.CourseTimeModel;

import java.util.ArrayList;

/**
 * Answer of the period template request: the time slots of one day.
 */
public class PeriodListRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    /**
     * Read periodList only after the inherited respCode comes back 0.
     */
    public ArrayList<CourseTimeModel> periodList;
}
