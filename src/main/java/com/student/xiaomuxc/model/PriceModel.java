package com.student.xiaomuxc.model;

/**
 * One price option of a venue; choose marks the option picked in the list.
 */
public class PriceModel extends BaseModel {
	/**
	 * "id": "champion_competition_11",
     "period_name": "10-14 岁",
     "price": "350",
     "type_name": "专业比赛 +1对1课程",
     "choose":"false",--判断是否选择
     "content": "这样"
	 */
	private static final long serialVersionUID = -3909086613436386288L;
	public String period_name;
	/**
	 * An int, although the sample JSON sends the price as the string "350".
	 */
	public int price;
	public int id;
	public String photo;
	public String type_name;
	public String content;
	public String url;
	public boolean choose;
}
