package com.student.xiaomuxc.model;

/**
 * Trainer profile, shown in lists and in a dialog.
 */
public class TrainerModel extends BaseModel {
	/**
	 *  "realname": "成都师傅"
	 */
	/**
	 * "sex": 1,     ---1. 男/2.女
     "photo": "fadfdasfa",---用户头像
     "realname": "大海",---姓名
     "mobile": "12312312312",--手机号
     "is_free": "0",---是否是我的固定教练 0.否/1.是
	 */
	private static final long serialVersionUID = -3909086613436386288L;
	public int id;
	/**
	 * 1 is male and 2 is female.
	 */
	public int sex;
	public String photo;
	public String realname;
	/**
	 * 0 means not the user's fixed trainer; 1 means it is.
	 */
	public int is_free;
	public String mobile;
	public int status;//用于“对教练弹框是否选中checkbox”
	public double longitude;
	public double latitude;
	public int field_id;
	public String field_name;
	public String field_address;
	public String birth;//format "xxxx年xx月xx日"
	/**
	 * Already formatted as a percent string, for example "85%", so it is shown as is and not
	 * parsed.
	 */
	public String goodCommentPercent;//format "xx%"
	public String badCommentPercent;//format "xx%"
	/**
	 * An int count of comments, separate from the percentage strings.
	 */
	public int commentNum;//评论总数
}
