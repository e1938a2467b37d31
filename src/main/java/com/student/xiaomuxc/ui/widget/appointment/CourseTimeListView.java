/*
 * Lays out lesson time slots in two rows and colours each one by whether the trainer has it free.
 * bind() builds one slot per course time, puts it in the row that matches its type, and looks up
 * its date and id among the trainer's periods and the booked ones. The Impl sets the containers
 * before bind() runs.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.content.Context;
import android.widget.LinearLayout;

import com.student.xiaomuxc.model.appointment.CourseTimeModel;
import com.student.xiaomuxc.model.appointment.TrainerPeriodModel;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;

public class CourseTimeListView extends LinearLayout {

	private static final String TAG = CourseTimeListView.class.getSimpleName();

	private Context context;

	LinearLayout typeOneContainer;
	LinearLayout typeTwoContainer;

	ArrayList<TrainerPeriodModel> trainerPeriods;
	ArrayList<TrainerPeriodModel> bookedPeriods;
	public ArrayList<CourseTimeModel> courseTimes;

	public CourseTimeListView(Context context) {
		super(context);
		this.context = context;
	}

	public void bind(ArrayList<CourseTimeModel> courseTimes, CourseTimeSlotListener listener, ArrayList<TrainerPeriodModel> trainerPeriods,
	ArrayList<TrainerPeriodModel> bookedPeriods){
		this.courseTimes = courseTimes;
		this.trainerPeriods = trainerPeriods;
		this.bookedPeriods = bookedPeriods;
		for (CourseTimeModel m : courseTimes) {
			CourseTimeSlotView itemView = CourseTimeSlotViewImpl.build(context);
			itemView.bind(m, listener);
			// Zero width with weight 1 shares each row equally among its slots.
			LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
			params.weight = 1;
			itemView.setLayoutParams(params);
			// A type other than 1 or 2 is added to neither row.
			if (m.type == 1){
				typeOneContainer.addView(itemView);
			}

			if (m.type == 2){
				typeTwoContainer.addView(itemView);
			}
			// Trainer periods hold their dates as text, so they must use the same form that
			// DATE_FORMAT produces, or nothing matches.
			String date = TextUtil.DATE_FORMAT.format(m.date);
			int apoitStatus = findAppointStatus(date, m.id);

			// Only status 0 counts as free. Any other value, including the -1 returned when no
			// period matches, marks the slot as taken.
			if (apoitStatus == 0){
				itemView.markAvailable();
				if (isPeriodBooked(date,m.id)){
					itemView.showReservedIcon();
				}
			} else {
				itemView.markBooked();
			}
		}
	}

	int findAppointStatus(String date,int periodId){
		if (trainerPeriods != null){
			for (TrainerPeriodModel model : trainerPeriods) {
				if (model.date.equals(date) && model.period_id == periodId){
					return model.appoint_status;
				}
			}
			return -1;
		}
		return -1;
	}

	boolean isPeriodBooked(String date,int periodId){
		if (bookedPeriods != null){
			for (TrainerPeriodModel model : bookedPeriods) {
				if (model.date.equals(date) && model.period_id == periodId){
					return true;
				}
			}
			return false;
		}
		return false;
	}
}
