/*
 * Answer of the comment tag request, sent as flagList, matching the comment/flags endpoint.
 */
package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.appointment.CommentTagModel;

import java.util.List;

/**
 * Answer of the comment tag request.
 */
public class CommentTagListRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    public List<CommentTagModel> flagList;
}
