package com.student.xiaomuxc.http.req;

/**
 * One picked period of an appointment request, sent as JSON in the "body" field.
 */
public class ReqCourseSettingModel {
    /**
     * These field names are the JSON keys sent, so keep period_id as written.
     */
    public String date;
    public int period_id;
}
