/*
 * Data holder for one ad entry: its link, thumbnail, share title, subtitle, URL and image, and two
 * int switches for sharing and required login.
 */
package com.student.xiaomuxc.model;

public class AdModel extends BaseModel {
	/**
	 * "id": 3,
    "title": "TEST2",
	 */
	private static final long serialVersionUID = -3909086613436386288L;
	public String id;
	public String title;
	public String url;
	public String thumb;
	public String share_title;
	public String share_subtitle;
	public String share_url;
	public String share_image;
	public int is_share;
	public int is_require_login;
}
