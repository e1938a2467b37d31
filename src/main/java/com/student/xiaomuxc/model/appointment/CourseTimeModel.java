/*
 * Data holder for one trainer time slot: start and end text, slot id, a Date and a type flag.
 */
package com.student.xiaomuxc.model.appointment;

import com.student.xiaomuxc.model.BaseModel;

import java.util.Date;

public class CourseTimeModel extends BaseModel {

	/**
	 * "start_time": "10:30",--开始时间
     "end_time": "11:30",---结束时间
     "id": "4",---教练时间段id
	 */
	private static final long serialVersionUID = -3909086613436386288L;
	public String start_time;
	public String end_time;
	public int id;
	public Date date;
	public int type;// 0：初始，1：有数据 2：自己的
	public int status;// 没用的
	
	/**
	 * Leaves every field at its default, so type is 0 and the times and date are null.
	 */
	public CourseTimeModel(){
		
	}
	/**
	 * Sets every field except date and status, which stay null and 0.
	 */
	public CourseTimeModel(String start_time, String end_time,int id,int type){
		this.start_time = start_time;
		this.end_time = end_time;
		this.id = id;
		this.type = type;
	}
}
