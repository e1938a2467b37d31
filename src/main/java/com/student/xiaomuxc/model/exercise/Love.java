/*
 * Holds a chapter id, its name and a count for one entry.
 */
package com.student.xiaomuxc.model.exercise;

import com.student.xiaomuxc.model.BaseModel;

public class Love extends BaseModel{
	public String id;
	public int chapter_id;
	public String chapter_name;
	public int count;

	/**
	 * id is not set here and stays null.
	 */
	public Love(int chapter_id, String chapter_name, int count) {
		super();
		this.chapter_id = chapter_id;
		this.chapter_name = chapter_name;
		this.count = count;
	}

	/**
	 * Prints only id, under the label Blog.
	 */
	@Override
	public String toString() {
		return "Blog [id=" + id + "]";
	}

}
