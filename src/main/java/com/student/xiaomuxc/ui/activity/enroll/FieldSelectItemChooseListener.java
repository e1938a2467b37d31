/*
 * Selects one field, then either returns it to the caller or redraws the list.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.content.Intent;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.ui.widget.enrollment.FieldItemListener;

class FieldSelectItemChooseListener implements FieldItemListener {
	final FieldSelectActivity activity;
	FieldSelectItemChooseListener(FieldSelectActivity obj){
		activity = obj;
	}
	@Override
	public void onFieldSelected(FieldModel field) {
		for (FieldModel f : activity.fieldList) {
			f.choose = false;
		}
		// If field is in fieldList the loop has just cleared it, so the toggle always leaves it
		// true.
		field.choose = !field.choose; // 取反
		activity.fieldModel = field; // 记录选中项
		// Unless opened from the field list, returns the field with result code 1001 and finishes
		// this screen.
		if(activity.sourceType != R.string.field_list){
			Intent it = new Intent();
			it.putExtra("fieldModel", field);
			activity.setResult(1001, it);
			activity.finish();
		}else{
			activity.adapter.notifyDataSetChanged();
		}
	}
}
