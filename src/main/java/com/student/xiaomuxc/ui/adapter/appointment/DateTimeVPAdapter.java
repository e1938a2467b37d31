package com.student.xiaomuxc.ui.adapter.appointment;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.student.xiaomuxc.model.appointment.DateVPModel;
import com.student.xiaomuxc.ui.widget.appointment.DateItemClickListener;
import com.student.xiaomuxc.ui.widget.appointment.DateSelectorView;
import com.student.xiaomuxc.ui.widget.appointment.DateSelectorViewImpl;

import java.util.ArrayList;

/**
 * One page of date cells per DateVPModel. Each page's view id is its position, so the pager
 * listener can find a page with findViewById(position).
 */
public class DateTimeVPAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<DateVPModel> dateList;
    private DateItemClickListener listener;
    private ArrayList<DateSelectorView> pages = new ArrayList<>();
    private int selectedItem;

    public DateTimeVPAdapter(Context context, ArrayList<DateVPModel> dateList) {
        this.context = context;
        this.dateList = dateList;
    }

    public void setOnItemSelectListener(DateItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the cell at this index within the shown pages.
     */
    public void setSelectedItem(int position) {
        // Stored for pages that are instantiated after this call.
        selectedItem = position;
        for (DateSelectorView page : pages) {
            page.setSelected(position);
        }
    }

    @Override
    public int getCount() {
        return dateList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        DateSelectorView page = DateSelectorViewImpl.build(context);
        page.bindDateModels(dateList.get(position));
        page.setItemViewClickInf(listener);
        // The id equals the position, so findViewById(position) on the pager finds this page; two
        // live pages never share an id.
        page.setId(position);
        // A page built later still shows the last selection, because it reads selectedItem here.
        page.setSelected(selectedItem);
        container.addView(page);
        // pages holds only attached pages; destroyItem drops them, so setSelectedItem reaches only
        // live views.
        pages.add(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        pages.remove(object);
    }

    /**
     * Pages are rebuilt after notifyDataSetChanged, since days may be inserted before them.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
