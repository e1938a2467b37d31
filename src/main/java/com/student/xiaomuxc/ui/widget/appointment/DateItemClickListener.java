/*
 * Callback that receives the index of the date item chosen in a date selector.
 */
package com.student.xiaomuxc.ui.widget.appointment;

public interface DateItemClickListener {
    void onItemSelected(int position);
}
