/*
 * Plain data holder for a small ad's id, thumbnail and URL.
 */
package com.student.xiaomuxc.model;

public class SmallAdModel extends BaseModel {

	private static final long serialVersionUID = -3909086613436386288L;
	
	public String id;
	public String thumb;
	public String url;
}
