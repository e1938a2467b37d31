/*
 * One day cell in a date strip, showing the date and weekday from a DateModel and reporting taps
 * to a listener set by setInf. setSelected restyles the cell and decides whether it can still be
 * tapped.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.appointment.DateModel;

import java.util.Calendar;
import java.util.Date;

public class DateItemView extends LinearLayout {

	private static final String TAG = DateItemView.class.getSimpleName();

	private Context context;

	TextView dateText;
	TextView weekText;
	RelativeLayout container;

	DateSelectListener listener;
	public DateModel date;

	public DateItemView(Context context) {
		super(context);
		this.context = context;
	}

	public void bind(DateModel date){

		this.date = date;
		dateText.setText(date.dateStr);
		weekText.setText(date.dateWeek);
	}

	/**
	 * Needs setInf first, since listener starts out null.
	 */
	void notifyClick() {
		listener.onDateSelected(date);
	}

	public void setInf(DateSelectListener listener){
		this.listener = listener;
	}

	@Override
	public void setSelected(boolean selected) {

		if (selected){
			dateText.setTextColor(context.getResources().getColor(R.color.bule_bg_dark));
			container.setClickable(true);
		} else {
			// dates more than seven days ahead cannot be picked
			Calendar curDate = Calendar.getInstance();
			// The cutoff keeps the current time of day. At 10:00, a date at midnight seven days
			// ahead is earlier and stays clickable, while one eight days ahead is later and is
			// greyed out.
			curDate.add(curDate.DATE,7);
			Date last = curDate.getTime();
			if (date.date.compareTo(last) > 0){
				container.setClickable(false);
				dateText.setTextColor(context.getResources().getColor(R.color.bule_gray));
			} else {
				container.setClickable(true);
				dateText.setTextColor(context.getResources().getColor(R.color.date_txt));
			}
		}
}
}
