package com.student.xiaomuxc.model.appointment;

import com.student.xiaomuxc.model.BaseModel;

/**
 * A selectable tag such as safety or control.
 */
public class CommentTagModel extends BaseModel {

    /**
     * "safe": 1---安全
     * "speak": 1---普通话
     * "control": 1---控制力
     * "music": 1---音乐
     * "competence": 1---专业
     */

    public int id;
    public String title;
    /**
     * Local UI state; false unless it is set.
     */
    public boolean selected;

}
