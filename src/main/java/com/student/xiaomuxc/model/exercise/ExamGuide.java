package com.student.xiaomuxc.model.exercise;

/**
 * Exam guide entry. It does not extend BaseModel, so it has no toJson.
 */
public class ExamGuide {

    /**
     * obj_name":"0/12月1日期中考试成绩发布",  ---名称
     * "subtitle": "0/12月1日期中考试成绩发布",    ---简介
     * "photo":  ---图片
     * "url":  ---地址
     */

    public String title;
    public String subtitle;
    public String photo;
    public String url;
}
