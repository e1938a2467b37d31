/*
 * Connects a date item's selection callback to its selector view: it updates the selected state of
 * every item, then notifies the selector's listener.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import com.student.xiaomuxc.model.appointment.DateModel;

// Marks the tapped date as selected and reports its position to the selector's listener.
class DateSelectionHandler implements DateSelectListener{
    final DateSelectorView selectorView;

    DateSelectionHandler(DateSelectorView view){
        selectorView = view;
    }

    @Override
    public void onDateSelected(DateModel dateModel) {
        // Stays 0 when no item's date compares equal, so an unmatched date reports the first
        // position; if several items match, the last one wins.
        int position = 0;
        for (int i=0; i<selectorView.itemViews.size(); i++){
            DateItemView itemView = selectorView.itemViews.get(i);
            if (itemView.date.date.compareTo(dateModel.date) == 0){
                position = i;
                itemView.setSelected(true);
            }else {
                itemView.setSelected(false);
            }
        }
        // The selector's listener must be set before any item is tapped, since it is called
        // directly here.
        selectorView.itemClickListener.onItemSelected(position);
    }
}
