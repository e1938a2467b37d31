/*
 * Applies an area chosen in the popup and reloads the field list for that area.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;
import android.widget.TextView;

import com.student.xiaomuxc.util.LogUtil;

class FieldSelectAreaOptionClickListener implements View.OnClickListener{
	final FieldSelectActivity activity;
	FieldSelectAreaOptionClickListener(FieldSelectActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// The clicked view must be a TextView, because its text is taken as the area name.
		TextView textView = (TextView) v;
		
		activity.selectedArea = textView.getText().toString();
		activity.areaView.setText(activity.selectedArea);
		activity.areaPopup.dismiss();
		activity.updateAreaSelection();
		
		LogUtil.logDebug(FieldSelectActivity.TAG, "----------textView.setOnClickListener");
		
		// Reset before loadFields so the new area's results start at page one rather than at the
		// last page loaded.
		activity.page = 1;
		activity.loadFields();
		
	}
}
