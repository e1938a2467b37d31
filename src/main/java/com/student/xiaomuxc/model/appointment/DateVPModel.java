/*
 * Builds a run of consecutive days starting from today plus an offset, each as a DateModel with an
 * MM/dd label and a weekday name.
 */
package com.student.xiaomuxc.model.appointment;

import com.student.xiaomuxc.model.BaseModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DateVPModel extends BaseModel {	
	
	private static final long serialVersionUID = -3909086613436386288L;
	public ArrayList<DateModel> dateModels;
	/**
	 * Index 0 is Sunday because Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
	 */
	String weeks[] = new String[]{"周日","周一","周二","周三","周四","周五","周六"}; 
	
	public DateVPModel(int count,int dayAdditionPos,int weekAdditionPos){
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
		Calendar calendar = Calendar.getInstance();
		// The start offset is dayAdditionPos*5 + weekAdditionPos days, so arguments 1 and 2 start
		// seven days after today.
		calendar.add(Calendar.DATE, dayAdditionPos*5 + weekAdditionPos);
		dateModels = new ArrayList<DateModel>();
		for(int i=0;i<count;i++){
			// The first pass adds 0, so the start day itself is included, and count 3 yields three
			// consecutive days.
			calendar.add(Calendar.DATE, i==0?0:1);
			DateModel model = new DateModel();
			model.date = calendar.getTime();
			model.dateStr = formatter.format(model.date);
			model.dateWeek =  weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
			dateModels.add(model);
		}
	}
}
