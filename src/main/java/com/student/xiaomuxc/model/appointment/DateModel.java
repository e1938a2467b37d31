/*
 * Data holder for one day: its Date plus ready-made display strings for the date and the weekday.
 */
package com.student.xiaomuxc.model.appointment;

import com.student.xiaomuxc.model.BaseModel;

import java.util.Date;

public class DateModel extends BaseModel {

	
	private static final long serialVersionUID = -3909086613436386288L;
	public Date date;
	public String dateStr;
	public String dateWeek;
}
