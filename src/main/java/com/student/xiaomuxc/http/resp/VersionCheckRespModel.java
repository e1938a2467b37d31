package com.student.xiaomuxc.http.resp;

/**
 * Answer of the app (and question-bank) version check.
 */
public class VersionCheckRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    /**
     * isUpdate and isForceUpdate arrive as ints, not booleans.
     */
    public int isUpdate;
    public int isForceUpdate;
    public String description;
    public long size;
    public String downloadUrl;
    public String version;
}
