/*
 * Data holder for one help entry: id, title, content text and a URL.
 */
package com.student.xiaomuxc.model;

public class HelpModel extends BaseModel {
	private static final long serialVersionUID = -3909086613436386288L;
	public int id;
	public String title;
	public String content;
	public String url;
}
