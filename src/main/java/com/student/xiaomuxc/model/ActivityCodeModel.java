/*
 * Data holder for an activity code with an id, a money amount and a status.
 */
package com.student.xiaomuxc.model;

public class ActivityCodeModel extends BaseModel{

	public int id;
	public int money;
	public int status;
}
