/*
 * Data holder pairing a numeric id with a title and a URL.
 */
package com.student.xiaomuxc.model;

public class ArtModel extends BaseModel {
	private static final long serialVersionUID = -3909086613436386288L;
	public int id;
	public String url;
	public String title;
}
