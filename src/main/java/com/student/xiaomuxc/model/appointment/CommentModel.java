package com.student.xiaomuxc.model.appointment;

import com.student.xiaomuxc.model.BaseModel;

import java.util.ArrayList;

/**
 * A user's comment on a trainer, with the tags the user selected.
 */
public class CommentModel extends BaseModel{
/**
 * "trainer_period_id":2---评论人
 *  "ctime":"2014-02-02 13:24"---时间
 *  "score":5,---最终得分
    "flag":["1","2","3"]---选择的标签
    "content": "hhhh",---评论内容
    "id": "10000",---教练id
    "tid":12,---教练列表接口的id
    "uid": "11",---用户id
    "photo": ---用户头像
 */
	
	private static final long serialVersionUID = -3909086613436386288L;
	public int trainer_period_id;
	public String ctime;
	/**
	 * Final score, for example 5.
	 */
	public int score;
	public String content;
	public int id;
	/**
	 * tid is the id from the trainer list, not the comment id.
	 */
	public int tid;
	public int uid;
	public String photo;
	/**
	"safe": 1---安全
     "speak": 1---普通话
     "control": 1---控制力
     "music": 1---音乐
     "competence": 1---专业
	 */
	public ArrayList<CommentTagModel> flag;
	/**
	 * Absent from the sample JSON; null when the server omits it.
	 */
	public String username;
}
