/*
 * Drives a pager of course-time pages, one per inner list in timeLists. Each page is bound to its
 * day's slots, the slot listener, and the shared appointed and selected period lists. Every setter
 * calls notifyDataSetChanged, and getItemPosition answers POSITION_NONE, so any change tears down
 * and rebuilds the shown pages with the latest lists.
 */
package com.student.xiaomuxc.ui.adapter.appointment;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.student.xiaomuxc.model.appointment.CourseTimeModel;
import com.student.xiaomuxc.model.appointment.TrainerPeriodModel;
import com.student.xiaomuxc.ui.widget.appointment.CourseTimeListView;
import com.student.xiaomuxc.ui.widget.appointment.CourseTimeListViewImpl;
import com.student.xiaomuxc.ui.widget.appointment.CourseTimeSlotListener;

import java.util.ArrayList;

/**
 * One page of time slots per day, marked from the trainer's periods and the student's picks.
 */
public class CourseTimeVPAdapter extends PagerAdapter {
    private Context context;
    /**
     * One inner list of slots per page; its size is the page count.
     */
    private ArrayList<ArrayList<CourseTimeModel>> timeLists = new ArrayList<>();
    /**
     * Null until setAppointedList is called; passed to bind as it stands.
     */
    private ArrayList<TrainerPeriodModel> appointedList;
    /**
     * Null until setSelectedPeriods is called; passed to bind as it stands.
     */
    private ArrayList<TrainerPeriodModel> selectedList;
    private CourseTimeSlotListener listener;

    public CourseTimeVPAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemSelectListener(CourseTimeSlotListener listener) {
        this.listener = listener;
    }

    public void setData(ArrayList<ArrayList<CourseTimeModel>> timeLists) {
        // The list is kept, not copied, so later changes by the caller appear on the next rebuild.
        this.timeLists = timeLists;
        notifyDataSetChanged();
    }

    public void setAppointedList(ArrayList<TrainerPeriodModel> appointedList) {
        this.appointedList = appointedList;
        // Pages already shown were bound to the old list, so they must be rebuilt to pick up this
        // one.
        notifyDataSetChanged();
    }

    public void setSelectedPeriods(ArrayList<TrainerPeriodModel> selectedList) {
        this.selectedList = selectedList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return timeLists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CourseTimeListView page = CourseTimeListViewImpl.build(context);
        // The listener must be set before pages are built, since bind receives its value at this
        // moment.
        page.bind(timeLists.get(position), listener, appointedList, selectedList);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view here pairs with addView in instantiateItem.
        container.removeView((View) object);
    }

    /**
     * Slot views are only appended by bind, so every change rebuilds the pages.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
