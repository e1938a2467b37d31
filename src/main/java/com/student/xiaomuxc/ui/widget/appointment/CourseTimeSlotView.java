/*
 * One tappable lesson slot showing start and end times, a status label, an indicator bar and a
 * reserved icon. bind() stores the model and listener and fills in the times. The grid then calls
 * markAvailable or markBooked. It calls showReservedIcon only after markAvailable, since both mark
 * methods hide the icon.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.appointment.CourseTimeModel;

public class CourseTimeSlotView extends LinearLayout {

    private static final String TAG = CourseTimeSlotView.class.getSimpleName();

    private Context context;

    TextView startText;
    TextView endText;
    TextView statusText;
    View indicator;
    ImageView reservedIcon;
    RelativeLayout background;

    CourseTimeModel courseTime;
    CourseTimeSlotListener listener;

    public CourseTimeSlotView(Context context) {
        super(context);
        this.context = context;
    }

    public void bind(CourseTimeModel model, CourseTimeSlotListener listener){
        this.courseTime = model;
        this.listener = listener;

        startText.setText(model.start_time);
        endText.setText(model.end_time);
        // Status 0 hides every label and the icon, leaving an empty cell. markAvailable or
        // markBooked still colour its background, and taps still reach the listener.
        if (model.status == 0){
            startText.setVisibility(INVISIBLE);
            endText.setVisibility(INVISIBLE);
            indicator.setVisibility(INVISIBLE);
            statusText.setVisibility(INVISIBLE);
            reservedIcon.setVisibility(INVISIBLE);
        }
    }

    /**
     * Needs bind() first, since listener is null before it.
     */
    void notifyClick() {
        listener.onCourseTimeClick(courseTime);
    }


    public void markAvailable(){
        startText.setTextColor(context.getResources().getColor(R.color.bule_bg));
        indicator.setBackgroundResource(R.color.bule_bg);
        endText.setTextColor(context.getResources().getColor(R.color.bule_bg));

        background.setBackgroundResource(R.color.bg_service_time_slot_active);
        statusText.setTextColor(context.getResources().getColor(R.color.bule_bg));
        statusText.setText("可预约");
        // Hidden here so that a slot marked reserved earlier is reset; the grid shows the icon
        // again only when a booked period matches.
        reservedIcon.setVisibility(INVISIBLE);

    }

    public void markBooked(){
        startText.setTextColor(context.getResources().getColor(R.color.bule_txt));
        indicator.setBackgroundResource(R.color.bule_txt);
        endText.setTextColor(context.getResources().getColor(R.color.bule_txt));

        background.setBackgroundResource(R.color.bule_bg);
        statusText.setTextColor(context.getResources().getColor(R.color.bule_txt));
        statusText.setText("被占用");
        reservedIcon.setVisibility(INVISIBLE);
    }

    public void showReservedIcon(){
        reservedIcon.setVisibility(VISIBLE);
    }

}
