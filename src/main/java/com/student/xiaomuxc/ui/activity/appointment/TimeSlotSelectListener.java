/*
 * Time slot click handler that toggles a period in the course setting activity's selectedList. A
 * click counts only for a slot dated from tomorrow on with non-zero status, whose period has
 * appoint status 0; the period is then removed if already selected or appended otherwise, and
 * timeAdapter receives the updated list.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import com.student.xiaomuxc.model.appointment.CourseTimeModel;
import com.student.xiaomuxc.model.appointment.TrainerPeriodModel;
import com.student.xiaomuxc.ui.widget.appointment.CourseTimeSlotListener;
import com.student.xiaomuxc.util.TextUtil;

import java.util.Calendar;
import java.util.Date;

class TimeSlotSelectListener
  implements CourseTimeSlotListener
{
  final CourseSettingActivity activity;
  
  TimeSlotSelectListener(CourseSettingActivity paramCourseSettingActivity)
  {
    this.activity = paramCourseSettingActivity;
  }
  
  public void onCourseTimeClick(CourseTimeModel paramCourseTimeModel)
  {
    // Only open slots from the start of tomorrow on can be toggled
    Calendar localCalendar = Calendar.getInstance();
    // One day ahead with the time of day zeroed gives midnight at the start of tomorrow in the
    // default time zone; e.g. any slot dated today is refused, and so is a slot with status 0
    // whatever its date.
    localCalendar.add(5, 1);
    localCalendar.set(11, 0);
    localCalendar.set(12, 0);
    localCalendar.set(13, 0);
    localCalendar.set(Calendar.MILLISECOND, 0);
    Date localDate = localCalendar.getTime();
    if ((paramCourseTimeModel.date.compareTo(localDate) >= 0) && (paramCourseTimeModel.status != 0))
    {
      // A new model is built on each click, so isSelected and removeSelected can find an earlier
      // selection only by comparing its fields, such as date and period_id, not by identity.
      TrainerPeriodModel localTrainerPeriodModel = new TrainerPeriodModel();
      localTrainerPeriodModel.date = TextUtil.DATE_FORMAT.format(paramCourseTimeModel.date);
      localTrainerPeriodModel.period_id = paramCourseTimeModel.id;
      localTrainerPeriodModel.timeModel = paramCourseTimeModel;
      // Any other appoint status leaves the selection unchanged.
      if (this.activity.getAppointStatus(localTrainerPeriodModel) == 0) {
        if (this.activity.isSelected(localTrainerPeriodModel))
        {
          this.activity.removeSelected(localTrainerPeriodModel);
          // The adapter is handed the list after each change so its selection state follows
          // selectedList.
          this.activity.timeAdapter.setSelectedPeriods(this.activity.selectedList);
        }
        else
        {
          this.activity.selectedList.add(localTrainerPeriodModel);
          this.activity.timeAdapter.setSelectedPeriods(this.activity.selectedList);
        }
      }
    }
  }
}
