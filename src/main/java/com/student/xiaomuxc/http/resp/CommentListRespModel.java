package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.appointment.CommentModel;

import java.util.List;

/**
 * Answer of the trainer comment request: one page of comments.
 */
public class CommentListRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    /**
     * Check the inherited respCode for 0 before reading commentList.
     */
    public List<CommentModel> commentList;
}
