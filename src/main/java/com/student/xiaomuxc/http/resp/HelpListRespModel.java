/*
 * Answer of the help request, carrying the help entries shown as rows.
 */
package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.HelpModel;

import java.util.List;

public class HelpListRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    public List<HelpModel> helpList;
}
