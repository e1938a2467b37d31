/*
 * Answer of the score ranking request, carrying the ranked exam scores.
 */
package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.exercise.RankScore;

import java.util.List;

public class RankListRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    public List<RankScore> scoreList;
}
