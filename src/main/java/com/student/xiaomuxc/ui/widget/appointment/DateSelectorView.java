/*
 * Shows a row of date items built from one DateVPModel. bindDateModels creates one item view per
 * DateModel, adds it to the inflated container with equal weight and records it in itemViews. Each
 * item reports taps to the shared DateSelectionHandler, which updates selection across itemViews
 * and passes the index to the listener set through setItemViewClickInf. setSelected changes the
 * highlight by index without notifying anyone.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.student.xiaomuxc.model.appointment.DateModel;
import com.student.xiaomuxc.model.appointment.DateVPModel;

import java.util.ArrayList;

public class DateSelectorView extends LinearLayout{
    private static final String TAG = DateSelectorView.class.getSimpleName();
    /**
     * Assigned by the subclass after the layout is inflated and null until then, so bindDateModels
     * needs an inflated instance.
     */
    LinearLayout container;
    private Context context;
    DateVPModel dateVPModel;
    ArrayList<DateItemView> itemViews;
    DateItemClickListener itemClickListener;
    /**
     * Created during field initialisation with this; the handler only stores the reference, so the
     * partly built view is not touched yet.
     */
    DateSelectListener dateSelectListener = new DateSelectionHandler(this);

    public DateSelectorView(Context context) {
        super(context);
        this.context = context;
        itemViews = new ArrayList<>();
    }

    public void bindDateModels(DateVPModel model){
        this.dateVPModel = model;
        // A null or empty list adds no items. Each call appends to container and itemViews and
        // does not remove earlier items.
        if (dateVPModel.dateModels != null && dateVPModel.dateModels.size() > 0){
            for(DateModel dateModel : dateVPModel.dateModels) {
                DateItemView itemView = DateItemViewImpl.build(context);
                itemView.bind(dateModel);
                itemView.setInf(dateSelectListener);
                // Weight 1 on every item shares the container's space equally, e.g. seven dates
                // each get a seventh.
                LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,1);
                container.addView(itemView, itemLayoutParams);
                itemViews.add(itemView);
            }
        }
    }

    public void setItemViewClickInf(DateItemClickListener listener){
        itemClickListener = listener;
    }

    /**
     * Highlights only the item at position; an index outside 0..size-1 clears every item. No
     * listener is called.
     */
    public void setSelected(int position){
        for (int i=0; i<itemViews.size(); i++){
            DateItemView itemView = itemViews.get(i);
            if (i == position){
                itemView.setSelected(true);
            }else {
                itemView.setSelected(false);
            }
        }
    }
}
